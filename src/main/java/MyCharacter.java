/**
 * Player character state
 */
class MyCharacter {
	int x, y;
	int dx, dy;
	int vel;
	int dir;
	int patt;
	int mode;
	int count = 0;
	int frzTime;
	int trgX, trgY;
	int vhmode;
	int step;
	boolean clickedF;

	MyCharacter() {
		x = 160;
		y = 160;
		dx = 0;
		dy = 0;
		vel = 0;
		dir = 0;
		clickedF = false;
		vhmode = 1;
	}
	
	void reset(int stage) {
		count = 0;
		x = GameGlobal.stageProp.info[stage].startX;
		y = GameGlobal.stageProp.info[stage].startY;
		dx = 0;
		dy = 0;
		vel = 0;
		dir = 0;
		clickedF = false;
		patt = 0;
		patt = 66;
		vhmode = 1;
	}

	void freeze() {
		frzTime = 10;
	}

	void ChrMove(boolean clickF,int mouseX,int mouseY) {
		if (clickF) clickedF = true;
		
		// Decisions happen every eighth frame. At vel 2 the eight frames between them cover 16
		// pixels, exactly one tile, so step counts tiles.
		if ((count & 7) == 0) {
			if (clickedF) {
				vel = 2;
				clickedF = false;
				// snap the target to the 16-pixel grid
				trgX = mouseX & 0xff0;
				trgY = mouseY & 0xff0;
				step = (Math.abs(trgX - x) + Math.abs(trgY - y)) / 16;
				// Rounds the angle to a quadrant: 90 (right) gives (90+45)/90 = 1 and 270 gives 3,
				// while angles near 0 or 180 give 0 or 2.
				dir = (MyMath.targetDirDeg(x, y, trgX, trgY) + 45) % 360 / 90;
				vhmode = (dir == 1 | dir == 3 ? 1 : 0);
				DecoDispUtil.dispDecoOffset(trgX, trgY, 0, 0, 1, 1, 15);
			}

			double angle = MyMath.targetDirRad(x, y, trgX, trgY);
			double costh = Math.cos(angle);
			dx = (costh > 0.01 ? 1 : (costh < -0.01 ? -1 : 0));
			double sinth = Math.sin(angle);
			dy = (sinth > 0.01 ? 1 : (sinth < -0.01 ? -1 : 0));

			// Switches axis whenever the cell on the other axis is open, which walks a staircase
			// toward the target.
			if (vhmode == 0 & dx != 0 & GameGlobal.getMapArray(x / 16 + dx, y / 16) < K.Obstruct) {
				vhmode = 1;
				dir = (trgX > x ? 1 : 3);
			} else if (vhmode == 1 & dy != 0 & GameGlobal.getMapArray(x / 16, y / 16 + dy) < K.Obstruct) {
				vhmode = 0;
				dir = trgY > y ? 2 : 0;
			}

			dx = Direction.x4way(dir);
			dy = Direction.y4way(dir);
			
			// All & operands run, so step drops on every tick, even idle ones. More than 20 idle
			// ticks selects pattern 72.
			if (step-- >= 1 & GameGlobal.getMapArray(x / 16 + dx, y / 16 + dy) <= K.Obstruct & frzTime <= 0) {
				patt = 64 + dir * 2;
			} else {
				vel = 0;
				// frzTime counts decision ticks, so freeze() holds the character for 10 ticks, or
				// 80 frames, and then clears the path.
				if (frzTime-- > 0) {
					patt = 74;
					if (frzTime == 0) {
						step = 0;
						patt = 64 + dir*2;
					}
				} else {
					patt = step < -20 ? 72 : patt;
				}
			}
		}
		x += dx * vel;
		GameGlobal.myX = x;
		y += dy * vel;
		GameGlobal.myY = y;
		// count / divisor is taken before & 1, so the frame toggles every 4 frames while walking
		// and every 8 when still.
		Sprite.putOffset(x - 8, y - 18, 0, patt + (count / (vel > 1 ? 4 : 8)
				& 1));
		Sprite.putOffset(x, y, 0, 48);
		count++;
	}
}
