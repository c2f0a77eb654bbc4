/**
 * Runs a scripted attract sequence, one frame per move call. Even stages reset count and most of
 * them also set x; odd stages animate until count reaches their limit. count grows after every
 * call, so a stage begun at count 0 first sees 1: stage 1 walks three sprites left 2 pixels a
 * frame for 300 frames. Stage 11 loops back to stage 0 at count 360.
 */
class DemoPlay {
    int count = 0;
    int stage = 0;
    int x = 0;
    int y;

    void reset() {
	count = 0;
	stage = 0;
	x = 0;
    }

    void move(int c) {
	int jmppt[] = { 0, 2, 3, 3, 2, 0 };
	switch (stage) {
	  case 0:
	    x = 384;
	    count = 0;
	    stage++;
	    break;
	  case 1: //walk
	    Sprite.put(x + 0, 200 - jmppt[(count + 1) % 5], 0, 110 + ((count / 4) & 1));
	    Sprite.put(x +32, 200 - jmppt[(count + 2) % 5], 0, 108 + ((count / 4) & 1));
            Sprite.put(x +64, 200 - jmppt[(count + 0) % 5], 0,  76 + ((count / 4) & 1));
	    x -= 2;
	    stage = (count == 300) ? stage + 1 : stage;
	    break;
	  case 2:
	    x = -16;
	    stage++;
	    count = 0;
	    break;
	  case 3: //Meet
	    Sprite.put(x, 200, 0,  66 +  ((count / (2)) & 1));
	    x += 4;
	    stage = (count == 44) ? stage + 1 : stage;
	    break;
	  case 4:
	    // There is no break, so the reset frame also draws stage 5.
	    stage++;
	    count = 0;
	  case 5: //Found
	    Sprite.put(x, 200, 0,  78 +  ((count / (32)) & 1));
	    stage = (count == 80) ? stage + 1 : stage;
	    break;
	  case 6:
	    stage++;
	    count = 0;
	  case 7: //Runaway
	    Sprite.put(x, 200, 0,  70 +  ((count / (4)) & 1));
	    x -= 4;
	    stage = (count == 50) ? stage + 1 : stage;
	    break;
	  case 8:
	    stage++;
	    count = 0;
	    x = 400;
	    break;
	  case 9: //Close
	    Sprite.put(x, 200, 0,  34 +  ((count / (1)) & 1));
	    x -= 4;
	    stage = (count == 120) ? stage + 1 : stage;
	    break;
	  case 10:
	    stage++;
	    count = 0;
	    x = 400;
	    break;
	  case 11: 
	    // Every 8 ticks until 300, four pictures with random velocities burst from a random point.
	    if (((count & 7) == 0) && count < 300) {
		x = 64 + MyMath.urandom(256);
		y = 32 + MyMath.urandom(256);
		for (int n = 0; n < 4; n++) { DecoDispUtil.dispDeco(x, y, MyMath.srandom(8), MyMath.srandom(8), 4, 52, 16); }
	    }
	    stage = (count == 360) ? 0: stage;
	    break;
	  default:
	    break;
	}
	count++;
    }
}
