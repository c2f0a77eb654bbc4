/**
 * Helpers that hand decoration requests to the shared pool GameGlobal.decoObjRef. Each request
 * scans slots from 0 and stops at the first slot whose Entry returns true, so one glyph takes at
 * most one slot. The Offset variants subtract K.Offset (32) from both coordinates before handing
 * them over.
 */
class DecoDispUtil { 
    static void dispDeco(int x, int y, int dx, int dy, int type, int patt, int c) {
	for (int e = 0; e < K.DECOMAX; e++) { 
	    if (GameGlobal.decoObjRef[e].Entry(type, patt, c, x, y, dx, dy) == true) { break; }
	}
    }
        
    static void dispDecoOffset(int x, int y, int dx, int dy, int type, int patt, int c) {
	for (int e = 0; e < K.DECOMAX; e++) { 
	    if (GameGlobal.decoObjRef[e].Entry(type, patt, c, x - K.Offset, y - K.Offset, dx, dy) == true) { break; }
	}
    }

    /**
     * Draws num as digit patterns 6+digit, 12 pixels apart. Hundreds, tens and units are always
     * shown, and the thousands digit only from 1000 up. For example, num=1234 gives patterns
     * 7,8,9,10 at x-12, x, x+12, x+24, and num=5 gives 6,6,11 as a zero-padded three-digit
     * display.
     */
    static void dispNum(int x, int y, int num, int spd) {
	if (num >= 1000) {
	    for (int e = 0; e < K.DECOMAX; e++) {
		if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 10000 / 1000, 16, x - 12, y, 0, spd) == true) { break; }
	    }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 1000 / 100, 16, x + 0, y, 0, spd) == true) { break; }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 100 / 10, 16, x + 12, y, 0, spd) == true) { break; }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 10, 16, x + 24, y, 0, spd) == true) { break; }
	}
    }

    static void dispNumOffset(int x, int y, int num, int spd) {
	if (num >= 1000) {
	    for (int e = 0; e < K.DECOMAX; e++) { 
		if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 10000 / 1000, 16, x - 12 - K.Offset, y - K.Offset, 0, spd) == true) { break; }
	    }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 1000 / 100, 16, x + 0 - K.Offset, y - K.Offset, 0, spd) == true) { break; }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 100 / 10, 16, x + 12 - K.Offset, y - K.Offset, 0, spd) == true) { break; }
	}
	for (int e = 0; e < K.DECOMAX; e++) {
	    if (GameGlobal.decoObjRef[e].Entry(1, 6 + num % 10, 16, x + 24 - K.Offset, y - K.Offset, 0, spd) == true) { break; }
	}
    }
}
