/**
 * Collects sprite requests in parallel arrays at slot layer, which reset sets back to 0; pattern 0
 * is skipped without using a slot, and z is ignored.
 */
class Sprite
{
    static int[] spx = new int[128];
    static int[] spy = new int[128];
    static int[] sppatt = new int[128];
    static int layer;

    static void putOffset(int x, int y, int z, int patt) {
        if (patt != 0) {
            // Shifts both coordinates back by K.Offset.
            spx[layer] = x - K.Offset;
            spy[layer] = y - K.Offset;
            sppatt[layer] = patt;
            layer++;
        }
    }

    static void put(int x, int y, int z, int patt) {
        if (patt != 0) {
            spx[layer] = x;
            spy[layer] = y;
            sppatt[layer] = patt;
            layer++;
        }
    }

    static void reset() {
        layer = 0;
    }
}
