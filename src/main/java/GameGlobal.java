/**
 * Static state shared across the game: player position, scores, timer, photo lists, the tile map
 * and references to the active objects.
 */
class GameGlobal {
    static int bkUPDSignal;

    static int gameMode;
    static int screenEffect;
    static int myX;
    static int myY;

    static int score;
    static int stageScore;

    static int tookPictList[] = new int[32];
    static int metCharList[] = new int[32];
    static int takeIdx;

    static int gtimer;

    static MapData myMap;
    /**
     * Indexed [y][x]. Both accessors mask coordinates with &31, so x=-1 wraps to column 31.
     */
    private static int mapArray[][] = new int[32][32];
    
    static stageGlobal stageProp;

    static MyCharacter myChrRef;
    static MyAdjust adjustRef;
    static DemoPlay demoRef;
    static EnemyCharacter enmChrRef[];
    static DecoObject decoObjRef[];
    static EventObject evRunnerRef;

    static void initGlobal() {
	for (int i = 0; i < 32 * 32; i++) { mapArray[i / 32][i & 31] = 0; }
    }
    static void setMapArray(int x, int y, int val) {
	mapArray[y & 31][x & 31] = val;
    }
    static int getMapArray(int x, int y) {
	return mapArray[y & 31][x & 31];
    }
}
