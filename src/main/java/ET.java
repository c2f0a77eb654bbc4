/**
 * Event result codes that EventObject keeps as its type and returns from Move.
 */
interface ET {
    static final int ET_None = 0;
    static final int ET_Abort = 1;
    static final int ET_Clear = 2;
    static final int ET_TheEnd = 3;
    static final int ET_TimeUp = 4;
    static final int ET_GoalIn = 5;
    static final int ET_Lose = 6;
    static final int ET_Get = 7;
    static final int ET_Ouch = 8;
}
