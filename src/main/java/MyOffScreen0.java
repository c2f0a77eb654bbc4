/*
 * Builds a buffer-sized off-screen image filled with one color, with a bold serif font set for
 * text.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

class MyOffScreen0 extends Frame {
	
	Image img;
	Graphics og;

	MyOffScreen0() {
		super.addNotify();
		img = createImage(K.bf_width,K.bf_height);
		og = img.getGraphics();
		og.setFont(new java.awt.Font("Serif", Font.BOLD, 12));
		og.setColor(new Color(200,100,150));
		og.fillRect(0,0,K.bf_width,K.bf_height);
	}
}
