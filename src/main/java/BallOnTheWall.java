/*
 * Runs a squash-style wall game as a MIDlet on the Nokia UI and sound APIs. startApp loads the
 * images and starts an 80 ms Timer whose FieldMover task steps the game through GameCanvas.scroll
 * when state is 10, and steps the menu through Intro.scroll1 otherwise. Intro paints the loading,
 * title, menu and info screens from the state number. GameCanvas moves up to two balls, knocks
 * down six wall elements and scores inside its paint. Gameover shows the final score and saves a
 * new best to a record store. All the screens share state through the public fields of the one
 * BallOnTheWall instance: key handlers only set flags such as up, down and fire, and the timer
 * task consumes them on its next tick.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//*-------------------------------------------------------------------
//* File:     BallOnTheWall.java
//* For:      BallOnTheWall
//*-------------------------------------------------------------------
public class BallOnTheWall extends MIDlet {    
    Display display;
    /**
     * The one Intro canvas serves every screen except the game and game over; its paint picks what
     * to draw from state.
     */
    Intro intro;
    GameCanvas gameCanvas;
    /**
     * Built afresh by End on each game over, because its constructor does the high-score check and
     * starts the game-over tone.
     */
    Gameover gameover;
    
    /**
     * startApp makes and schedules a new FieldMover, so this instance is not the one the timer
     * runs.
     */
    FieldMover mover = new FieldMover(this);
    /**
     * Replaced by a new Random at each random serve in GameCanvas.paint.
     */
    private Random mRandom;
    Timer timer;
    
    public Image imgblink, imggameover, imgbg, bullet, imgintro, loading, imgjoy;
    /**
     * game is 1 while a game can be resumed, and gameend is 1 after a game over until the next
     * start runs PlayAgain; together they choose the first menu label. introcnt drives the
     * blinking on the title screen.
     */
    public int py,no,points,gameend,game,introcnt,r,t;

    /**
     * Scratch buffer shared by the four loads below. loadSound copies the bytes it reads into a
     * new array, so reusing the buffer leaves the earlier sounds intact, and at most 200 bytes of
     * each file are kept.
     */
    byte soundBuffer[] = new byte[200];
    /**
     * Field initializers run while the MIDlet is constructed, before startApp. sound1 plays at the
     * end of the loading bar, sound2 on each score award, sound3 on each miss and sound4 at game
     * over.
     */
    Sound sound1 = loadSound(this, "/intro.ott", soundBuffer);
    Sound sound2 = loadSound(this, "/ballhit.ott", soundBuffer);
    Sound sound3 = loadSound(this, "/miss.ott", soundBuffer);
    Sound sound4 = loadSound(this, "/over.ott", soundBuffer);
            
    /**
     * checkPause is true while the game is paused, whether by soft right or because the canvas was
     * hidden.
     */
    public boolean leftFace, checkPause;
    public Image imgmenu, gamebg, racqet, b1, b2, b3, b4, b5, b6, b7, b8, b9, tr, bot1, bot2, bot3, bot4, guitar;
  
    /**
     * state codes: 0 loading, 1 title, 2 menu, 3 game text, 4 controls, 5 top score, 6 about, 7
     * exit, 10 playing, 15 game over. up, down, left, right and fire are 0/1 flags set by key
     * handlers. The menu bullet is drawn at y selecty+29, and selectno is the highlighted item, 1
     * to 7. sound 0 means sound on.
     */
    int gameTicks, state, count, introStep, selectx, selecty, selectno, up, down, right, left, fire, x, x1, x2, x3, x4, brax, sound=0, storedScore;
    /**
     * lx, ly is the racquet's top-left corner, and bx, by is ball 1. ang is a direction code: 1-3
     * rise, 4-6 stay level, 7-9 fall, each going left, straight or right (0 stops the ball).
     * bounce is a phase: 1 outgoing after a return, 2 back from the wall, 3-4 past a floor or side
     * bounce. fall1..fall6 are element slots: 0 unplaced, 1 standing, 2 knocked down.
     */
    public int WD, HT, lx, ly, bx, by, ang, hit, dr, dist, dist1, dist2, bounce, wall, fall1, fall2, fall3, fall4, fall5, fall6, ballgo, level, fscore, ts1, score, miss, levtime, elm, mr, trace, elmtime;
    /**
     * The same roles for ball 2: dista and dista1 match dist and dist1, and falla1..falla6 are not
     * used by the shown code.
     */
    public int lx1, ly1, bx1, by1, ang1, hit1, dra, dista, dista1, dista2, bounce1, wall1, falla1, falla2, falla3, falla4, falla5, falla6, ballgo1;
  
    /**
     * Both canvases are made once and reused for every game; the GameCanvas constructor stores the
     * screen size in WD and HT.
     */
    public BallOnTheWall() {
        // The Intro canvas is built before the GameCanvas, but neither reads the other in its
        // constructor, so the order does not matter.
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }
    
    //**************************************************GAME OVER ROUTINE**********
    public void End()  {
        // game 0 with gameend 1 makes the menu offer Play Again, and starting from it goes through
        // PlayAgain first.
        game=0;
        gameend=1;
        gameover = new Gameover(this);
        // Gameover's constructor has already set state 15 by this point, so from the next tick the
        // timer goes to scroll1, where no branch matches state 15, and the game stops advancing.
        display.setCurrent(gameover); 
        }
        
//************************************************************************************* 
public static class Gameover extends FullCanvas{
    private final BallOnTheWall owner;
    
    public Gameover(BallOnTheWall ref) {
        owner = ref;
        owner.gameend=1;
        owner.game=0;
        // No branch of scroll1 acts on state 15, and FieldMover only calls the game step for state
        // 10, so nothing moves until a key on this screen sets state 2.
        owner.state=15;
        // The stored best is rewritten only when this game's fscore is higher.
        owner.storedScore=owner.HighScoreDisplayDB();
        if (owner.storedScore < owner.fscore) {owner.highscoretext=owner.HighScore(owner.fscore);}
        // sound 0 means sound is on; the miss and hit tones are stopped before the game-over tone
        // starts.
        if (owner.sound==0) {owner.sound2.stop();owner.sound3.stop();owner.sound4.play(1);}
        }

    public void paint(Graphics g) {
        g.setColor(0xE4F5FA);
        g.fillRect(0, 0, owner.WD, owner.HT);
        g.setColor(0x000000);
        g.drawImage(owner.imggameover, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0xFFFFFF);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        // fscore counts award units, so it is shown times ten: fscore 37 reads Score: 370, the
        // same scale the game screen uses.
        g.drawString("Score: "+(owner.fscore*10), (owner.WD/2)+ 40, 170, Graphics.HCENTER | Graphics.TOP);
        }
    
    public void keyPressed(int keyCode) {
        // Fire and soft left both go back to the menu with gameend 1 and game 0, so the first item
        // reads Play Again and starts a freshly reset game.
        switch (this.getGameAction(keyCode)) {
            case Canvas.FIRE: /// when ok is pressed show main menu.
                    owner.gameend=1; owner.game=0; owner.gameTicks = 0;
                    owner.state=2;
                    owner.display.setCurrent(owner.intro);
                    break;
              default:
                if (keyCode == FullCanvas.KEY_SOFT_LEFT) {
                owner.gameend=1; owner.game=0; owner.gameTicks = 0;
                owner.state=2;
                owner.display.setCurrent(owner.intro);
                }          
            }
        }    
    }
    
//*************************************************************FRONT END INTERFACE*********************//	
public static class Intro extends FullCanvas  {
    private final BallOnTheWall owner;
    public Intro(BallOnTheWall ref) {owner = ref;}
    
    public void paint(Graphics g) {
        DirectUtils.getDirectGraphics(g);            

        // count rises on every paint in every state. Only state 0 reads it, and the move to state
        // 1 sets it back to 0.
        owner.count++; 
        if (owner.state==0) {
        g.drawImage(owner.loading, 0, 0, Graphics.LEFT | Graphics.TOP);
        // The black bar grows 5 pixels per paint over the 105-pixel red track. At count 20 it is
        // 100 wide, and at count 21 it covers the track before the test below moves on. Paints
        // come from scroll1's repaint on each 80 ms tick, so loading lasts about 1.7 s.
        g.setColor(0xFF0000); g.fillRect(39, 194, 105, 8);g.setColor(0x000000); g.fillRect(39, 194, owner.count*5, 8);
        // count equals 20 on only one paint, so the intro tone starts once.
        if (owner.count==20) {owner.sound1.play(1);}                    
        if (owner.count>20) {owner.state=1; owner.count=0; owner.introStep=0;}
        }
        //Second Screen - Intro Screen
        else if (owner.state==1) {
        g.setColor(0xE4F5FA);
        g.fillRect(0, 0, owner.WD, owner.HT);
        g.setColor(0x000000);
        g.drawImage(owner.imgintro, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0xFFFFFF);
        // introcnt runs 1 to 11 and then restarts. The joystick image is skipped at 5 and 10, so
        // it blinks off on 2 of every 11 frames.
        owner.introcnt++;
            if(owner.introcnt%5!=0) {
            g.drawImage(owner.imgjoy, 40, 190, Graphics.LEFT | Graphics.TOP);
            }
            if(owner.introcnt>10) {owner.introcnt = 0;}
        // introStep 5 marks the title as shown. scroll1 then treats any pending fire as the move
        // to the menu, so a fire pressed during loading takes effect on the first title frame.
        owner.introStep=5;
        }//***END of else state 1//
        //*******************MENU STARTS//    
        else if (owner.state==2) {
        // Entering the menu silences the intro, hit and miss tones, including any still playing
        // when the player left the game or game-over screen.
        owner.sound1.stop();
        owner.sound2.stop();
        owner.sound3.stop();
        owner.x=0;
        g.drawImage(owner.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
        // Menu items sit 15 pixels apart, from y 65 to 155. selecty 37 puts the bullet at y 66,
        // beside the first item, and each cursor step moves selecty by 15.
        g.drawImage(owner.bullet, owner.selectx+30, owner.selecty+29, Graphics.LEFT | Graphics.TOP);
        g.setColor(0x000000);
        g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        //List Menu Begins//
        if (owner.gameend==1) {
            if (owner.game==1) {if (owner.selectno==1) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Continue2play", 50, 65, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Continue2play", 50, 65, Graphics.LEFT | Graphics.TOP);}}
            else {if (owner.selectno==1) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Play Again", 50, 65, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Play Again", 50, 65, Graphics.LEFT | Graphics.TOP);}}
        }
        if (owner.gameend!=1) {
            if (owner.game==1) {if (owner.selectno==1) {
            g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Continue2play", 50, 65, Graphics.LEFT | Graphics.TOP);} else {
            g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Continue2play", 50, 65, Graphics.LEFT | Graphics.TOP);}}
            else {if (owner.selectno==1) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Start2play", 50, 65, Graphics.LEFT | Graphics.TOP);} else 
            {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Start2play", 50, 65, Graphics.LEFT | Graphics.TOP);}}}
        if (owner.selectno==2) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Game2play", 50, 80, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Game2play", 50, 80, Graphics.LEFT | Graphics.TOP);}
        if (owner.selectno==3) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("How2play", 50, 95, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("How2play", 50, 95, Graphics.LEFT | Graphics.TOP);}
        // The label shows the current setting: sound 0 reads Sound(on).
        if (owner.sound==0) {if (owner.selectno==4) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Sound(on)", 50, 110, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Sound(on)", 50, 110, Graphics.LEFT | Graphics.TOP);}} else {if (owner.selectno==4) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Sound(off)", 50, 110, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Sound(off)", 50, 110, Graphics.LEFT | Graphics.TOP);}}
        if (owner.selectno==5) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Top score", 50, 125, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Top score", 50, 125, Graphics.LEFT | Graphics.TOP);}
        if (owner.selectno==6) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("About", 50, 140, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("About", 50, 140, Graphics.LEFT | Graphics.TOP);}
        if (owner.selectno==7) {g.setColor(0xB8DA1B); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Exit", 50, 155, Graphics.LEFT | Graphics.TOP);} else {g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); g.drawString("Exit", 50, 155, Graphics.LEFT | Graphics.TOP);}
        }//***END of MENU STATE//    
        //*******************HOW TO PLAY GAME//    
        else if (owner.state==3) {
            g.drawImage(owner.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
            g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Game2play ", this.getWidth()/2, 50, Graphics.HCENTER | Graphics.TOP);
            g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("Dad\u2019s away and you use the ", 10, 65, Graphics.LEFT | Graphics.TOP);
            g.drawString("garage door to practice squash.", 10, 78, Graphics.LEFT | Graphics.TOP);
            g.drawString("Tyres and tools deflect the ball.", 10, 91, Graphics.LEFT | Graphics.TOP);
            g.drawString("You score more points for", 10, 104, Graphics.LEFT | Graphics.TOP);
            g.drawString("hitting elements like tyres,", 10, 117, Graphics.LEFT | Graphics.TOP);
            g.drawString("guitars, tin cans and bottles. A", 10, 130, Graphics.LEFT | Graphics.TOP);
            g.drawString("second ball appears after every", 10, 143, Graphics.LEFT | Graphics.TOP);
            g.drawString("250 points and you score double", 10, 156, Graphics.LEFT | Graphics.TOP);
            g.drawString("for hitting 2 balls. Lose a life", 10, 169, Graphics.LEFT | Graphics.TOP); 
            g.drawString("when you miss the ball.", 10, 182, Graphics.LEFT | Graphics.TOP);
            }//***END of else //
    //*******************HOW TO PLAY CONTROLS//    
    else if (owner.state==4) {
        g.drawImage(owner.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("How2play ", this.getWidth()/2, 50, Graphics.HCENTER | Graphics.TOP);
        g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Up or 2 to move the raquet Up.", 10, 65, Graphics.LEFT | Graphics.TOP);
        g.drawString("Down or 8 to move it Down.", 10, 80, Graphics.LEFT | Graphics.TOP);
        g.drawString("Left or 4 to move it Left.", 10, 95, Graphics.LEFT | Graphics.TOP);
        g.drawString("Right or 6 to move it Right.", 10, 110, Graphics.LEFT | Graphics.TOP);
        }//***END of else //
    //*******************TOP SCORES PAGE//    
        else if (owner.state==5) {
        g.drawImage(owner.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        // The record store is opened and read on every paint of this page. The stored best is
        // multiplied by ten to match the in-game score.
        g.drawString("You Scored: "+(owner.HighScoreDisplayDB()*10), this.getWidth()/2, 90, Graphics.HCENTER | Graphics.TOP);
        }//***END of state//    
    //*******************ABOUT PAGE//    
        else if (owner.state==6) {
        g.drawImage(owner.imgmenu, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0xFFFFFF); g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("About", this.getWidth()/2, 50, Graphics.HCENTER | Graphics.TOP);
        g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Copyright \u00a9 Sample Studio.", 10, 65, Graphics.LEFT | Graphics.TOP);
        g.drawString("For any enquiries, send", 10, 80, Graphics.LEFT | Graphics.TOP);
        g.drawString("an email to ", 10, 95, Graphics.LEFT | Graphics.TOP);
        g.drawString("support@sample-studio.example.", 10, 110, Graphics.LEFT | Graphics.TOP);
        g.drawString("Visit us at ", 10, 125, Graphics.LEFT | Graphics.TOP);
        g.drawString("www.sample-studio.example.", 10, 140, Graphics.LEFT | Graphics.TOP);
        }//***END of state//    
        //***************************EXIT//
        else if (owner.state==7) {owner.destroyApp(false);  owner.notifyDestroyed();}
        //******************************START GAME
        else if (owner.state==10) {
        // PlayAgain runs only after a game over. Coming from Continue2play, every game field is
        // kept and play resumes where it stopped. gameTicks 0 restarts the short grace in scroll
        // before a hidden canvas counts as paused.
        if (owner.gameend==1) {owner.PlayAgain(); owner.gameend=0;}
        owner.game=1; owner.gameTicks = 0;
        // From the next tick on, state 10 makes FieldMover call GameCanvas.scroll instead of
        // scroll1.
        owner.display.setCurrent(owner.gameCanvas);
        }
        }//*****CLOSE of paint function//

    /**
     * Runs on the timer thread on every tick while state is not 10. It consumes at most one up,
     * one down and one fire flag per tick, so one key press moves the cursor one row or makes one
     * screen change, and then it repaints. A flag is left set when no branch matches it, so an up
     * pressed on an info page moves the cursor once the menu returns.
     */
    public void scroll1() {
        //*****Menu List Highlighter**//    
        if (owner.up == 1 && owner.state==2 && owner.selectno >1) {
            --owner.selectno;
            owner.up = 0; 
            owner.selecty-=15; 
        }
        else if(owner.up == 1 && owner.state==2 && owner.selectno ==1) {
            owner.selectno =7;
            owner.up = 0; 
            owner.selecty=127; 
        }
        if (owner.down == 1 && owner.state==2 && owner.selectno <7) {
            ++owner.selectno;
            owner.down = 0;
            owner.selecty+=15; 
        }
        else if(owner.down == 1 && owner.state==2 && owner.selectno ==7) {
            owner.selectno =1;
            owner.down = 0; 
            owner.selecty=37; 
        }
        //****ENTER Menu Items Selector**//    
        //***********Intro to Menu
        if (owner.fire==1 && owner.introStep==5) {
        owner.state=2;owner.introStep=0;owner.fire=0;}
        //***********Menu to Game
        else if (owner.fire==1 && owner.state==2 && owner.selectno==1) {
        owner.state=10;owner.fire=0;
        }
        //***********Menu to HowtoPlayGame
        else if (owner.fire==1 && owner.state==2 && owner.selectno==2) {
        owner.state=3;owner.fire=0;}
        //***********HowtoPlayGame to Menu
        else if (owner.fire==1 && owner.state==3 && owner.selectno==2) {
        owner.state=2;owner.fire=0;}
        //***********Menu to HowtoPlayControls
        else if (owner.fire==1 && owner.state==2 && owner.selectno==3) {
        owner.state=4;owner.fire=0;}
        //***********CONTROLS to Menu
        else if (owner.fire==1 && owner.state==4 && owner.selectno==3) {
        owner.state=2;owner.fire=0;}
        //*****SOUND ON/OFF    
        else if (owner.fire==1 && owner.state==2 && owner.selectno==4 && owner.sound==0) {
        owner.sound=1;
        owner.fire=0;}
        else if (owner.fire==1 && owner.state==2 && owner.selectno==4 && owner.sound==1) {
        owner.sound=0;
        owner.fire=0;} 
        //***********Menu to Top Scores page
        else if (owner.fire==1 && owner.state==2 && owner.selectno==5) {
        owner.state=5;owner.fire=0;}
        else if (owner.fire==1 && owner.state==5 && owner.selectno==5) {
        owner.state=2;owner.fire=0;}
        //***********Menu to ABOUT
        else if (owner.fire==1 && owner.state==2 && owner.selectno==6) {
        owner.state=6;owner.fire=0;}
        else if (owner.fire==1 && owner.state==6 && owner.selectno==6) {
        owner.state=2;owner.fire=0;}
        //***********Menu to Exit********//        
        else if (owner.fire==1 && owner.state==2 && owner.selectno==7) {
        // fire stays 1 here. The repaint below reaches state 7 in Intro.paint, which cancels the
        // timer and ends the MIDlet.
        owner.state=7;  }
        repaint();
        }
    
    /**
     * Only sets flags that scroll1 clears. A second press before the tick changes nothing, because
     * the flag is already 1. This canvas has no keyReleased, so a flag stays set until it is
     * consumed. Soft left counts as fire.
     */
    public void keyPressed(int keyCode) {    
        switch (this.getGameAction(keyCode)) {
            case Canvas.UP:
                if (owner.up == 0) {
                owner.up = 1; 
                }
                break;
            case Canvas.DOWN:
                if (owner.down == 0) {
                owner.down = 1; 
                }
                break;
            case Canvas.FIRE: 
                if (owner.fire == 0) {
                owner.fire = 1;
                }            
                break;
            default:
                if (keyCode == FullCanvas.KEY_SOFT_LEFT && owner.fire == 0) {
                		owner.fire = 1;
                }
            }
        }
    }	
//**************************************************************** END OF INTRO CLASS************//	
static class FieldMover extends TimerTask {
    private final BallOnTheWall owner;
    
    FieldMover(BallOnTheWall ref) {owner = ref;}
    
    /**
     * Called by the Timer every 80 ms. State 10 takes the game step, and every other state,
     * including 15 after a game over, goes to scroll1.
     */
    public void run() {
        if (owner.state==10) { owner.gameCanvas.scroll(); }
        else {owner.intro.scroll1();}
        }
    }
    
//**************************************************************** DRAW CLASS ************************//	
public static class GameCanvas extends FullCanvas  {
    private final BallOnTheWall owner;
    
    public GameCanvas(BallOnTheWall ref) {
        owner = ref;
        // This runs inside the MIDlet constructor, after the field initializers, so these values
        // and WD and HT are set before any screen is painted.
        owner.highscorecheck=true;
        owner.highscoretext=false;
        owner.WD = this.getWidth();
        owner.HT = this.getHeight();
        }
  
    /**
     * Moves the racquet and detects racquet contacts, but the balls themselves move only in paint.
     * Each call asks for one repaint, which sets the pace of the game.
     */
    public synchronized void scroll() {
    //Game Code//
        if (!owner.gameCanvas.isShown() && owner.gameTicks>=4) {
        owner.checkPause=true;
        }
        else {
        if (!owner.checkPause) {
        // Each tick with a direction held moves the racquet 10 pixels. Both axes are bounded by
        // WD-25 at the top end: from lx 80, holding right gives 90, 100 and so on until lx is no
        // longer below WD-25.
        if (owner.up == 1 && owner.ly>0)  { owner.ly -=10; }
        if (owner.down == 1 && owner.ly<owner.WD-25)  {	owner.ly +=10; }				
        if (owner.left == 1 && owner.lx>0)  { owner.lx -=10; }			
        if (owner.right == 1 && owner.lx<owner.WD-25)  { owner.lx +=10; }				
        
        //************CHECK For Racquet Ball Collision**********************        
        if (owner.bx<190 && owner.bx>-15 && owner.bx<owner.lx+25 && owner.bx>owner.lx-15 && owner.by<owner.ly+35 && owner.by>owner.ly-10 && owner.bounce>=3 && owner.dist1>17 && owner.dist1<45) {
            // ang 0 stops all direction branches in paint, so the ball waits there until paint
            // reads hit and picks the zone's direction.
            owner.hit=1; owner.bounce=1; owner.dist=0; owner.dist1=0; owner.ang=0;}
        //**** Second Ball Added Level 2 - hit detection
        if (owner.bx1<190 && owner.bx1>-15 && owner.bx1<owner.lx+25 && owner.bx1>owner.lx-15 && owner.by1<owner.ly+35 && owner.by1>owner.ly-10 && owner.bounce1>=3 && owner.dista1>17 && owner.dista1<45) {
            owner.hit1=1; owner.bounce1=1; owner.dista=0; owner.dista1=0; owner.ang1=0;}
        repaint();
        }//Checkpause end
            }
        }

    /**
     * All ball, element and scoring logic runs here, so the game advances once per painted frame.
     * scroll() asks for one repaint per 80 ms tick, and nothing moves while paused or while the
     * canvas is not painted. scroll() and paint() hold the canvas's lock, so a return found on
     * the timer thread never lands in the middle of a frame.
     */
    public synchronized void paint(Graphics g) {
        // When paused, this whole block is skipped: no ball moves, no timer counts and no score
        // changes.
        if (!owner.checkPause) {
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);            
        g.drawImage(owner.gamebg, 0, 0, Graphics.LEFT | Graphics.TOP);
        //***Sequential Bot Falling**//    
        owner.elmtime++;
        if (owner.elmtime==100) { owner.elmtime=0; owner.elm++;
        if (owner.fall1!=2 && owner.fall1!=0) { 
            if (owner.fall2!=2 && owner.fall2!=0) { 
                if (owner.fall3!=2 && owner.fall3!=0) { 
                    if (owner.fall4!=2 && owner.fall4!=0) { 
                        if (owner.fall5!=2 && owner.fall5!=0) { 
                            if (owner.fall6==2 || owner.fall6==0) { owner.fall6=1;}
                            }
                        else {owner.fall5=1;}
                        }
                    else {owner.fall4=1;}
                    }
                else {owner.fall3=1;}
                }
            else {owner.fall2=1;}
            }
        else {owner.fall1=1;}
            }
        // score counts awards since the last ball-2 miss, and 25 of them show as 250 points. Level
        // 2 then launches ball 2 straight down (ang1 8) from 60,95. At level 2 each award adds 2,
        // so score stays odd and this test does not fire again until a ball-2 miss sets score 0
        // and level 1.
        if (owner.score==25 && owner.level==1) {owner.level=2;owner.bounce1=2;owner.ang1=8;}
        // level is only ever set to 1 or 2, so this block runs ball 1 on every frame.
        if (owner.level<=2) {
        //****RANDOM SEQUENCE GENERATING BALL**ATTACHING TO**CHECKING CALLISION*MOVING**//    
        // NO1 - BOT 3//
        if (owner.bounce==2) { if (owner.bx<45 && owner.bx>30 && owner.by<70 && owner.by>50 && owner.fall1==1) { owner.fall1=2; owner.trace=1;}}    
        // A knocked-down bot image is drawn turned by 90 degrees through DirectGraphics. The last
        // two slots instead draw the same image lower, at y 130 and 120.
        if (owner.fall1==2) {dg.drawImage(owner.bot3, 32, 62, Graphics.LEFT | Graphics.TOP,90);} // Image gets rotated
        else if (owner.elm>=1 && owner.fall1==1) {g.drawImage(owner.bot3, 38, 56, Graphics.LEFT | Graphics.TOP);}
        // BOT 2//
        if (owner.bounce==2) { if (owner.bx<65 && owner.bx>50 && owner.by<70 && owner.by>50 && owner.fall2==1) { owner.fall2=2; owner.trace=1;}}    
        if (owner.fall2==2) {dg.drawImage(owner.bot2, 55, 60, Graphics.LEFT | Graphics.TOP, 90);} // Image gets rotated
        else if (owner.elm>=2 && owner.fall2==1) {g.drawImage(owner.bot2, 54, 58, Graphics.LEFT | Graphics.TOP);}
        // BOT 1//
        if (owner.bounce==2) { if (owner.bx<175 && owner.bx>160 && owner.by<65 && owner.by>45 && owner.fall3==1) { owner.fall3=2; owner.trace=1;}}    
        if (owner.fall3==2) {dg.drawImage(owner.bot1, 159, 61, Graphics.LEFT | Graphics.TOP, 90);} // Image gets rotated
        else if (owner.elm>=3 && owner.fall3==1) {g.drawImage(owner.bot1, 166, 49, Graphics.LEFT | Graphics.TOP);}
        // BOT 4//
        if (owner.bounce==2) { if (owner.bx<165 && owner.bx>150 && owner.by<130 && owner.by>110 && owner.fall4==1) { owner.fall4=2; owner.trace=1;}}    
        if (owner.fall4==2) {dg.drawImage(owner.bot4, 154, 121, Graphics.LEFT | Graphics.TOP, 90);} // Image gets rotated
        else if (owner.elm>=4 && owner.fall4==1) {g.drawImage(owner.bot4, 156, 116, Graphics.LEFT | Graphics.TOP);}
        // GUITAR 5//
        if (owner.bounce==2) { if (owner.bx<22 && owner.bx>-3 && owner.by<105 && owner.by>65 && owner.fall5==1) { owner.fall5=2; owner.trace=1;}}    
        if (owner.fall5==2) {g.drawImage(owner.guitar, 2, 130, Graphics.LEFT | Graphics.TOP);}
        else if (owner.elm>=5 && owner.fall5==1) {g.drawImage(owner.guitar, 2, 67, Graphics.LEFT | Graphics.TOP);}
        // BOX 6//
        if (owner.bounce==2) { if (owner.bx<130 && owner.bx>100 && owner.by<100 && owner.by>72 && owner.fall6==1) { owner.fall6=2; owner.trace=1;}}    
        if (owner.fall6==2) {g.drawImage(owner.tr, 103, 120, Graphics.LEFT | Graphics.TOP);}
        else if (owner.elm>=6 && owner.fall6==1) {g.drawImage(owner.tr, 103, 74, Graphics.LEFT | Graphics.TOP);}
        
        //****MOVING The Bot/Ball****//    
        if (owner.dist==1) {g.drawImage(owner.b7, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==2) {g.drawImage(owner.b6, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==3) {g.drawImage(owner.b5, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==4) {g.drawImage(owner.b4, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==5) {g.drawImage(owner.b3, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==6) {g.drawImage(owner.b2, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist==7) {g.drawImage(owner.b1, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        if (owner.dist1>=1 && owner.dist1<3) {g.drawImage(owner.b1, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=3 && owner.dist1<5) {g.drawImage(owner.b2, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=5 && owner.dist1<7) {g.drawImage(owner.b3, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=7 && owner.dist1<9) {g.drawImage(owner.b4, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=9 && owner.dist1<11) {g.drawImage(owner.b5, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=11 && owner.dist1<13) {g.drawImage(owner.b6, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=13 && owner.dist1<15) {g.drawImage(owner.b7, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=15 && owner.dist1<17) {g.drawImage(owner.b8, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dist1>=17) {g.drawImage(owner.b9, owner.bx, owner.by, Graphics.LEFT | Graphics.TOP);} 
        //***CHECK WHERE BALL IS NEXT//    
        if (owner.hit==1) {	
        // Zone grid around the racquet. The columns, bx-lx in [-15,3), [3,10) and [10,25), give
        // left, straight and right. The rows, by-ly in [-10,5), [5,15) and [15,40), give ang 1-3,
        // 4-6 and 7-9. Example: with lx 80, ly 80 and the ball at 95,100, the ball is in column 3
        // and row 3, so ang is 9. Each zone restarts phase 1 and sets trace, so every return
        // scores.
        if (owner.bx>=owner.lx-15 && owner.bx<owner.lx+3 && owner.by>=owner.ly-10 && owner.by<owner.ly+5) {owner.ang=1; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+3 && owner.bx<owner.lx+10 && owner.by>=owner.ly-10 && owner.by<owner.ly+5) {owner.ang=2; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+10 && owner.bx<owner.lx+25 && owner.by>=owner.ly-10 && owner.by<owner.ly+5) {owner.ang=3; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx-15 && owner.bx<owner.lx+3 && owner.by>=owner.ly+5 && owner.by<owner.ly+15) {owner.ang=4; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+3 && owner.bx<owner.lx+10 && owner.by>=owner.ly+5 && owner.by<owner.ly+15) {owner.ang=5; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+10 && owner.bx<owner.lx+25 && owner.by>=owner.ly+5 && owner.by<owner.ly+15) {owner.ang=6; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx-15 && owner.bx<owner.lx+3 && owner.by>=owner.ly+15 && owner.by<owner.ly+40) {owner.ang=7; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+3 && owner.bx<owner.lx+10 && owner.by>=owner.ly+15 && owner.by<owner.ly+40) {owner.ang=8; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}	
        if (owner.bx>=owner.lx+10 && owner.bx<owner.lx+25 && owner.by>=owner.ly+15 && owner.by<owner.ly+40) {owner.ang=9; owner.dist=0; owner.bounce=1; owner.dist1=0; owner.trace=1;}
        // hit is cleared so the grid runs once per contact.
        owner.hit=0;
        }
        //***** GO THIS WAY 0-9 ANGLES TO FOLLOW**//    
        if (owner.ang==1) { //This will be 1
        // Up-left moves 2 across and 3 up per frame in phases 1-2, and 3 across and 2 up after a
        // floor bounce.
        if (owner.bounce<3) {owner.bx-=2; owner.by-=3;} else {owner.bx-=3; owner.by-=2;}
        // Halfway out (dist 4), a ball within 30 pixels of the left edge turns up-right. Example:
        // a return at bx 36 reaches 28 after four frames and turns. The same test appears in the
        // other directions, where 155 < bx < 190 turns a ball up-left.
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        // After 8 outgoing frames the ball has reached the wall. It turns down-left in phase 2,
        // and wall records whether it turned at 30 < bx < 50, which lets the down-left branch
        // rebound it off the left side.
        if (owner.dist>=8) {   owner.ang=7; owner.dist=0; owner.bounce=2;  
        if (owner.bx>30 && owner.bx<50) {owner.wall=1;} else {owner.wall=0;}}
        // From phase 2 on, 60 frames without a return, or passing bx -15, is a miss. The ball
        // restarts at 105,95 in phase 2 and heads down in a random direction.
        if (owner.bounce>=2) {owner.dist1++;} if (owner.dist1>=60 || owner.hit==1 || owner.bx<-15) { //Ball Missed
        owner.miss++; owner.bx=105; owner.by=95; owner.bounce=2; owner.dist=0; owner.dist1=0; owner.hit=0; //Ball Starting Point
            owner.mRandom=new Random();
            // nextInt()%3 lies in -2..2, and dropping the sign leaves ts1 at 0, 1 or 2. Example:
            // -7 % 3 is -1, which becomes 1, so ang is 8.
            owner.ts1 = owner.mRandom.nextInt()%3;
            if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
            if(owner.ts1==0) {owner.ang=7;} // go-D
            else  if(owner.ts1==1) {owner.ang=8;} // go-D
            else  if(owner.ts1==2) {owner.ang=9;} // go-D
        // The stop before each play restarts a tone that may already be sounding.
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}  
        }  
            } else  //end of ang1//
        if (owner.ang==2) {  //This will be2
        // Straight up does not move across, so only the side tests at dist 4 can change bx here.
        if (owner.bounce<3) {owner.by-=3;} else {owner.by-=2;}
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        // A straight shot reaching the wall falls in a random direction rather than straight back.
        if (owner.dist==8) {   owner.dist=0; owner.bounce=2; 
        owner.mRandom=new Random();
        owner.ts1 = owner.mRandom.nextInt()%3;
        if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
        if(owner.ts1==0) {owner.ang=7;} // go-D
        else  if(owner.ts1==1) {owner.ang=8;} // go-D
        else  if(owner.ts1==2) {owner.ang=9;} // go-D
            }
        // A straight shot in phase 2 or later that runs 45 frames, or leaves the range 0 to 190,
        // bursts instead of missing at once. ballgo 1 starts the burst drawn below, and the miss
        // and restart come when ballgo reaches 10. ang 0 holds the ball still meanwhile.
        if (owner.bounce>=2) {owner.dist1++;} if (owner.dist1>=45 || owner.hit==1 || owner.bx<0 || owner.bx>190) {
        owner.ballgo=1; owner.dist1=0; owner.ang=0; } 
        } else  //end of ang2//
        if (owner.ang==3) {  //This will be3
        if (owner.bounce<3) {owner.bx+=2; owner.by-=3;} else {owner.bx+=3; owner.by-=2;}
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        // Up-right turns down-right at the wall without setting wall, so only up-left shots can
        // use the left-side rebound.
        if (owner.dist>=8) {   owner.ang=9; owner.dist=0; owner.bounce=2;}
        if (owner.bounce>=2) {owner.dist1++;} if (owner.dist1>=60 || owner.hit==1 || owner.bx>190) { //Ball Missed
        owner.miss++; owner.bx=105; owner.by=95; owner.bounce=2; owner.dist=0; owner.dist1=0; owner.hit=0; //Ball Starting Point
            owner.mRandom=new Random();
            owner.ts1 = owner.mRandom.nextInt()%3;
            if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
            if(owner.ts1==0) {owner.ang=7;} // go-D
            else  if(owner.ts1==1) {owner.ang=8;} // go-D
            else  if(owner.ts1==2) {owner.ang=9;} // go-D
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}  
                    }
            } else  //end of ang3//
        if (owner.ang==4) {  //This will be 4//    
        // Level shots (ang 4 to 6) move only across, and after 8 frames they turn downward in
        // phase 2, where the miss tests apply.
        owner.bx-=2;
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {owner.ang=7; owner.dist=0; owner.bounce=2;} 
        } else  //end of ang4//
        if (owner.ang==5) {  //This will be 5//    
        // ang 5 does not move the ball at all. After 8 frames it falls in a random direction.
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {   owner.dist=0; owner.bounce=2; 
        owner.mRandom=new Random();
        owner.ts1 = owner.mRandom.nextInt()%3;
        if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
        if(owner.ts1==0) {owner.ang=7;} // go-D
        else  if(owner.ts1==1) {owner.ang=8;} // go-D
        else  if(owner.ts1==2) {owner.ang=9;} // go-D
            } 
        } else  //end of ang5//
        if (owner.ang==6) {  //This will be 6//    
        owner.bx+=2;
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {owner.ang=9; owner.dist=0; owner.bounce=2;}
        } else  //end of ang6//
        if (owner.ang==7) {  //This will be 7.
        // Down-left moves 2 across and 5 down per frame.
        owner.bx-=2; owner.by+=5; 
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {   owner.ang=7; owner.dist=0; owner.bounce=2;}
        if (owner.bounce==2) {owner.dist1++;}    
        // A ball with wall 1 that reaches x below 15 under y 40 rebounds down-right. It stays in
        // phase 2, so it can still knock elements down.
        if (owner.by>=40 && owner.bx<15 && owner.wall==1) {owner.ang=9; owner.bounce=2; owner.dist=0;} // HITTING WALL    
        else if (owner.by>=40 && owner.bx<15 && owner.wall==1) {owner.ang=7; owner.bounce=3; owner.dist=0;} // HITTING WALL    
        else if (owner.by>=140) {owner.ang=7; owner.bounce=3; owner.dist=0;} // BOUNCES OFF
        // In that frame dist1 rises twice, once in phase 2 and once in phase 3.
        if (owner.bounce==3) {owner.dist1++;} if (owner.bounce==3 && owner.by>=140) {owner.ang=1; owner.bounce=4; owner.dist=0;} // BOUNCES OFF
        // A phase-2 ball hugging the left edge (bx below 10) after 4 frames turns down-right in
        // phase 3.
        if (owner.dist1>=4 && owner.bx<10 && owner.bounce==2) { // BOUNCES OFF
        owner.ang=9; owner.dist=0; owner.bounce=3;}
        // Falling shots give up after 50 frames since the turn, rather than the 60 used for rising
        // ones.
        if (owner.dist1>=50 || owner.hit==1) { //Ball Missed
        owner.miss++; owner.dist=0; owner.dist1=0; owner.bounce=2; owner.hit=0; //Ball Starting Point
        owner.bx=105; owner.by=95;
            owner.mRandom=new Random();
            owner.ts1 = owner.mRandom.nextInt()%3;
            if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
            if(owner.ts1==0) {owner.ang=7;} // go-D
            else  if(owner.ts1==1) {owner.ang=8;} // go-D
            else  if(owner.ts1==2) {owner.ang=9;} // go-D
            if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}  
            }
        } else  //end of ang7//
        if (owner.ang==8) {  //This will be 8//    
        owner.by+=5;
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>0 && owner.bx<30) {owner.ang=3; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {   owner.dist=0; owner.bounce=2; 
        owner.mRandom=new Random();
        owner.ts1 = owner.mRandom.nextInt()%3;
        if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
        if(owner.ts1==0) {owner.ang=7;} // go-D
        else  if(owner.ts1==1) {owner.ang=8;} // go-D
        else  if(owner.ts1==2) {owner.ang=9;} // go-D
            }
        // A straight drop reaching the floor goes straight up in phase 4 within the same frame, by
        // the same two-step pattern as down-left. If it is not returned, the straight-up branch
        // later bursts it.
        if (owner.bounce==2) {owner.dist1++;} if (owner.by>=140) {owner.ang=2; owner.dist=0; owner.bounce=3;} // BOUNCES OFF
        if (owner.bounce==3) {owner.dist1++;} if (owner.by>=140) {owner.ang=2; owner.dist=0; owner.bounce=4;} // BOUNCES OFF
        if (owner.dist1>=50 || owner.hit==1) { //Ball Missed
        owner.miss++; owner.dist=0; owner.dist1=0; owner.bounce=2; owner.hit=0; //Ball Starting Point
        owner.bx=105; owner.by=95;
            owner.mRandom=new Random();
            owner.ts1 = owner.mRandom.nextInt()%3;
            if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
            if(owner.ts1==0) {owner.ang=7;} // go-D
            else  if(owner.ts1==1) {owner.ang=8;} // go-D
            else  if(owner.ts1==2) {owner.ang=9;} // go-D
            if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}  
            }
        } else  //end of ang8//
        if (owner.ang==9) {  //This will be 9.    
        owner.bx+=2; owner.by+=5;
        if (owner.bounce==1) {owner.dist++;} if (owner.dist==4 && owner.bounce==1 && owner.bx>155 && owner.bx<190) {owner.ang=1; owner.bounce=1; owner.dist1=0;}
        if (owner.dist==8) {owner.ang=9; owner.dist=0; owner.bounce=2;}
        // Down-right at the floor turns up-right, again reaching phase 4 in the same frame.
        if (owner.bounce==2) {owner.dist1++;} if (owner.by>=140) {owner.ang=3; owner.bounce=3; owner.dist=0;} // BOUNCES OFF    
        if (owner.bounce==3) {owner.dist1++;} if (owner.bounce==3 && owner.by>=140) {owner.ang=3; owner.bounce=4; owner.dist=0;} // BOUNCES OFF
        if (owner.dist1>=50 || owner.hit==1) { //Ball Missed
        owner.miss++; owner.dist=0; owner.dist1=0; owner.bounce=2; owner.hit=0; //Ball Starting Point
        owner.bx=105; owner.by=95;
            owner.mRandom=new Random();
            owner.ts1 = owner.mRandom.nextInt()%3;
            if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
            if(owner.ts1==0) {owner.ang=7;} // go-D
            else  if(owner.ts1==1) {owner.ang=8;} // go-D
            else  if(owner.ts1==2) {owner.ang=9;} // go-D
            if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}  
            }
        } //end of ang9//
            } //End Of level
        // Ball 2 follows ball 1's rules on its own fields, with these differences. Its straight
        // and still shots always fall straight (ang1 8). Its miss sets score 0 and level 1, which
        // parks it at 60,95 until the level test above relaunches it.
        if (owner.level==2) { //This lines activates second ball
        //****RANDOM SEQUENCE GENERATING BALL**ATTACHING TO**CHECKING CALLISION*MOVING**//    
        // NO1 - BOT 3//
        if (owner.bounce1==2) { if (owner.bx1<45 && owner.bx1>30 && owner.by1<70 && owner.by1>50 && owner.fall1==1) { owner.fall1=2; owner.trace=1;}}    
        // BOT 2//
        if (owner.bounce1==2) { if (owner.bx1<65 && owner.bx1>50 && owner.by1<70 && owner.by1>50 && owner.fall2==1) { owner.fall2=2; owner.trace=1;}}    
        // BOT 1//
        if (owner.bounce1==2) { if (owner.bx1<175 && owner.bx1>160 && owner.by1<65 && owner.by1>45 && owner.fall3==1) { owner.fall3=2; owner.trace=1;}}    
        // BOT 4//
        if (owner.bounce1==2) { if (owner.bx1<165 && owner.bx1>150 && owner.by1<130 && owner.by1>110 && owner.fall4==1) { owner.fall4=2; owner.trace=1;}}    
        // GUITAR 5//
        if (owner.bounce1==2) { if (owner.bx1<22 && owner.bx1>-3 && owner.by1<105 && owner.by1>65 && owner.fall5==1) { owner.fall5=2; owner.trace=1;}}    
        // BOX 6//
        if (owner.bounce1==2) { if (owner.bx1<130 && owner.bx1>100 && owner.by1<100 && owner.by1>72 && owner.fall6==1) { owner.fall6=2; owner.trace=1;}}    
                            
        //****MOVING- Second Ball On Level 2 ****//    
        if (owner.dista==1) {g.drawImage(owner.b7, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==2) {g.drawImage(owner.b6, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==3) {g.drawImage(owner.b5, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==4) {g.drawImage(owner.b4, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==5) {g.drawImage(owner.b3, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==6) {g.drawImage(owner.b2, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista==7) {g.drawImage(owner.b1, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        if (owner.dista1>=1 && owner.dista1<3) {g.drawImage(owner.b1, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=3 && owner.dista1<5) {g.drawImage(owner.b2, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=5 && owner.dista1<7) {g.drawImage(owner.b3, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=7 && owner.dista1<9) {g.drawImage(owner.b4, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=9 && owner.dista1<11) {g.drawImage(owner.b5, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=11 && owner.dista1<13) {g.drawImage(owner.b6, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=13 && owner.dista1<15) {g.drawImage(owner.b7, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=15 && owner.dista1<17) {g.drawImage(owner.b8, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 
        else if (owner.dista1>=17) {g.drawImage(owner.b9, owner.bx1, owner.by1, Graphics.LEFT | Graphics.TOP);} 

        //***CHECK WHERE BALL IS NEXT//    
        if (owner.hit1==1) {	
            if (owner.bx1>=owner.lx-15 && owner.bx1<owner.lx+3 && owner.by1>=owner.ly-10 && owner.by1<owner.ly+5) {owner.ang1=1; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+3 && owner.bx1<owner.lx+10 && owner.by1>=owner.ly-10 && owner.by1<owner.ly+5) {owner.ang1=2; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+10 && owner.bx1<owner.lx+25 && owner.by1>=owner.ly-10 && owner.by1<owner.ly+5) {owner.ang1=3; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx-15 && owner.bx1<owner.lx+3 && owner.by1>=owner.ly+5 && owner.by1<owner.ly+15) {owner.ang1=4; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+3 && owner.bx1<owner.lx+10 && owner.by1>=owner.ly+5 && owner.by1<owner.ly+15) {owner.ang1=5; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+10 && owner.bx1<owner.lx+25 && owner.by1>=owner.ly+5 && owner.by1<owner.ly+15) {owner.ang1=6; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx-15 && owner.bx1<owner.lx+3 && owner.by1>=owner.ly+15 && owner.by1<owner.ly+40) {owner.ang1=7; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+3 && owner.bx1<owner.lx+10 && owner.by1>=owner.ly+15 && owner.by1<owner.ly+40) {owner.ang1=8; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
            if (owner.bx1>=owner.lx+10 && owner.bx1<owner.lx+25 && owner.by1>=owner.ly+15 && owner.by1<owner.ly+40) {owner.ang1=9; owner.dista=0; owner.bounce1=1; owner.dista1=0; owner.trace=1;}	
        owner.hit1=0;
        }
        //***** GO THIS WAY 0-9 ANGLES TO FOLLOW**/

        if (owner.ang1==1) { //This will be 1
        if (owner.bounce1<3) {owner.bx1-=2; owner.by1-=3;} else {owner.bx1-=3; owner.by1-=2;}
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=7; owner.dista=0; owner.bounce1=2;  
        if (owner.bx1>30 && owner.bx1<50) {owner.wall1=1;} else {owner.wall1=0;}}
        // A ball-2 miss costs a life like a ball-1 miss, and it also ends level 2.
        if (owner.bounce1>=2) {owner.dista1++;} if (owner.dista1>=60 || owner.hit1==1 || owner.bx1<-15) { //Ball Missed
        owner.miss++; owner.score=0; owner.level=1; owner.dista=0; owner.dista1=0; owner.bounce1=0; owner.ang1=0; owner.hit1=0;  //Ball Starting Point
        owner.bx1=60; owner.by1=95;
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
            }  
            } else  //end of ang1==1//
        if (owner.ang1==2) {  //This will be2
        if (owner.bounce1<3) {owner.by1-=3;} else {owner.by1-=2;}
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=8; owner.dista=0; owner.bounce1=2;}
        // The straight-up burst for ball 2 works like ball 1's, through ballgo1.
        if (owner.bounce1>=2) {owner.dista1++;} if (owner.dista1>=45 || owner.hit1==1 || owner.bx1<0 || owner.bx1>190) {
        owner.ballgo1=1; owner.dista1=0; owner.ang1=0;
        } 
            } else  //end of ang1==2//
        if (owner.ang1==3) {  //This will be3
        if (owner.bounce1<3) {owner.bx1+=2; owner.by1-=3;} else {owner.bx1+=3; owner.by1-=2;}
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=9; owner.dista=0; owner.bounce1=2;}
        // These three tests together count dista1 in phases 2, 3 and 4.
        if (owner.bounce1==4) {owner.dista1++;}    
        if (owner.bounce1==2) {owner.dista1++;}    
        if (owner.bounce1==3) {owner.dista1++;}
        if (owner.dista1>=60 || owner.hit1==1 || owner.bx1>190) { //Ball Missed
        owner.miss++; owner.score=0; owner.level=1; owner.dista=0; owner.dista1=0; owner.bounce1=0; owner.ang1=0; owner.hit1=0; //Ball Starting Point 
        owner.bx1=60; owner.by1=95;
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
            }  
            } else  //end of ang1==3//
        if (owner.ang1==4) {  //This will be 4//    
        owner.bx1-=2;
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {owner.ang1=7; owner.dista=0; owner.bounce1=2;} 
            } else  //end of ang1==4//
        if (owner.ang1==5) {  //This will be 5//    
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=8; owner.dista=0; owner.bounce1=2;}
            } else  //end of ang1==5//
        if (owner.ang1==6) {  //This will be 6//    
        owner.bx1+=2;
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {owner.ang1=9; owner.dista=0; owner.bounce1=2;}
            } else  //end of ang1==6//
        if (owner.ang1==7) {  //This will be 7.
        owner.bx1-=2; owner.by1+=5;
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=7; owner.dista=0; owner.bounce1=2;}
        if (owner.bounce1==2) {owner.dista1++;}    
        if (owner.by1>=40 && owner.bx1<15 && owner.wall1==1) {owner.ang1=9; owner.bounce1=2; owner.dista=0;} // HITTING WALL    
        else if (owner.by1>=40 && owner.bx1<15 && owner.wall1==1) {owner.ang1=7; owner.bounce1=3; owner.dista=0;} // HITTING WALL    
        else if (owner.by1>=140) {owner.ang1=7; owner.bounce1=3; owner.dista=0;} // BOUNCES OFF    
        if (owner.bounce1==3) {owner.dista1++;}    
        // Unlike ball 1, the floor turn here does not depend on phase, and a phase-3 ball also
        // turns up-left once by1 reaches 90.
        if (owner.by1>=140) {owner.ang1=1; owner.bounce1=4; owner.dista=0;} // BOUNCES OFF    
        if (owner.bounce1==3 && owner.by1>=90) {owner.ang1=1; owner.bounce1=4; owner.dista=0;} // BOUNCES OFF    
        if (owner.dista1>=4 && owner.bx1<10 && owner.bounce1==2) { // BOUNCES OFF
        owner.ang1=9; owner.dista=0; owner.bounce1=3;}
        if (owner.dista1>=50 || owner.hit1==1) { //Ball Missed
        owner.miss++; owner.score=0; owner.level=1; owner.dista=0; owner.dista1=0; owner.bounce1=0; owner.ang1=0; owner.hit1=0;  //Ball Starting Point
        owner.bx1=60; owner.by1=95;
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
            }  
            } else  //end of ang1==7//
        if (owner.ang1==8) {  //This will be 8//    
        owner.by1+=5;
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>0 && owner.bx1<30) {owner.ang1=3; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {   owner.ang1=8; owner.dista=0; owner.bounce1=2;}
        if (owner.bounce1==2) {owner.dista1++;} if (owner.by1>=140) {owner.ang1=2; owner.dista=0; owner.bounce1=3;} // BOUNCES OFF
        if (owner.bounce1==3) {owner.dista1++;} if (owner.by1>=140) {owner.ang1=2; owner.dista=0; owner.bounce1=4;} // BOUNCES OFF
        if (owner.dista1>=50 || owner.hit1==1) { //Ball Missed
        owner.miss++; owner.score=0; owner.level=1; owner.dista=0; owner.dista1=0; owner.bounce1=0; owner.ang1=0; owner.hit1=0; //Ball Starting Point
        owner.bx1=60; owner.by1=95;
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
            }  
            } else  //end of ang1==8//
        if (owner.ang1==9) {  //This will be 9.    
        owner.bx1+=2; owner.by1+=5; 
        if (owner.bounce1==1) {owner.dista++;} if (owner.dista==4 && owner.bounce1==1 && owner.bx1>155 && owner.bx1<190) {owner.ang1=1; owner.bounce1=1; owner.dista1=0;}
        if (owner.dista==8) {owner.ang1=9; owner.dista=0; owner.bounce1=2;}
        if (owner.bounce1==2) {owner.dista1++;} if (owner.by1>=140) {owner.ang1=3; owner.bounce1=3; owner.dista=0;} // BOUNCES OFF    
        if (owner.bounce1==3) {owner.dista1++;} if (owner.by1>=140) {owner.ang1=3; owner.bounce1=4; owner.dista=0;} // BOUNCES OFF
        if (owner.dista1>=50 || owner.hit1==1) { //Ball Missed
        owner.miss++; owner.score=0; owner.level=1; owner.dista=0; owner.dista1=0; owner.bounce1=0; owner.ang1=0; owner.hit1=0; //Ball Starting Point
        owner.bx1=60; owner.by1=95;
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
            }
            } //end of ang1==9//
        }
        	
        //*****Level 1 - Ball pos set to start point//        
        if (owner.bounce==0) {g.drawImage(owner.b7, 70, 60, Graphics.LEFT | Graphics.TOP);}     
        // The racquet is drawn after the balls and elements, so it covers them where they overlap.
        g.drawImage(owner.racqet, owner.lx, owner.ly, Graphics.LEFT | Graphics.TOP);
        //*********BLASTING EFFECT WHEN BALL LEAVES FIELD
        if (owner.ballgo>0 && owner.ballgo<=3) {g.setColor(0xCCFF00);g.fillArc(owner.bx, owner.by-5, 25, 25, 0, 360); owner.ballgo++;}
        else if (owner.ballgo>3 && owner.ballgo<=6) {g.setColor(0xCCFF00);g.fillArc(owner.bx, owner.by-8, 40, 40, 0, 360); owner.ballgo++;}
        else if (owner.ballgo>6 && owner.ballgo<=9) {g.setColor(0xCCFF00);g.fillArc(owner.bx, owner.by-5, 60, 60, 0, 360); owner.ballgo++; 
                    if (owner.ballgo==10) {owner.miss++; owner.dist=0; owner.dist1=0; owner.bounce=2; owner.hit=0; owner.bx=105; owner.by=95;  
                                                owner.mRandom=new Random();
                                                owner.ts1 = owner.mRandom.nextInt()%3;
                                                if (owner.ts1 < 0) {owner.ts1 = -owner.ts1;}
                                                if(owner.ts1==0) {owner.ang=7;} // go-D
                                                else  if(owner.ts1==1) {owner.ang=8;} // go-D
                                                else  if(owner.ts1==2) {owner.ang=9;} // go-D
                                             if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
                                    }
            }
        //*********BLASTING EFFECT FOR SECOND BALL
        if (owner.ballgo1>0 && owner.ballgo1<=3) {g.setColor(0xCCFF00);g.fillArc(owner.bx1, owner.by1-5, 25, 25, 0, 360); owner.ballgo1++;}
        else if (owner.ballgo1>3 && owner.ballgo1<=6) {g.setColor(0xCCFF00);g.fillArc(owner.bx1, owner.by1-8, 40, 40, 0, 360); owner.ballgo1++;}
        else if (owner.ballgo1>6 && owner.ballgo1<=9) {g.setColor(0xCCFF00);g.fillArc(owner.bx1, owner.by1-5, 60, 60, 0, 360); owner.ballgo1++; 
                    // The end of a ball-2 burst resets level and score like a ball-2 miss. ang1
                    // stays 0, so the ball stays parked.
                    if (owner.ballgo1==10) {owner.level=1; owner.score=0; owner.miss++; owner.dista=0; owner.dista1=0; owner.bounce1=2; owner.hit1=0; owner.bx1=60; owner.by1=95;  
                    if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound3.play(1);}
                                    }}
        //*******END GAME as 5 lives lost occurs
        if (owner.miss>=5) {owner.End();}
        
        //****** TRACE Scoring Route**//    
        if (owner.trace == 1) {
        if ( owner.mr > 0  ) { owner.mr -=10;
            g.setColor(0xFFFFFF);
            g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            if(owner.level==2) {g.drawString("20", owner.lx, owner.mr, Graphics.LEFT | Graphics.TOP); } else { g.drawString("10", owner.lx, owner.mr, Graphics.LEFT | Graphics.TOP); }
            g.setColor(0xFFFFFF); g.drawArc(owner.lx-3, owner.mr-5, 18, 18, 0, 360); } else { if(owner.level==2) { owner.trace=0; owner.mr = 50; owner.score+=2; owner.fscore+=2; } else if (owner.level==1) {owner.score+=1; owner.fscore++; owner.mr = 50; owner.trace=0; }
        if (owner.sound==0) {owner.sound3.stop();owner.sound2.stop(); owner.sound2.play(1);} 
            }
        }//Trace ends
        // gameTicks only needs to reach 4 for scroll's hidden-canvas test, so it is held at 4
        // instead of growing.
        owner.gameTicks++;
        if (owner.gameTicks >= 4) {
            owner.gameTicks = 4;
        	  }
        // The status bar at the bottom, from y 190, is painted last so nothing covers it.
        g.setColor(0x000000); g.fillRect(0, 190, owner.WD, 18);
        g.setColor(0xB8DA1B); 
        g.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Miss: "+owner.miss, 115, 194, Graphics.LEFT | Graphics.TOP);            
        g.drawString("Score: "+(owner.fscore*10), 20, 194, Graphics.LEFT | Graphics.TOP);            
        }//Checkpause
        //Pause Check
        if (owner.checkPause) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0x0, 0x0, 0x0);
        g.fillRect(0, owner.HT/2-5, owner.WD, 10);
        g.setColor(255, 255, 255);
        g.drawString("PAUSED", owner.WD/2, owner.HT/2-5, Graphics.HCENTER|Graphics.TOP);
        }
        }//paint End
    
    /**
     * Runs on the event thread, outside the canvas lock. Direction keys only set flags that scroll
     * reads, and releases clear them. Fire acts only on a ball in phase 0 that lies near the
     * racquet.
     */
    public void keyPressed(int keyCode) {
        switch (this.getGameAction(keyCode)) {
        case Canvas.UP:
            if (!owner.checkPause) {owner.up = 1;}
            break;
        case Canvas.LEFT:
            if (!owner.checkPause) {owner.left = 1;}
            break;
        case Canvas.RIGHT:
            if (!owner.checkPause) {owner.right = 1;}                
            break;
        case Canvas.DOWN:
            if (!owner.checkPause) {owner.down = 1;}
            break;
        case Canvas.FIRE: 
        if (!owner.checkPause) {
        if (owner.bx<owner.lx+20 && owner.bx>owner.lx-15 && owner.by<owner.ly+20 && owner.by>owner.ly-10 && owner.bounce==0) {owner.hit=1; owner.bounce=1; owner.dist=0; owner.dist1=0; owner.ang=0;}	
        //**** IF FIRED GOES THE ROUND AND NEXT BALL01//
        if (owner.bx1<owner.lx+20 && owner.bx1>owner.lx-15 && owner.by1<owner.ly+20 && owner.by1>owner.ly-10 && owner.bounce1==0) {owner.hit1=1; owner.bounce1=1; owner.dista=0; owner.dista1=0; owner.ang1=0;}
            }
        break;
        default:
            // Soft right toggles the pause. The repaint is needed because scroll requests no
            // repaints while paused.
            if (keyCode == FullCanvas.KEY_SOFT_RIGHT) {
            	    owner.checkPause=!owner.checkPause;
                repaint(); 
            }
            // Soft left leaves with game still 1, so the menu offers Continue2play and resumes
            // without a reset. It has no effect while paused.
            if (keyCode == FullCanvas.KEY_SOFT_LEFT && !owner.checkPause) {
                owner.gameTicks = 0; owner.state=2;
                owner.display.setCurrent(owner.intro);
            }
        }        
    }
    
    /**
     * Releases are ignored while paused, so a direction held when the pause began stays set. After
     * resume the racquet keeps moving until that key is pressed and released again.
     */
    public void keyReleased(int keyCode) {
        switch (this.getGameAction(keyCode)) {
        case Canvas.UP:
            if (!owner.checkPause) {owner.up = 0;}
            break;
        case Canvas.LEFT:
            if (!owner.checkPause) {owner.left = 0;}
            break;
        case Canvas.RIGHT:
            if (!owner.checkPause) {owner.right = 0;}                
            break;
        case Canvas.DOWN:
            if (!owner.checkPause) {owner.down = 0;}
            break;
        }
        }    
    }
    
//************************************************************** END OF DRAW CLASS **************************//	
        
    public void startApp() {
        // The phone calls startApp again to resume after pauseApp; the game then goes on as it
        // stood, on the timer already running.
        if (timer != null) {return;}
        // All images load in one try with an empty catch, so a failing file leaves its image and
        // every later one null.
        try {
            bullet=Image.createImage("/bullet.gif");
            imgjoy = Image.createImage("/joystick.png");
            loading = Image.createImage("/loading.gif");
            imgmenu = Image.createImage("/menubg.gif");
            imgintro = Image.createImage("/intro.gif");
            gamebg = Image.createImage("/gamebg.gif");
            racqet = Image.createImage("/racqet.gif");
            b1 = Image.createImage("/b1.gif");
            b2 = Image.createImage("/b2.gif");
            b3 = Image.createImage("/b3.gif");
            b4 = Image.createImage("/b4.gif");
            b5 = Image.createImage("/b5.gif");
            b6 = Image.createImage("/b6.gif");
            b7 = Image.createImage("/b7.gif");
            b8 = Image.createImage("/b8.gif");
            b9 = Image.createImage("/b9.gif");
            tr = Image.createImage("/tr.gif");
            bot1 = Image.createImage("/bot1.gif");
            bot2 = Image.createImage("/bot2.gif");
            bot3 = Image.createImage("/bot3.gif");
            bot4 = Image.createImage("/bot4.gif");
            guitar = Image.createImage("/guitar.gif");
            imggameover = Image.createImage("/gameover.gif");
            } catch (Exception e) {}

        // First-game values. The racquet starts at 80,80, and ball 1 starts at 105,95 in phase 2
        // heading down-left, so it falls toward the player as soon as play starts. selecty 37 puts
        // the menu bullet beside the first item.
        this.state=0; this.count=0; this.up=0; this.down=0; this.fire=0; this.sound = 0; 
        this.selectx=0; this.selecty=37; this.selectno=1; this.no=1; this.lx=80; this.ly=80; this.bx=105; this.by=95; this.fall1=0; this.fall2=0; this.fall3=0; this.fall4=0; this.fall5=0; this.fall6=0;
        this.lx1=50; this.ly1=50; this.bx1=60; this.by1=95; this.mr=50; this.trace=0;
        this.level=1; this.bounce=2; this.ang=7;
            
        sound1.setGain(100);sound2.setGain(100);sound3.setGain(100);sound4.setGain(100);
        mover = new FieldMover(this);
        timer = new Timer();
        // A single timer with an 80 ms period, first run at once, drives both the menu and the
        // game.
        timer.schedule(mover, 0L, 80);
        display.setCurrent(intro);
        }
    
    /**
     * Reads the resource with a single read into the shared buffer and keeps only the r bytes that
     * read returned, as a tone-format Sound. A missing resource makes the read on a null stream
     * throw, and an empty one returns -1, so the array size is negative. In both cases the stack
     * trace is printed and null is returned.
     */
    public static Sound loadSound(MIDlet midlet, String filename, byte[] buffer) {
    try {
        DataInputStream s = new DataInputStream(midlet.getClass().getResourceAsStream(filename));
        int r = s.read(buffer);
        byte[] b2 = new byte[r];
        System.arraycopy(buffer, 0, b2, 0, b2.length);       
        Sound snd=new Sound(b2, Sound.FORMAT_TONE);
        s.close();
            return snd;
        } catch (Exception e) {e.printStackTrace();}
        return null;
        }

    //*****************************High Score Recording routine***//   
    static final String DBNAME = "ball20"; // Database name String
    /**
     * GameCanvas's constructor and PlayAgain set both flags. highscoretext receives HighScore's
     * result in Gameover.
     */
    public boolean highscorecheck = true, highscoretext = false;   
   
    /**
     * Replaces the stored best with the given value. Store errors are swallowed, and true is
     * returned in every case.
     */
    public boolean HighScore(int NewHighScoreDB) {
        RecordStore db = null;
        byte[] HighScore = new byte[1];
        try {
            db = RecordStore.openRecordStore(DBNAME, true);
            try { HighScore = db.getRecord(1);
            } catch(InvalidRecordIDException exception) {
            HighScore[0] = 0;
            }
            // deleteRecordStore fails while this MIDlet holds the store open, so the store is
            // closed first. Deleting and recreating it means the next added record gets ID 1, the
            // one HighScoreDisplayDB reads.
            db.closeRecordStore(); db = null;
            RecordStore.deleteRecordStore(DBNAME); db = RecordStore.openRecordStore(DBNAME, true);
            // Four bytes, high byte first, so every score reads back as it was written.
            byte[] HighScore2 = new byte[4];
            // Example: 300 is stored as 0, 0, 1, 44, since 300 = 1×256 + 44.
            for (int i = 0; i < 4; i++) {HighScore2[i] = (byte) (NewHighScoreDB >> (24 - 8 * i));}
            db.addRecord(HighScore2, 0, HighScore2.length);
            db.closeRecordStore(); db = null;
        } catch (RecordStoreException exception) {
        }
        return true;
        }

        /**
         * Returns record 1 read high byte first, or 0 when the record or the store cannot be
         * read. A one-byte record from an older store reads as that byte, 0..255.
         * Opening with create true makes an empty store on first use.
         */
        public int HighScoreDisplayDB() {
        RecordStore db = null;  
        byte[] HighScoreDB = new byte[1];
        try {
            db = RecordStore.openRecordStore(DBNAME, true);
            try { HighScoreDB = db.getRecord(1);
            db.closeRecordStore(); db = null;
            } catch(InvalidRecordIDException exception) {
            HighScoreDB[0] = 0; 
            // The store is closed before returning 0, just as it is on the success path.
            db.closeRecordStore(); db = null;
            return 0;
            }
        } catch (RecordStoreException exception) { return 0;}
        int best = 0;
        // & 0xFF stops a byte of 128 or more from sign-extending. For example, 0,0,1,44 gives 300,
        // and 0,0,0,200 gives 200 rather than -56.
        for (int i = 0; i < HighScoreDB.length; i++) {best = (best << 8) | (HighScoreDB[i] & 0xFF);}
        return best;
        }
    
    //**************************************************Game Reset//***********************//	
    public void PlayAgain() {
        // Puts every game field back to a fresh game: both balls at their starts, ball 1 in phase
        // 2 falling down-left, ball 2 parked with bounce1 0, level 1, no misses or score, all six
        // element slots unplaced with elm 0, and held keys cleared.
        highscorecheck=true;
        highscoretext=false;
        //*********Game Reset Vars
        this.lx=80; this.ly=80; this.bx=105; this.by=95; this.bx1=60; this.by1=95; this.level=1; 
        this.dist=0; this.dist1=0; this.dista=0; this.dista1=0; this.bounce=2; this.bounce1=0; this.ballgo=0; this.ballgo1=0; this.trace=0;
        this.hit=0; this.hit1=0; this.wall=0; this.wall1=0; this.ang=7; this.ang1=0; this.miss=0; this.score=0; this.fscore=0;
        this.elmtime=0; this.elm=0; this.fall1=0; this.fall2=0; this.fall3=0; this.fall4=0; this.fall5=0; this.fall6=0;
        this.left=0; this.right=0; this.up=0; this.down=0; 
        //Game Restart for Choice Vars
        this.gameTicks = 0; this.selectx=0; this.selecty=35; this.selectno=1; this.no=1; this.selectx=0; this.selecty=35; this.selectno=1;
    }
    
    /**
     * Empty: the timer keeps running here. scroll pauses the game on its own once the canvas
     * reports it is not shown.
     */
    public void pauseApp() {
        }
    
    public void destroyApp(boolean unconditional) {
        // Exit from the menu also reaches this through destroyApp(false), and the null test covers
        // a destroy that comes before startApp.
        if (timer != null) {timer.cancel();}
        }
    }
