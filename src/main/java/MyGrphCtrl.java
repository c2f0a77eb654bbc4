/*
 * Replays the GraphCmd list in order onto the given Graphics; each entry holds a command code and
 * two coordinate pairs, and for rectangles and ovals the second pair is width and height, as AWT
 * defines them.
 */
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
				case K.DC_Liner:
					targetGraphics.drawLine(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case K.DC_2pt:
					targetGraphics.drawRect(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case 3:
					targetGraphics.fillRect(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
					break;
				case K.DC_4pt:
					targetGraphics.drawOval(GraphCmd.gx1[n],GraphCmd.gy1[n],GraphCmd.gx2[n],GraphCmd.gy2[n]);
				default:
					break;
			}
		}
	}
}
