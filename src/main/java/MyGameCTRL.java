/**
 * Runs the game as a per-frame mode machine over shared GameGlobal state. The constructor creates
 * the shared player, enemy, decoration, demo, tally and event objects. GameCTRLLoop, called once a
 * frame, then moves the decorations and dispatches on gameMode among the title, play and two tally
 * screens. Clicked records the pointer and a grid cell, which the loop consumes on its next pass.
 * During play the event runner's result selects normal movement, the next stage or a tally screen,
 * and freeCount times each screen from zero.
 */
class MyGameCTRL implements EM, ET, EV{
	int stage;
	boolean clickedF;
	int clickedPrc = 0;
	int freeCount;
	int mouseX, mouseY;
	
	MyGameCTRL() {
		GameGlobal.stageProp = new stageGlobal();
		GameGlobal.adjustRef = new MyAdjust();
		GameGlobal.demoRef = new DemoPlay();
		GameGlobal.myChrRef = new MyCharacter();
		GameGlobal.enmChrRef = new EnemyCharacter[K.ENMYMAX];
		for (int i=0; i<K.ENMYMAX; i++) {
			GameGlobal.enmChrRef[i] = new EnemyCharacter();
		}
		GameGlobal.decoObjRef = new DecoObject[K.DECOMAX];
		for (int i=0; i<K.DECOMAX; i++) {
			GameGlobal.decoObjRef[i] = new DecoObject();
		}
		GameGlobal.evRunnerRef = new EventObject();
		// Must come after the objects are created, since it resets demoRef.
		MyGameInit();
	}

	void MyGameInit() {
		GameGlobal.takeIdx = 0;
		GameGlobal.gtimer = 0;
		GameGlobal.score = 0;
		stage = 0;
		freeCount = 0;
		clickedF = false;
		for (int i=0; i<32*32; i++) {
			GameGlobal.setMapArray(i&31,i/32,(i/2)&127);
		}		
		GameGlobal.demoRef.reset();
	}

	void StageInit(int stage) {
		GameGlobal.stageScore = 0;
		freeCount = 0;
		for (int i=0; i<32*32; i++) {
			// Reads the second byte of each two-byte cell: for stage 1, cell 0 reads offset 1536+1
			// = 1537, which is masked to 0..255.
			GameGlobal.setMapArray(i&31,i/32,GameGlobal.myMap.getBuffer(stage*24*32*2+i*2+1)&0xff);
		}
		GameGlobal.screenEffect = K.DC_Liner;
		GameGlobal.bkUPDSignal = 1;
		GameGlobal.myChrRef.reset(stage);
		GameGlobal.evRunnerRef.reset();
		for (int n=0; n<K.ENMYMAX; n++) {
			GameGlobal.enmChrRef[n].reset();
			int x = GameGlobal.stageProp.info[stage].enemy[n].enemyX;
			int y = GameGlobal.stageProp.info[stage].enemy[n].enemyY;
			int typ = GameGlobal.stageProp.info[stage].enemy[n].enemyType;
			int dir = GameGlobal.stageProp.info[stage].enemy[n].enemyDir;
			if (typ != 0) {
				// Places the enemy in the first slot whose Entry accepts it, meaning an inactive
				// slot with the position in range.
				for (int i=0; i<K.ENMYMAX; i++) {
					if (GameGlobal.enmChrRef[i].Entry(typ,GameGlobal.stageProp.info[stage].enemy[n].enemyPatt,9999,x,y,0,0,dir)) {
						break;
					}
				}
			}
		}
	}
	
	int Clicked(int x,int y) {
		mouseX = x-32;
		mouseY = y-32;
		// Cells are 64 pixels wide, start at 64 and run six to a row, so x=200, y=150 gives 1*6+2
		// = 8.
		clickedPrc = (y-64)/64*6+((x-64)/64);
		if (x < 48 || x > 432 || y < 48 || y > 368) {
			GameGlobal.bkUPDSignal = 1;
			clickedPrc = -1;
		}
		clickedF = true;
		// The cell is reported only while the title screen is showing.
		return GameGlobal.gameMode == K.TitleLp ? clickedPrc : -1;
	}
		
	public void GameCTRLLoop() {
		for (int i=0; i<K.DECOMAX; i++)
			GameGlobal.decoObjRef[i].Move(true);
		switch (GameGlobal.gameMode) {
			case K.TitleLp: //TITLE
				GameGlobal.demoRef.move(0);
				if ((freeCount&63)==0) GameGlobal.bkUPDSignal = 2;
				// Cells 22, 23, 28 and 29 start a new game, while cell 0 opens the picture tally
				// without playing.
				if (clickedF&&(clickedPrc==23||clickedPrc==29||clickedPrc==22||clickedPrc==28)) {
					clickedF = false;
					MyGameInit();
					StageInit(stage);
					GameGlobal.gameMode=K.GmainLp;
					GameGlobal.bkUPDSignal = 1;
					freeCount = 0;
				} else if (clickedF&&clickedPrc==0) {
					clickedF = false;
					GameGlobal.gameMode=K.GoverLp;
					freeCount = 0;
				}
				break;
			case K.GmainLp: //GAME
				switch(GameGlobal.evRunnerRef.Move(0,true)) {
					case ET_None: // normal play
						GameGlobal.myChrRef.ChrMove(clickedF,mouseX,mouseY);
						clickedF = false;
						for (int i=0; i<K.ENMYMAX; i++) GameGlobal.enmChrRef[i].Move(GameGlobal.evRunnerRef);
						GameGlobal.evRunnerRef.entry(EV_Time,EM_None,100,100);
						break;
					case ET_Clear: // next stage
						stage++;
						GameGlobal.score += GameGlobal.stageScore;
						StageInit(stage);
						break;
					case ET_TimeUp: //RESULTS
						freeCount = 0;
						GameGlobal.score += GameGlobal.stageScore;
						GameGlobal.evRunnerRef.reset();
						GameGlobal.adjustRef.reset();
						GameGlobal.gameMode=K.GoverLp;
						break;
					case ET_GoalIn: //GAMEOVER
						freeCount = 0;
						GameGlobal.bkUPDSignal = 3;
						GameGlobal.score += GameGlobal.stageScore;
						GameGlobal.evRunnerRef.reset();
						GameGlobal.adjustRef.reset();
						GameGlobal.gameMode=K.AdjstLp;
						break;
				}
				// Places the clock in the corner away from the player: a myX below 192 puts it at
				// x 304, otherwise at 16.
				Myclock.disp(16+(GameGlobal.myX<192?288:0),16+(GameGlobal.myY<160?224:0),(GameGlobal.gtimer++)+24000);
				break;
			case K.GoverLp: //RESULTS
				// freeCount is 0 on entry, so the first call gets -1 and draws nothing.
				GameGlobal.adjustRef.move2(freeCount-1);
				// Closes after 200 frames, or on a click after takeIdx*6 frames, by which point
				// the pictures have been drawn.
				if (freeCount == 200 || (clickedF && freeCount>GameGlobal.takeIdx*6)) {
					GameGlobal.adjustRef.reset();
					GameGlobal.bkUPDSignal = 2;
					GameGlobal.gameMode=K.TitleLp;
					freeCount = 0;
					clickedF = false;
				for (int i=0; i<K.DECOMAX; i++) {
					GameGlobal.decoObjRef[i].reset();
				}
				}
				break;
			case K.AdjstLp: //GAMEOVER
				GameGlobal.adjustRef.move(freeCount-1);
				if (freeCount == 400 || (clickedF && freeCount>GameGlobal.takeIdx*10)) {
					GameGlobal.adjustRef.reset();
					GameGlobal.bkUPDSignal = 2;
					GameGlobal.gameMode=K.TitleLp;
					freeCount = 0;
					clickedF = false;
				for (int i=0; i<K.DECOMAX; i++) {
					GameGlobal.decoObjRef[i].reset();
				}
				}
				break;
		}
		freeCount++;
	}
	
}
