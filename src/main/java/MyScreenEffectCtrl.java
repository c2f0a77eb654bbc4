/*
 * Draws black bars for a 40-step screen transition, one step per call, and restarts at 40 once the
 * count has run out.
 */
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
			case K.DC_2pt:
				// These bars grow by 4 pixels a step, while the default branch starts with a
				// 160-pixel top bar and shrinks it.
				targetGraphics.fillRect(0,0,K.bf_width,160-(effectCount*4));
				targetGraphics.fillRect(0,K.bf_height-((40-effectCount)*4),K.bf_width,K.bf_height);
				break;
			default:
				targetGraphics.fillRect(0,0,K.bf_width,(effectCount*4));
				targetGraphics.fillRect(0,160+((40-effectCount)*4),K.bf_width,K.bf_height);
		}
		effectCount--;
		return effectCount;
	}

}
