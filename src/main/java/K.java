/**
 * Shared constants: timer limit, pool sizes, loop and mode ids, draw-command kinds and the 384x320
 * field size.
 */
class K {
    static final int TIMEUP = 6000;
    static final int ENMYMAX = 16;
    static final int DECOMAX = 64;

    static final int Offset = 32;
    /**
     * Tiles below this value count as open for most enemy movement.
     */
    static final int Obstruct = 64;

    static final int NutraLp = 1;
    static final int TitleLp = 2;
    static final int GmainLp = 3;
    static final int GoverLp = 4;
    static final int AdjstLp = 5;

    static final int Rmode = 0;
    static final int Fmode = 1;

    static final int DC_Liner = 1;
    static final int DC_2pt = 2;
    static final int DC_4pt = 4;

    static final boolean DBLDisp = false;

    static final int bf_width = 384;
    static final int bf_height = 320;
}
