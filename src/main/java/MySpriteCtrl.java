/*
 * Cuts one sprite sheet into sprites of three sizes, reports their loading progress, and draws the
 * positions and patterns queued in Sprite.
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

class MySpriteCtrl extends Frame {

	ImageProducer imgSrc;
	Graphics og;
	ImageObserver ios;
	Image[] sprites = new Image[256];
	MediaTracker spmt = new MediaTracker(this);
	
	MySpriteCtrl(Image spritesimage, ImageObserver IOS) {
		int idx = 1;
		ios = IOS;
		imgSrc = spritesimage.getSource();
		
		// Rows 0-63 of the sheet give 64 sprites of 16 pixels, at indices 0-63.
		for (int j=0; j<4; j++) {
			for (int i=0; i<16; i++) {
				ImageFilter CrpFlt = new CropImageFilter(i*16, j*16, 16, 16);
				ImageProducer CrpSrc = new FilteredImageSource(imgSrc, CrpFlt);
				sprites[j*16+i] = createImage(CrpSrc);
				spmt.addImage(sprites[j * 16 + i], idx++);
			}
		}

		// From y 64, six rows of eight 32-pixel sprites fill indices 64-111.
		for (int j = 0; j < 6; j++) {
			for (int i = 0; i < 8; i++) {
				ImageFilter CrpFlt = new CropImageFilter(i * 32, 64 + j * 32, 32, 32);
				ImageProducer CrpSrc = new FilteredImageSource(imgSrc, CrpFlt);
				sprites[64 + j * 8 + i] = createImage(CrpSrc);
				spmt.addImage(sprites[64 + j * 8 + i], idx++);
			}
		}

		// From y 256, four rows of four 64-pixel sprites fill indices 128-143, leaving 112-127
		// empty.
		for (int j = 0; j < 4; j++) {
			for (int i = 0; i < 4; i++) {
				ImageFilter CrpFlt = new CropImageFilter(i * 64, 256 + j * 64, 64, 64);
				ImageProducer CrpSrc = new FilteredImageSource(imgSrc, CrpFlt);
				sprites[128 + j * 4 + i] = createImage(CrpSrc);
				spmt.addImage(sprites[128 + j * 4 + i], idx++);
			}
		}
	}
	
	/**
	 * Tracker IDs run 1 to 128 in creation order and equal index+1 only up to index 111; index 128
	 * has ID 113.
	 */
	public int preparedSprites(int last) {
		int i;
		for (i=1; i<last+1; i++) {
			if (!spmt.checkID(i,true)) break;
		}
		return i-1;
	}

	public void drawSprites(Graphics targetGraphics) {
		// Draws from the last queued entry down to entry 0, so earlier entries end up on top.
		for (int n=Sprite.layer-1; n>=0; n--) {
			targetGraphics.drawImage(sprites[Sprite.sppatt[n]],Sprite.spx[n],Sprite.spy[n],ios);
		}
	}

	public void drawSpritePattern(Graphics targetGraphics,int x,int y,int patt) {
		targetGraphics.drawImage(sprites[patt],x,y,ios);
	}

}
