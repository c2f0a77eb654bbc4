/**
 * Tallies the taken pictures on the result screens.
 */
class MyAdjust {
	int sum;

	void reset() {
		sum = 0;
	}
	
	/**
	 * Draws one cell every fourth frame for count 0..76, so 20 cells sit in a 5-by-4 grid of
	 * 72-pixel steps; count 28 gives cell 7 at column 2, row 1. Each cell shows the next taken
	 * picture and adds sum*100 after the increment, so the first adds 100 and the second 200.
	 */
	void move(int count) {
		if (count < 80 & (count & 3) == 0) {
			if (GameGlobal.takeIdx > sum) {
				DecoDispUtil.dispNum(20+count/4%5*72,30+count/4/5*72,(sum+1)*100,-1);
				DecoDispUtil.dispDeco(16+count/4%5*72+16,24+count/4/5*72+16,0,0,1,GameGlobal.metCharList[sum],300-count);
				DecoDispUtil.dispDeco(16+count/4%5*72,24+count/4/5*72,0,0,1,GameGlobal.tookPictList[sum],300-count);
				FR.soundFunc.play(3);
				sum++;
				GameGlobal.score += sum*100;
			} else
				DecoDispUtil.dispDeco(16+count/4%5*72,24+count/4/5*72,0,0,1,142,300-count);
		}
	}

	/**
	 * Same layout as move, but without the number, the sound or the score.
	 */
	void move2(int count) {
		if (count < 80 & (count & 3) == 0) {
			if (GameGlobal.takeIdx > sum) {
				DecoDispUtil.dispDeco(16+count/4%5*72+16,24+count/4/5*72+16,0,0,1,GameGlobal.metCharList[sum],300-count);
				DecoDispUtil.dispDeco(16+count/4%5*72,24+count/4/5*72,0,0,1,GameGlobal.tookPictList[sum],300-count);
				sum++;
			} else {
				DecoDispUtil.dispDeco(16+count/4%5*72,24+count/4/5*72,0,0,1,142,300-count);
			}
		}
	}
}
