/**
 * Moves an active decoration by (vx, vy) and draws it on each call. Two-frame types alternate
 * every 8 ticks, or every 4 when vx < -2, and type 4 cycles four frames. Leaving the field,
 * reaching lifetime or a false stopF ends it.
 */
class DecoObject extends MyObject {

    void Move(boolean stopF) {
	if (activeF) {
	    activeF = stopF;
	    int spatt;
	    switch (type) {
	      case 0: //Bomb
	      case 1: //32x32
		spatt = patt;
		break;
	      case 2: //Monster
		spatt = patt + (((count / (vx < -2 ? 4 : 8)) & 1));
		break;
	      case 3: //Chase
		spatt = patt;
		break;
	      case 4: //Pict
		spatt = patt + ((count / 2) & 3);
		break;
	      default:
		spatt = patt + ((count / (vx < -2 ? 4 : 8)) & 1);
		break;
	    }
	    x += vx;
	    y += vy;
	    Sprite.put(x, y, 0, spatt);
	    activeF = (x < -16 || x > K.bf_width || y < -16 || y > K.bf_height) ? false : activeF;
	    activeF = (count++ == lifetime) ? false : activeF;
	}
    }
}
