/**
 * Direction, distance and random helpers for screen coordinates, where y grows downward.
 */
class MyMath {
	
	static int targetDirDeg(int mx, int my, int tx, int ty) {
		double rad;
		double tmx = tx - mx == 0 ? 0.01 : tx - mx;
		rad = Math.atan((ty - my) / tmx);
		// A target to the right gives 90 and one to the left gives 270; straight down or up gives
		// about 180 or 0.
		return (int) (360 * (rad / (2 * Math.PI))) + (tx - mx < 0 ? 270 : 90);
	}

	static double targetDirRad(int mx, int my, int tx, int ty) {
		double rad;
		double tmx = tx - mx == 0 ? 0.01 : tx - mx;
		rad = Math.atan((ty - my) / tmx);
		return rad + (tx - mx < 0 ? Math.PI : 0);
	}
	
	static int angleRadtoDeg(double rad) {
		return (int) (360 * (rad / (2 * Math.PI)));
	}
	
	static double distance(int x1,int y1,int x2,int y2) {
		return Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
	}
	
	static int urandom(int max) {
		return (int)(Math.random() * max);
	}

	static int srandom(int max) {
		// The result lies between -max and max.
		return (int)((Math.random()-0.5)*max*2);
	}
}
