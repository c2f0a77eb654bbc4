/**
 * Queues draw commands for a frame in 32-slot parallel arrays; put skips command 0 and advances
 * layer, and reset empties the queue.
 */
class GraphCmd {
    static int gx1[] = new int[32];
    static int gx2[] = new int[32];
    static int gy1[] = new int[32];
    static int gy2[] = new int[32];
    static int cmd[] = new int[32];
    
    static int layer;

    static void put(int x1, int y1, int x2, int y2, int command) {
	if (command != 0) {
	    cmd[layer] = command;
	    gx1[layer] = x1;
	    gy1[layer] = y1;
	    gx2[layer] = x2;
	    gy2[layer] = y2;
	    layer++;
	}
    }

    static void reset() {
	layer = 0;
    }
}
