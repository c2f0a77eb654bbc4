/**
 * Moves and draws one enemy per call, steering on GameGlobal's tile map toward or around the
 * player at myX/myY. Every 16/velo ticks it checks the tile ahead, traces line of sight and lets
 * its type choose a direction. Each frame it may report a touch to the shared EventObject,
 * advances velo pixels if the way is clear, and draws a sprite that blinks out once the player
 * goes unseen.
 */
class EnemyCharacter extends MyObject implements EM, EV {

    boolean foredModeF;
    int velo = 1;
    int visiblecount = 0;
    
    void Move(EventObject actevent) {
	int spatt = 0;
	boolean sightingF = true;
	if (activeF) {
	    // The shared event runner's killF ends every enemy on its next call.
	    activeF = actevent.killF == true ? false : true;
	    vx = Direction.x4way(dir);
	    vy = Direction.y4way(dir);
	    {
		//sightcheck
		double dist = MyMath.distance(x, y, GameGlobal.myX, GameGlobal.myY);
		// The mask (16/velo)-1 runs this block every 16, 8 or 4 ticks for velo 1, 2 or 4. At velo
		// pixels a frame, that is exactly one 16-pixel tile between decisions.
		if ((count & ((16 / velo) - 1)) == 0) {
		    // Car and Catmaso may enter tiles below 128; other types stop at K.Obstruct.
		    foredModeF = (GameGlobal.getMapArray((x / 16) + vx, (y / 16) + vy) < ((type != EM_Car && type != EM_Catmaso) ? K.Obstruct : 128)) ? true : false;
		    double angle = MyMath.targetDirRad(x, y, GameGlobal.myX, GameGlobal.myY);
		    // Samples the ray from the tile centre (x+8, y+8) every 16 pixels; any tile of 128 or
		    // more blocks sight.
		    for (double s = 0; s < dist; s += 16) {
			sightingF &= (GameGlobal.getMapArray((int) ((x + 8 + Math.cos(angle) * s) / 16), (int) ((y + 8 + Math.sin(angle) * s) / 16)) < 128);
		    }
		    // When the player is seen, velo 1 refills the count to 32 and velo 2 to 24; otherwise
		    // it drops by one a frame.
		    visiblecount = (sightingF == true) ? 16 + (16 / velo) : visiblecount;
		    switch (type) { //Move Align
		      case EM_None:
			break;
		      case EM_SmplCat:  // ネコ
			velo = 1;
			if (foredModeF == false) { dir = (dir + 1) & 3; }
			else {
			    // Picks one neighbour at random and, if that tile is below K.Obstruct, turns
			    // toward it half the time.
			    switch (MyMath.urandom(4)) {
			      case 0:
				dir = GameGlobal.getMapArray(x / 16 + 0, (y / 16) - 1) < K.Obstruct ? (MyMath.urandom(2) != 0 ? dir : 0) : dir;
				break;
			      case 1:
				dir = GameGlobal.getMapArray(x / 16 + 1, (y / 16) + 0) < K.Obstruct ? (MyMath.urandom(2) != 0 ? dir : 1) : dir;
				break;
			      case 2:
				dir = GameGlobal.getMapArray(x / 16 + 0, (y / 16) + 1) < K.Obstruct ? (MyMath.urandom(2) != 0 ? dir : 2) : dir;
				break;
			      case 3:
				dir = GameGlobal.getMapArray((x / 16) - 1, y / 16 + 0) < K.Obstruct ? (MyMath.urandom(2) != 0 ? dir : 3) : dir;
				break;
			    }
			    vx = Direction.x4way(dir);
			    vy = Direction.y4way(dir);
			}
			if ((count & 127) == 0) { dir = MyMath.urandom(5); foredModeF = false; }
			break;
		      case EM_BatoM: // ばかと
			// Once chasing at velo 2, it keeps chasing unless sight is lost on a tick divisible by
			// 16.
			if ((sightingF == false) && (velo != 2 || ((count & 15) == 0))) {
			    velo = 1;
			    if (foredModeF == false) { dir = (dir + 1) & 3; }
			    if ((count & 127) == 0) { dir = MyMath.urandom(4); }
			} else { // chase the player
			    // Adds 135 degrees and divides by 90: 0 degrees gives 135, so dir 1, and -90 gives
			    // 45, so dir 0.
			    int dir0 = MyMath.angleRadtoDeg(angle) + 90;
			    dir0 = (dir0 + 45) % 360;
			    dir = (dir0 / 90);
			    // Normally closes the vertical gap (2 below, 0 above). When blocked and bit 16 of
			    // count is set, it closes the horizontal gap instead (1 right, 3 left).
			    if (foredModeF == false && (count & 16) != 0) {
				dir = GameGlobal.myX == x ? dir : (GameGlobal.myX > x ? 1 : 3);
			    } else { dir = GameGlobal.myY == y ? dir : (GameGlobal.myY > y ? 2 : 0); }
			    velo = 2;
			}
			vx = Direction.x4way(dir);
			vy = Direction.y4way(dir);
			foredModeF = GameGlobal.getMapArray((x / 16) + vx, (y / 16) + vy) < K.Obstruct ? true : false;
			break;
		      case EM_Car: // でるでら
		      case EM_Catmaso: // まそねこ
			velo = 4;
			if (foredModeF == false) {
			    dir = (dir + 1) & 3;
			}
			break;
		      case EM_Ichi1:
		      case EM_Hachi8:
			velo = 4;
			if (foredModeF == false) {
			    dir = (dir - 1) & 3;
			}
			break;
		      case EM_Giko: // 技子
			velo = 2;
			if (foredModeF == false) { dir = (dir + 1) & 3; }
			break;
		      case EM_Inuko: // 犬子
			velo = 1;
			if (foredModeF == false) { dir = (dir + 2) & 3; }
			break;
		      case EM_Natsumi: // あんなつみ
		      case EM_Hiromi: // ひろみん
			velo = 1;
			if (foredModeF == false) { dir = (dir + 2) & 3; }
			break;
		      case EM_SecEx:
			activeF = (GameGlobal.gtimer > K.TIMEUP - 1500) ? false : activeF;
			dir = 4;
			break;
		      default:
			dir = 4;
			break;
		    }
		}
		// Only an idle event runner takes the touch. Ichi1, Hachi8 and Car survive it; every other
		// type is removed even if entry refuses the position.
		if (dist < 16) { // キャラクタとキャラクタの当たり判定
		    if (actevent.acting() == false) {
			activeF = ((type == EM_Ichi1) || (type == EM_Hachi8) || (type == EM_Car)) ? true : false;
			actevent.entry(EV_Touch, type, x, y);
		    }
		}
		if (foredModeF) { // GO
		    x += vx * velo;
		    y += vy * velo;
		}
	    }
	    switch (type) {     // Sprite Draw Routine
	      case EM_SmplCat: // ネコ
		spatt = patt + dir * 2 + (count / 8 & 1);
		// Blink rule: 16 or more draws normally, 1 to 15 draws on even ticks only, and 0 or less
		// gives pattern 0.
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_Giko: // 技子
		// The offset is 0 when vx>=0 and vy<=0, else 2; each animation frame lasts 4/velo ticks.
		spatt = 28 + ((vx >= 0 && vy <= 0) ? 0 : 2) + ((count / (4 / velo)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_BatoM: //ばかと
		spatt = 32 + ((vx >= 0 && vy <= 0) ? 0 : 2) + ((count / (4 / velo)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_Shie: // しえ子
		spatt = 26 + ((count / (4)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_Ichi1: //男子
		spatt = 36 + ((vx >= 0 && vy <= 0) ? 0 : 2) + ((count / (4 / velo)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_Hachi8: //女子
		spatt = 80 + ((vx >= 0 && vy <= 0) ? 0 : 2) + ((count / (4)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_Car: // でるでら
		spatt = 40 + dir;
		break;
	      case EM_Hiromi:  //ひろみん
	      case EM_Inuko:   //犬子
	      case EM_Catmaso: //まそねこ
		spatt = 44 + ((vx >= 0 && vy <= 0) ? 0 : 2) + ((count / (4 / velo)) & 1);
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? spatt : 0) : spatt;
		break;
	      case EM_SecEx:
		spatt = visiblecount < 16 ? ((visiblecount > 0 && (count & 1) == 0) ? patt : 0) : patt;
		break;
	      default:
		spatt = patt;
		break;
	    }
	    if (type == EM_Hachi8) {
		Sprite.putOffset(x - 8, y - 18, 0, spatt);
	    } else {
		Sprite.putOffset(x, y - 2, 0, spatt);
		if (type < EM_Exit) { // Shadow
		    Sprite.putOffset(x, y, 0, spatt != 0 ? 48 : 0);
		}
	    }
	    // Disable Region;
            activeF = (x < 16 || x > 432 || y < 16 || y > 352) ? false : activeF;
            activeF = (count++ == lifetime) ? false : activeF;
	    visiblecount--;
	}
    }
}
