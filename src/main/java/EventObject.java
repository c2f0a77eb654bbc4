/**
 * Runs one event at a time for the stage. entry accepts a touch or time report only when idle; it
 * then updates the score, plays a sound and sets the type and lifetime. Move plays the effect
 * frame by frame and returns the type on the frames the caller acts on. Catches also pick a sprite
 * and background, stored in GameGlobal's take lists.
 */
class EventObject extends MyObject implements EM, EV, ET {
    boolean killF = false;
    /**
     * Shared by all instances. Each constructor swaps every slot with a random one, so cat catches
     * draw sprites 88..101 in shuffled order.
     */
    static int APArray[] = {0,1,2,3,4,5,6,7,8,9,10,11,12,13};
    int event = 0;
    int patt = 0;
    int num = 0;
    /**
     * Catches so far; the nth catch of a cat, Giko or Shie scores n*100.
     */
    int coughtNum = 0;

    EventObject() {
	for (int n = 0; n < 14; n++) {
	    int temp = APArray[n];
	    int dest = MyMath.urandom(14);
	    APArray[n] = APArray[dest];
	    APArray[dest] = temp;
	}
	reset();
    }

    void reset() {
	coughtNum = 0;
	activeF = false;
    }

    boolean acting() {
	return activeF;
    }
    
    boolean entry(int event, int etype, int ex, int ey) {
	// Refused, returning false, while an event runs or when the position is outside 32..416 by
	// 32..352.
	if (activeF == false && (ex >= 32) && (ex <= 416) && (ey >= 32) && (ey <= 352)) {
	    activeF = true;
	    switch (event) {
	      case EV_Touch:
		switch (etype) {
		  case EM_SmplCat:
		  case EM_Giko:
		  case EM_Shie:
		    coughtNum++;
		    GameGlobal.stageScore += coughtNum * 100;
		    FR.soundFunc.play(1);
		    DecoDispUtil.dispNumOffset(ex - 16, ey, 100*coughtNum, -1);
		    lifetime = 16;
		    type = ET_Get;
		    break;
		  case EM_BatoM:
		    GameGlobal.stageScore += 10;
		    lifetime = 30;
		    FR.soundFunc.play(0);
		    type = ET_Lose;
		    break;
		  case EM_Car:
		  case EM_Ichi1:
		  case EM_Hachi8:
		    lifetime = 90;
		    type = ET_Lose;
		    FR.soundFunc.play(2);
		    GameGlobal.myChrRef.freeze();
		    break;
		  case EM_Natsumi:
		  case EM_Hiromi:
		  case EM_Inuko:
		  case EM_Catmaso:
		  case EM_Abeko:
		    coughtNum++;
		    // Catching a named character doubles the stage score instead of adding to it.
		    GameGlobal.stageScore *= 2;
		    FR.soundFunc.play(1);
		    DecoDispUtil.dispDecoOffset(ex - 16, ey, 1, -1, 1, 60, 30);
		    lifetime = 16;
		    type = ET_Get;
		    break;
		  case EM_Goal:
		    FR.soundFunc.play(4);
		    DecoDispUtil.dispDeco(176, 200, 0, -1, 1, 104, 60);
		    DecoDispUtil.dispDeco(208, 200, 0, -1, 1, 105, 60);
		    lifetime = 60;
		    type = ET_GoalIn;
		    break;
		  case EM_SecEx:
		  case EM_Exit:
		    FR.soundFunc.play(4);
		    lifetime = 50;
		    type = ET_Clear;
		    break;
		}
		// Packs background*256+sprite; the pair goes to slot takeIdx, which Move advances at count
		// 16.
		if (type == ET_Get) {
		    int picture = selChrSprAnBkPic(etype, GameGlobal.getMapArray(ex / 16, ey / 16));
		    GameGlobal.metCharList[GameGlobal.takeIdx] = picture & 255;
		    GameGlobal.tookPictList[GameGlobal.takeIdx] = picture / 256;
		}
		break;
	      case EV_Time:
		// Before gtimer passes K.TIMEUP, the runner is released at once, though entry still
		// returns true.
		if (GameGlobal.gtimer > K.TIMEUP) {
		    DecoDispUtil.dispDeco(176, 200, 0, -1, 1, 106, 60);
		    DecoDispUtil.dispDeco(208, 200, 0, -1, 1, 107, 60);
		    type = ET_TimeUp;
		    lifetime = 60;
		} else { activeF = false; }
		break;
	    }
	    count = 0;
	    patt = 0;
	    x = ex;
	    y = ey;
	    return true;
	}
	return false;
    }
	
    int Move(int l, boolean stopF) {
	int ret = ET_None;
	if (activeF) {
	    activeF = stopF;
	    switch (type) {
	      case ET_Clear:
		// With lifetime 50, count 50 is the last frame, so the result is returned once; TimeUp and
		// GoalIn pair 60 with 60 the same way.
		if (count == 9) { GameGlobal.screenEffect = K.DC_2pt; }
		if (count == 50) { ret = ET_Clear; }
		break;
	      case ET_TimeUp:
		if (count == 60) { ret = ET_TimeUp; }
		break;
	      case ET_GoalIn:
		if (count == 22) { GameGlobal.screenEffect = K.DC_2pt; }
		if (count == 60) { ret = ET_GoalIn; }
		break;
	      case ET_Lose:
	      {
		// Slides the effect toward (192,160) and reaches it at count 32; from x=320, count 16
		// gives 320-64=256.
		int ex = x - ((count * (x - 192)) / 64) * 2;
		int ey = y - ((count * (y - 160)) / 64) * 2;
		if (count < 16) {
		    GraphCmd.put(ex - 32, ey - 32, count * 4, count * 4, K.DC_2pt);
		}
		if (count == 16) { DecoDispUtil.dispDecoOffset(ex, ey, 0, 0, 1, 141, 60); }
		// Every Lose event lives to count 30 and adds 1200 to gtimer, bringing time-up nearer.
		if (count == 30) { GameGlobal.gtimer += 1200; }
		ret = ET_Lose;
		break;
	      }
	      case ET_Get:
	      {
		int ex = x - ((count * (x - 192)) / 64) * 2;
		int ey = y - ((count * (y - 160)) / 64) * 2;
		GraphCmd.put(ex - 32, ey - 32, count * 4, count * 4, K.DC_2pt);
		// Get lasts 16 frames, so its last frame shows the photo and advances takeIdx.
		if (count == 16) {
		    DecoDispUtil.dispDecoOffset(ex + 16, ey + 16, 0, 0, 1, GameGlobal.metCharList[GameGlobal.takeIdx], 30);
		    DecoDispUtil.dispDecoOffset(ex, ey, 0, 0, 1, GameGlobal.tookPictList[GameGlobal.takeIdx], 30);
		    GameGlobal.takeIdx++;
		}
		ret = ET_Get;
		break;
	      }
	    }
	    x += vx;
	    y += vy;
	    activeF = (count++ == lifetime) ? false : activeF;
	    return ret;
	}
	return ET_None;
    }

    int pointer = 0;

    /**
     * Cats take the next shuffled sprite (102 on take 13), Giko takes 84 or 85, and Shie 86 or 87.
     * Named characters keep sprite 0 and a fixed picture. Sprite groups choose a background by
     * backpt/16, so tiles 64 and up leave it 0. For example, sprite 96 on tile 40 gives 134*256+96
     * = 34400.
     */
    int selChrSprAnBkPic(int type, int backpt) {
	int chrspr = 0;
	int bkpict = 0;
	switch (type) {
	  case EM_SmplCat: //ねこ
	    chrspr = APArray[pointer++ % 14] + 88;
	    if (GameGlobal.takeIdx == 13) { chrspr = 102; }
	    break;
	  case EM_Giko: //技子
	    chrspr = MyMath.urandom(2) + 84;
	    break;
	  case EM_Shie:
	    chrspr = MyMath.urandom(2) + 86;
	    break;
	  case EM_Natsumi:
	    bkpict = 137;
	    break;
	  case EM_Hiromi:
	    bkpict = 138;
	    break;
	  case EM_Inuko:
	    bkpict = 136;
	    break;
	  case EM_Catmaso:
	    bkpict = 139;
	    break;
	  case EM_Abeko:
	    bkpict = 140;
	    break;
	}
	switch (chrspr) {
	  case 1:
	    bkpict = 64;
	    break;
	  case 84:
	  case 86:
	  case 88:
	  case 89:
	  case 90:
	  case 91:
	  case 92:
	  case 93:
	  case 94:
	  case 95:
	  case 102:
	    switch (backpt / 16) {
	      case 0: bkpict = 128 + MyMath.urandom(2); break;
	      case 1: bkpict = 129 + MyMath.urandom(2); break;
	      case 2: bkpict = 130; break;
	      case 3: bkpict = 131; break;
	    }
	    break;
	  case 85:
	  case 87:
	  case 100:
	  case 101:
	    switch (backpt / 16) {
	      case 0: bkpict = 135; break;
	      case 3: bkpict = 135; break;
	      case 1: bkpict = 134; break;
	      case 2: bkpict = 134; break;
	    }
	    break;
	  case 96:
	  case 97:
	  case 98:
	  case 99:
	    switch (backpt / 16) {
	      case 0: bkpict = 132; break;
	      case 1: bkpict = 133; break;
	      case 2: bkpict = 134; break;
	      case 3: bkpict = 135; break;
	    }
	    break;
	}
	return (bkpict * 256 + chrspr);
    }
}
