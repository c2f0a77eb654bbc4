/**
 * Steps of the 4-way directions: 0 up, 1 right, 2 down, 3 left; any other stands still.
 */
class Direction {
    static int x4way(int dir) {
	return dir == 1 ? 1 : (dir == 3 ? -1 : 0);
    }

    static int y4way(int dir) {
	return dir == 2 ? 1 : (dir == 0 ? -1 : 0);
    }
}
