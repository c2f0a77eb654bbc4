/**
 * Trigger kinds given to EventObject.entry as its event argument.
 */
interface EV {
    static final int EV_None = 0;
    static final int EV_Touch = 1;
    static final int EV_Time = 2;
    static final int EV_Itrp = 3;
}
