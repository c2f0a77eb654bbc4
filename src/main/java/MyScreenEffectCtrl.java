import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

class MyScreenEffectCtrl extends Frame {

	Graphics og;
	ImageObserver ios;
	int effectCount;
	
	MyScreenEffectCtrl(ImageObserver IOS) {
		ios = IOS;
	}
	
	void reset() {
		effectCount = 0;
	}
	
	int effectCtrl(Graphics targetGraphics,int fx) {
		targetGraphics.setColor(Color.black);
		
		effectCount = (effectCount == 0) ? 40 : effectCount;
		switch(fx) {
			case 2:
				targetGraphics.fillRect(0,0,384,160-(effectCount*4));
				targetGraphics.fillRect(0,320-((40-effectCount)*4),384,320);
				break;
			default:
				targetGraphics.fillRect(0,0,384,(effectCount*4));
				targetGraphics.fillRect(0,160+((40-effectCount)*4),384,320);
		}
		effectCount--;
		return effectCount;
	}

}
