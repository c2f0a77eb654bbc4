/*
 * Runs a game as an applet. init registers sounds, queues images on a MediaTracker, reads map data
 * and builds the helpers, and start launches run on a new thread. Each pass of run checks loading,
 * clears the Sprite and GraphCmd lists, redraws the ofs1 background when GameGlobal.bkUPDSignal
 * asks, calls GCtrl.GameCTRLLoop and repaints. paint layers ofs1, text, sprites or loading
 * progress, and any screen effect into ofs0, then shows it.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

public class TrivialApplet extends Applet implements MouseListener , Runnable
{
    Thread runner;
    MyOffScreen0 ofs0;
    MyOffScreen1 ofs1;
    Graphics offG0, offG1;
    MediaTracker mt;
    Image sprite, bkpatt, title01;
    AudioClip bgmClip, clip0, clip1, clip2, clip3, clip4, clip5;
    MySpriteCtrl spriteFunc; 
    MyPatternsCtrl pattFunc;
    MyScreenEffectCtrl scfxFunc;
    MyGrphCtrl graphFunc;
    MyGameCTRL GCtrl;
    /**
     * Set by run once all images, 128 sprites and 256 patterns are ready; after that it is not
     * recomputed, so it stays true.
     */
    boolean mediaCopleteF = false;
    boolean bgmPlayingF = false;
    int rdProgress = 0;
    int spProgress = 0;
    int ptProgress = 0;
    static final String message = "Hello World!";
    private Font font = new Font("serif", Font.BOLD | Font.ITALIC, 36);


    public void init()
    {
        setLayout(null);

        addMouseListener(this);

        bgmClip = getAudioClip(getCodeBase(), "resources/genki.au");
        clip0 = getAudioClip(getCodeBase(), "resources/HaHa.au"); 
        clip1 = getAudioClip(getCodeBase(), "resources/snap.au");
        clip2 = getAudioClip(getCodeBase(), "resources/Dong.au");
        clip3 = getAudioClip(getCodeBase(), "resources/tick.au");
        clip4 = getAudioClip(getCodeBase(), "resources/get.au");

        sprite = getImage(getCodeBase(), "resources/spriteimage.gif");
        bkpatt = getImage(getCodeBase(), "resources/backpatt.gif");
        title01 = getImage(getCodeBase(), "resources/title01.JPG");

        mt = new MediaTracker(this);
        mt.addImage(sprite, 1);
        mt.addImage(bkpatt, 2);
        mt.addImage(title01, 3);

        // Any exception while opening or parsing the map data is swallowed, and initGlobal runs
        // only if MapData's constructor returned.
        try {
            URL url = new URL(getCodeBase(),"resources/mapdata.bin");
            GameGlobal.myMap = new MapData(url);
            GameGlobal.initGlobal();
          } catch (Exception e) {};

        ofs0 = new MyOffScreen0();
        ofs1 = new MyOffScreen1();

        FR.soundFunc = new MySoundFunction();

        spriteFunc = new MySpriteCtrl(sprite, this);
        pattFunc = new MyPatternsCtrl(bkpatt, this);
        scfxFunc = new MyScreenEffectCtrl(this);
        graphFunc = new MyGrphCtrl(this);
        GCtrl = new MyGameCTRL();

        FR.soundFunc.addClip(clip0);
        FR.soundFunc.addClip(clip1);
        FR.soundFunc.addClip(clip2);
        FR.soundFunc.addClip(clip3);
        FR.soundFunc.addClip(clip4);

        bgmClip.loop();
        bgmPlayingF = true;

        clip0.play();

        // run switches this to K.TitleLp when loading completes.
        GameGlobal.gameMode = K.NutraLp;
        GameGlobal.screenEffect = 0;
    }

    public void start() {
        runner = new Thread(this);
        runner.start();
    }

    public void stop() {
        // Clearing runner makes run's loop test fail, so the thread ends after its current pass.
        runner = null;
        bgmClip.stop();
    }

    public void run()
    {
        int i, n;

        try
        {
            while (runner == Thread.currentThread())
            {
                if (!mediaCopleteF) {
                    // checkID(i, true) also starts loading; i stops at the first ID not yet
                    // complete, or at 4. Example: IDs 1 and 2 done, 3 pending gives rdProgress 2.
                    for (i = 1; i < 4; i++) if (!mt.checkID(i, true)) break;
                        
                    rdProgress = i - 1;
                    spProgress = spriteFunc.preparedSprites(128);
                    ptProgress = pattFunc.preparedPatterns(256);

                    mediaCopleteF = (rdProgress >= 3) && (spProgress >= 128)
                            && (ptProgress >= 256);

                    if (mediaCopleteF)
                    {
                        GameGlobal.gameMode = K.TitleLp;
                        GameGlobal.bkUPDSignal = 2;
                    }
                }

                
                // Cleared before GameCTRLLoop, so the lists hold only entries queued during this
                // pass.
                Sprite.reset();
                GraphCmd.reset();

                // 1 redraws the map tiles, 2 the title image, 3 a 6-by-5 grid of sprite pattern
                // 143 in 64-pixel cells; resetting the signal to 0 afterwards means each request
                // is drawn once.
                switch (GameGlobal.bkUPDSignal)
                {
                    case 1:
                        backUPD();
                        break;
                    case 2:
                        ofs1.og.drawImage(title01, 0, 0, this);
                        break;
                    case 3:
                        // n % 6 is the column and n / 6 the row, so n = 7 lands at (64, 64).
                        for (n = 0; n < 30; n++)
                        {
                            spriteFunc.drawSpritePattern(ofs1.og,
                                    (n % 6) * 64, (n / 6) * 64, 143);
                        }
                        break;
                }
                GameGlobal.bkUPDSignal = 0;

                GCtrl.GameCTRLLoop();

                repaint();

                // Polls every 10 ms while loading, then paces the game at 50 ms per pass.
                Thread.sleep(mediaCopleteF ? 50 : 10);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Calling paint directly skips the default background clear of update.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    long lastmils = 0;
    int count = 0;
    public void paint(Graphics g)
    {
        long nowmils = System.currentTimeMillis();
        g.setColor(Color.blue);
        g.setFont(font);

        ofs0.og.drawImage(ofs1.img, 0, 0, this);

        ofs0.og.setColor(Color.white);
        // Rough frame rate in integer arithmetic: 1050 divided by milliseconds since the last
        // paint plus one; a 50 ms gap shows 20.
        ofs0.og.drawString(String.valueOf(1050/(nowmils-lastmils+1)), 16, 16);
        ofs0.og.drawString(("Score " + String.valueOf(GameGlobal.score)), 160, 16);
        ofs0.og.drawString(("S.Pts " + String.valueOf(GameGlobal.stageScore)), 300, 16);

        if (mediaCopleteF) {
            spriteFunc.drawSprites(ofs0.og);
            graphFunc.drawGraphics(ofs0.og);
        } else {
            ofs0.og.setColor(Color.white);
            // count & 63 cycles 0 to 63, sliding the text from x 40 to 292 in 4-pixel steps before
            // it wraps.
            ofs0.og.drawString("loading", 40 + ((count++) & 63) * 4, 160);
            ofs0.og.drawString("IMGES " + String.valueOf(rdProgress) + "/3", 144, 192);
            ofs0.og.drawString("SPRTS " + String.valueOf(spProgress) + "/128", 144, 224);
            ofs0.og.drawString("PATTS " + String.valueOf(ptProgress) + "/256", 144, 256);
            ofs0.og.drawString("RDDTS " + String.valueOf(GameGlobal.myMap.rdrsize()) + "/8192", 144, 288);
            ofs0.og.drawString("DATTS " + (GameGlobal.myMap.checkloaded() ? "Yes" : "No"), 144, 320);
        }

        // The effect runs on each paint until effectCtrl returns 0, which clears screenEffect.
        if (GameGlobal.screenEffect != 0) {
            GameGlobal.screenEffect =
                    (scfxFunc.effectCtrl(ofs0.og, GameGlobal.screenEffect)
                    == 0 ? 0 : GameGlobal.screenEffect);
        }

        // The finished frame is shown inset by 64 pixels on both axes.
        g.drawImage(ofs0.img, 64, 64, this);

        lastmils = nowmils;
    }

    public void mouseClicked(MouseEvent e) {
    }
    
    public void mousePressed(MouseEvent e) 
    {
        int place = 0;
        
        if (mediaCopleteF)
        {
            // Before loading completes, place stays 0, so presses have no effect.
            place  = GCtrl.Clicked(e.getX(), e.getY());
        }

        // The else pairs with the inner if, so a press returning 24 flips the music and its flag
        // together.
        if (place == 24) if (bgmPlayingF) {
                bgmPlayingF = false;
                bgmClip.stop();
            } else {
                bgmPlayingF = true;
                bgmClip.loop();
            }

    }
    
    public void mouseEntered(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
    
    /**
     * Draws map cells 2..25 by 2..21, a 24-by-20 block of 16-pixel patterns, into ofs1 from (0,
     * 0); the low byte of each map value picks the pattern, e.g. cell (25, 21) lands at (368,
     * 304).
     */
    void backUPD() {
        int i, j, pt;
        for (j = 2; j < 22; j++)
        {
            for (i = 2; i < 26; i++)
            {
                pt = GameGlobal.getMapArray(i, j) & 0xFF;
                pattFunc.drawPattern(ofs1.og,
                        (i - 2) * 16, 
                        (j - 2) * 16, pt);
            }
        }
    }


}
