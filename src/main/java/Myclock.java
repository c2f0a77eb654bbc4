/**
 * Queues a K.DC_4pt command over a 64-by-64 area at (lx, ty) and two K.DC_Liner clock hands drawn
 * from its centre.
 */
class Myclock
{
    static final double CYCLE = 6000;

    static void disp(int lx, int ty, int time) {
        double rad;

        // One turn per CYCLE ticks; subtracting π/2 puts time 0 at the top, so time 1500 points
        // right.
        rad = (2.0 * Math.PI / CYCLE) * time - (Math.PI / 2.0);
        GraphCmd.put(lx, ty, 64, 64, K.DC_4pt);

        GraphCmd.put(lx + 32, ty + 32, lx + 32
                + (int) (32.0 * Math.cos(rad)), ty + 32
                + (int) (32.0 * Math.sin(rad)), K.DC_Liner);
        rad = (2.0 * Math.PI / CYCLE) * time / 12.0 - (Math.PI / 2.0);
        GraphCmd.put(lx + 32, ty + 32, lx + 32
                + (int) (20.0 * Math.cos(rad)), ty + 32
                + (int) (20.0 * Math.sin(rad)), K.DC_Liner);
    }
}
