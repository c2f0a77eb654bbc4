/*
 * Builds a buffer-sized off-screen image filled with one color, after addNotify gives it a peer.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

class MyOffScreen1 extends Frame {
	
	Image img;
	Graphics og;

	MyOffScreen1() {
		super.addNotify();
		img = createImage(K.bf_width,K.bf_height);
		og = img.getGraphics();
		og.setColor(new Color(100,100,200));
		og.fillRect(0,0,K.bf_width,K.bf_height);
	}
}
