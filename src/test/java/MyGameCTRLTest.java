/*
 * Drives the game with no window, through static state in GameGlobal, Sprite and GraphCmd that
 * every test reads back. Setup loads the shipped map and five clips, builds a MyGameCTRL and puts
 * it straight on the title loop. Clicks go through Clicked, which returns a cell index or -1; most
 * of their effect shows only after the next frame. Each frame clears the sprite and graph buffers
 * and the background signal, then runs one GameCTRLLoop pass. Expected values come from the
 * shipped resources, so changing mapdata.bin changes these numbers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.io.File;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;

/**
 * The game driven as TrivialApplet joins it: the shipped map and clips loaded as in init(), clicks
 * through MyGameCTRL.Clicked as mousePressed passes them, and frames as run() steps them.
 */
public class MyGameCTRLTest {
    MyGameCTRL ctrl;

    /**
     * The path is relative, so the tests must run with the project root as the working directory.
     */
    static URL resource(String name) throws Exception {
        return new File("src/main/applet/resources/" + name).toURI().toURL();
    }

    @Before
    public void loadAsInitDoes() throws Exception {
        GameGlobal.myMap = new MapData(resource("mapdata.bin"));
        GameGlobal.initGlobal();
        FR.soundFunc = new MySoundFunction();
        for (String clip : new String[] {"HaHa", "snap", "Dong", "tick", "get"}) {
            FR.soundFunc.addClip(Applet.newAudioClip(resource(clip + ".au")));
        }
        ctrl = new MyGameCTRL();
        // Setting the mode by hand skips the loading phase, so the first frame of each test is
        // already a title frame.
        GameGlobal.gameMode = K.TitleLp; // loading done
    }

    /** One pass of TrivialApplet.run(). */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Clearing these three before each pass lets an assertion see only what that one pass
            // wrote; bkUPDSignal reads 2 after a title frame only because it was zeroed first.
            Sprite.reset();
            GraphCmd.reset();
            GameGlobal.bkUPDSignal = 0;
            ctrl.GameCTRLLoop();
        }
    }

    void startGame() {
        // This point is a start cell, and one frame lets the loop act on the click.
        ctrl.Clicked(384, 320);
        frames(1);
    }

    void clearEnemies() {
        // With every one of the K.ENMYMAX slots reset, only enemies a test enters itself can move
        // or touch the player.
        for (int i = 0; i < K.ENMYMAX; i++) GameGlobal.enmChrRef[i].reset();
    }

    void standOn(MyObject o) {
        GameGlobal.myChrRef.x = o.x;
        GameGlobal.myChrRef.y = o.y;
    }

    /** A standing enemy of the given type where the player stands, touched as EnemyCharacter.Move enters it. */
    void touch(int type) {
        // Slot 15 is used, and the last argument 4 matches neither 0 to 3 in Direction, so both
        // steps are 0 and the enemy stays on the player.
        GameGlobal.enmChrRef[15].Entry(type, 16, 9999, GameGlobal.myChrRef.x, GameGlobal.myChrRef.y, 0, 0, 4);
        frames(1);
    }

    boolean decoShown(int patt) {
        // Returns true if any active decoration slot shows the pattern, and false after scanning
        // all K.DECOMAX slots.
        for (int i = 0; i < K.DECOMAX; i++) {
            if (GameGlobal.decoObjRef[i].activeF && GameGlobal.decoObjRef[i].patt == patt) return true;
        }
        return false;
    }

    @Test
    public void loadingReadsTheShippedMap() throws Exception {
        assertEquals(8192, GameGlobal.myMap.rdrsize());
        assertTrue(GameGlobal.myMap.checkloaded());
        // A missing file does not throw; it gives size 0 and an unloaded map.
        MapData missing = new MapData(resource("nothing.bin"));
        assertEquals(0, missing.rdrsize());
        assertFalse(missing.checkloaded());
    }

    @Test
    public void titleRedrawsEvery64FramesAndPlaysTheDemo() {
        // Frame 1 signals 2, frames 2 to 64 leave it at 0, and frame 65 signals 2 again, which
        // gives a period of 64 frames.
        frames(1);
        assertEquals(2, GameGlobal.bkUPDSignal);
        frames(1);
        assertEquals(3, Sprite.layer);
        frames(62);
        assertEquals(0, GameGlobal.bkUPDSignal);
        frames(1);
        assertEquals(2, GameGlobal.bkUPDSignal);
    }

    @Test
    public void bgmCellAnswersOnlyOnTheTitle() {
        // Cell 24 answers on the title without leaving it; once play starts, the same point
        // returns -1.
        assertEquals(24, ctrl.Clicked(100, 350));
        frames(1);
        assertEquals(K.TitleLp, GameGlobal.gameMode);
        startGame();
        assertEquals(-1, ctrl.Clicked(100, 350));
    }

    @Test
    public void startCellsSetUpStageZero() {
        // Cell 27 does not start play. Cell 22 does, and it places the player at (96,96), the exit
        // in slot 0 at x 400, and fills slots 0 to 6 but not slot 7.
        ctrl.Clicked(300, 300); // cell 27
        frames(1);
        assertEquals(K.TitleLp, GameGlobal.gameMode);
        ctrl.Clicked(320, 256); // cell 22
        frames(1);
        assertEquals(K.GmainLp, GameGlobal.gameMode);
        assertEquals(K.DC_Liner, GameGlobal.screenEffect);
        assertEquals(1, GameGlobal.bkUPDSignal);
        assertEquals(128, GameGlobal.getMapArray(1, 2));
        assertEquals(0, GameGlobal.getMapArray(2, 2));
        assertEquals(96, GameGlobal.myChrRef.x);
        assertEquals(96, GameGlobal.myChrRef.y);
        assertEquals(EM.EM_Exit, GameGlobal.enmChrRef[0].type);
        assertEquals(400, GameGlobal.enmChrRef[0].x);
        assertTrue(GameGlobal.enmChrRef[6].activeF);
        assertFalse(GameGlobal.enmChrRef[7].activeF);
    }

    @Test
    public void playerWalksToTheClickedTileAndTurnsAtWalls() {
        startGame();
        clearEnemies();
        // Pattern 1 appears one frame after the click. The second target lies past a wall, so the
        // player stops at x 32.
        ctrl.Clicked(300, 250);
        frames(1);
        assertTrue(decoShown(1)); // the marker
        frames(200);
        assertEquals(256, GameGlobal.myX);
        assertEquals(208, GameGlobal.myY);
        ctrl.Clicked(40, 300); // beyond the wall at column 1
        frames(200);
        assertEquals(32, GameGlobal.myX);
        assertEquals(256, GameGlobal.myY);
    }

    @Test
    public void touchesCatchDoubleAndPenalise() {
        startGame();
        clearEnemies();
        // Scores add up as Giko 100, Shie 200 more to 300, Natsumi 300 more to 600, and BatoM only
        // 10 more. BatoM also pushes gtimer up by at least 1200, and Car freezes the player for 10
        // without leaving play.
        touch(EM.EM_Giko);
        assertEquals(100, GameGlobal.stageScore);
        frames(20);
        assertEquals(1, GameGlobal.takeIdx);
        assertEquals(42, GameGlobal.metCharList[0] / 2); // Giko's picture, 84 or 85
        assertTrue(GameGlobal.tookPictList[0] >= 128);
        touch(EM.EM_Shie);
        assertEquals(300, GameGlobal.stageScore);
        frames(20);
        touch(EM.EM_Natsumi);
        assertEquals(600, GameGlobal.stageScore);
        frames(20);
        touch(EM.EM_BatoM);
        assertEquals(610, GameGlobal.stageScore);
        int timer = GameGlobal.gtimer;
        frames(40);
        assertTrue(GameGlobal.gtimer >= timer + 1200);
        touch(EM.EM_Car);
        assertEquals(10, GameGlobal.myChrRef.frzTime);
        assertTrue(GameGlobal.enmChrRef[15].activeF);
    }

    @Test
    public void enemiesMoveEachTheirOwnWay() {
        startGame();
        clearEnemies();
        EnemyCharacter[] e = GameGlobal.enmChrRef;
        // Facing right (1), Giko moves 2 per frame, Car 4 and Inuko 1. The car facing a wall stays
        // at x 400 and turns down (2), and the exit with direction 4 stays where it is.
        e[0].Entry(EM.EM_Giko, 28, 9999, 160, 160, 0, 0, 1);
        e[1].Entry(EM.EM_Car, 40, 9999, 160, 224, 0, 0, 1);
        e[2].Entry(EM.EM_Inuko, 44, 9999, 160, 288, 0, 0, 1);
        e[3].Entry(EM.EM_Car, 40, 9999, 400, 96, 0, 0, 1); // a wall ahead
        e[4].Entry(EM.EM_Exit, 16, 9999, 300, 100, 0, 0, 4);
        frames(1);
        assertEquals(162, e[0].x);
        assertEquals(164, e[1].x);
        assertEquals(161, e[2].x);
        assertEquals(400, e[3].x);
        assertEquals(2, e[3].dir);
        assertEquals(300, e[4].x);
        assertEquals(100, e[4].y);
    }

    @Test
    public void exitLeadsToTheNextStageWithTheStageScore() {
        startGame();
        GameGlobal.stageScore = 500;
        standOn(GameGlobal.enmChrRef[0]);
        // Standing on the exit for 51 frames is not enough; the 52nd frame moves to stage 1, adds
        // the 500 to score, zeroes stageScore and places the player at (32,80).
        frames(51);
        assertEquals(0, ctrl.stage);
        frames(1);
        assertEquals(1, ctrl.stage);
        assertEquals(500, GameGlobal.score);
        assertEquals(0, GameGlobal.stageScore);
        assertEquals(32, GameGlobal.myChrRef.x);
        assertEquals(80, GameGlobal.myChrRef.y);
    }

    @Test
    public void secretExitClosesWhenTheTimerPasses4500() {
        startGame();
        ctrl.stage = 3;
        ctrl.StageInit(3);
        EnemyCharacter secret = GameGlobal.enmChrRef[1];
        assertEquals(EM.EM_SecEx, secret.type);
        // At 4400 the secret exit in slot 1 stays open. Past 4500 it is gone within one 16-frame
        // look-around.
        GameGlobal.gtimer = 4400;
        frames(1);
        assertTrue(secret.activeF);
        GameGlobal.gtimer = 4501;
        frames(16); // enemies look around every 16 frames
        assertFalse(secret.activeF);
    }

    @Test
    public void clockRunsAndTimeUpShowsTheResults() {
        startGame();
        clearEnemies();
        frames(1);
        assertEquals(3, GraphCmd.layer);
        assertEquals(K.DC_4pt, GraphCmd.cmd[0]); // the dial, then the two hands
        assertEquals(K.DC_Liner, GraphCmd.cmd[2]);
        // Past 6000 the mode holds for 61 frames and turns to GoverLp on the 62nd. The results
        // screen then lasts 200 frames before the title returns.
        GameGlobal.gtimer = 6001;
        frames(61);
        assertEquals(K.GmainLp, GameGlobal.gameMode);
        frames(1);
        assertEquals(K.GoverLp, GameGlobal.gameMode);
        frames(2);
        assertTrue(decoShown(142)); // an empty picture frame
        frames(197);
        assertEquals(K.GoverLp, GameGlobal.gameMode);
        frames(1);
        assertEquals(K.TitleLp, GameGlobal.gameMode);
    }

    @Test
    public void goalShowsTheTallyOfThePictures() {
        startGame();
        touch(EM.EM_Giko);
        frames(20);
        // The one Giko catch carries through three exits as a score of 100, and stage 3 places the
        // goal in slot 0.
        for (int stage = 1; stage <= 3; stage++) {
            standOn(GameGlobal.enmChrRef[0]);
            frames(52);
            assertEquals(stage, ctrl.stage);
        }
        assertEquals(100, GameGlobal.score);
        assertEquals(EM.EM_Goal, GameGlobal.enmChrRef[0].type);
        standOn(GameGlobal.enmChrRef[0]);
        // After 62 frames on the goal the mode is AdjstLp, and two frames later the score has
        // risen from 100 to 200.
        frames(62);
        assertEquals(K.AdjstLp, GameGlobal.gameMode);
        frames(2);
        assertEquals(200, GameGlobal.score);
        frames(400);
        assertEquals(K.TitleLp, GameGlobal.gameMode);
    }

    @Test
    public void titleCellZeroShowsThePicturesUntilAClick() {
        // Title cell 0 opens the results screen, and any later click goes back to the title.
        assertEquals(0, ctrl.Clicked(70, 70));
        frames(3);
        assertEquals(K.GoverLp, GameGlobal.gameMode);
        assertTrue(decoShown(142));
        ctrl.Clicked(200, 200);
        frames(1);
        assertEquals(K.TitleLp, GameGlobal.gameMode);
    }

    @Test
    public void clickOutsideThePlayfieldRedrawsTheBackground() {
        startGame();
        frames(1);
        // The playfield starts at x 48. A click left of it returns -1 and asks for a full redraw
        // at once, without waiting for a frame.
        assertEquals(-1, ctrl.Clicked(47, 100));
        assertEquals(1, GameGlobal.bkUPDSignal);
        GameGlobal.bkUPDSignal = 0;
        ctrl.Clicked(48, 100);
        assertEquals(0, GameGlobal.bkUPDSignal);
    }
}
