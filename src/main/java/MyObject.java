/**
 * 敵キャラクタの状態
 */
class MyObject {
	boolean activeF;
	int count;
	int lifetime;
	int type;
	int patt;
	int x, y;
	int vx, vy;
	int dir;
	int stage;

	MyObject() {
		reset();
	}

	void reset() {
		activeF = false;
		count = 0;
		type = 0;
		patt = 0;
		x = 0;
		y = 0;
		vx = 0;
		vy = 0;
		dir = 0;
		stage = 0;
	}

	/** ACTFLAGを立てる */
	boolean Entry(int obtyp, int spatt, int life, int ex, int ey, int fdx, int fdy, int dr) {
		// Accepts only while inactive and with the position inside 0..416 by 0..352; callers try
		// slots until one returns true.
		if (!activeF && ex >= 0 && ex <= 32*13 && ey >= 0 && ey <= 32*11) {
			activeF = true;
			count = 0;
			lifetime = life;
			type = obtyp;
			patt = spatt;
			x = ex;
			y = ey;
			vx = fdx;
			vy = fdy;
			dir = dr;
			return true;
		} else
			return false;
	}

	/**
	 * Same as the eight-argument form, but with the range 0..448 by 0..384 and dir set to 0.
	 */
	boolean Entry(int obtyp, int spatt, int life, int ex, int ey, int fdx, int fdy) {
		if (!activeF && ex >= 0 && ex <= 32*14 && ey >= 0 && ey <= 32*12) {
			activeF = true;
			count = 0;
			lifetime = life;
			type = obtyp;
			patt = spatt;
			x = ex;
			y = ey;
			vx = fdx;
			vy = fdy;
			dir = 0;
			return true;
		} else
			return false;
	}

	void Move(boolean stopF) {
		if (activeF) {
			// Passing false draws this frame once more and then deactivates.
			activeF = stopF;
			x += vx;
			y += vy;
			Sprite.put(x - 16, y - 16, 0, patt);
			// count is compared before it increments, so an object lives lifetime+1 frames.
			activeF = count++ == lifetime ? false : activeF;
		}
	}
}
