/*
 * Cuts one source image into 256 tiles of 16 by 16 pixels, 32 per row over 8 rows, and tracks
 * their loading with a MediaTracker.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;

class MyPatternsCtrl extends Frame {

	ImageProducer imgSrc;
	Image[] patterns = new Image[256];
	ImageObserver ios;
	MediaTracker ptmt = new MediaTracker(this);
	
	MyPatternsCtrl(Image patternsimage, ImageObserver IOS) {

		imgSrc = patternsimage.getSource();
		ios = IOS;

		super.addNotify();
		
		for (int j=0; j<8; j++) {
			for (int i=0; i<32; i++) {
				ImageFilter CrpFlt = new CropImageFilter(i*16, j*16, 16, 16);
				ImageProducer CrpSrc = new FilteredImageSource(imgSrc, CrpFlt);
				patterns[j*32+i] = createImage(CrpSrc);
				// The tracker ID is the index plus one, so preparedPatterns(n) checks tiles 0..n-1
				// and returns how many leading tiles have loaded.
				ptmt.addImage(patterns[j*32+i],j*32+i+1);
			}
		}
	}
	
	public int preparedPatterns(int last) {
		int i;
		for (i=1; i<last+1; i++) {
			if (!ptmt.checkID(i,true)) break;
		}
		return i-1;
	}

	public void drawPattern(Graphics targetGraphics,int x,int y,int patt) {
		targetGraphics.drawImage(patterns[patt],x,y,ios);
	}

}
