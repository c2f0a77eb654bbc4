class K0 {
    static final boolean DBLDisp = false;

    static final int bf_width = 384;
    static final int bf_height = 320;
}
