import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

class MyGrphCtrl extends Frame {
	ImageObserver ios;
	Graphics og;

	MyGrphCtrl(ImageObserver IOS) {
		ios = IOS;
	}

	public void drawGraphics(Graphics targetGraphics) {
		for (int n=0; n<GraphCmd.layer; n++) {
			switch (GraphCmd.cmd[n]) {
				case 1:
					targetGraphics.drawLine(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case 2:
					targetGraphics.drawRect(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case 3:
					targetGraphics.fillRect(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case 4:
					targetGraphics.drawOval(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
				default:
					break;
			}
		}
	}
}
