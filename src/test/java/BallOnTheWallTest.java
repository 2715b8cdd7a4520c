/*
 * Drives the game MIDlet through the headless phone with real key presses, then waits on its
 * public fields rather than sleeping for fixed times. Each test starts a fresh MIDlet through the
 * helpers in Phone and walks to the screen it needs. To set up a case, a test pauses the game,
 * rewrites fields such as ball position, misses or score, and then resumes, so the game loop never
 * runs halfway through the rewrite. Score fields count in tens, so fscore 9 shows as "Score: 90".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** One test for each job the player can do, through the game's own screens and keys. */
public class BallOnTheWallTest extends Phone {

    @Test
    public void startRunsTheLoadingBarAndTheIntroTuneThenShowsTheIntro() {
        start();
        assertEquals(0, game.state);
        // The tune is checked while state is still 0, so it plays during loading, before the intro
        // screen appears.
        await("the intro tune", () -> game.sound1.isPlaying());
        await("the intro screen", () -> game.state == 1 && game.introStep == 5);
        assertTrue(game.intro.isShown());
    }

    @Test
    public void leftSoftKeyOnTheIntroOpensTheMenu() {
        start();
        await("the intro", () -> game.introStep == 5);
        tap(SOFT_LEFT);
        await("the menu", () -> game.state == 2);
        assertTrue(screen(game.intro::paint).contains(">Start2play"));
    }

    @Test
    public void upAndDownMoveTheHighlightAndWrap() {
        menu();
        // Up from the first item wraps to item 7, and down from 7 wraps back to 1.
        tap(key(Canvas.UP));
        await("the highlight on Exit", () -> game.selectno == 7);
        assertTrue(screen(game.intro::paint).contains(">Exit"));
        tap(key(Canvas.DOWN));
        await("the highlight back on item 1", () -> game.selectno == 1);
        tap(key(Canvas.DOWN));
        await("the highlight on Game2play", () -> game.selectno == 2);
        assertTrue(screen(game.intro::paint).contains(">Game2play"));
    }

    @Test
    public void start2playStartsAGame() {
        play();
        assertEquals(10, game.state);
        assertEquals(1, game.game);
        // 95 is the first ball's starting height, so any other value means the loop is moving it.
        await("the ball to move", () -> game.by != 95);
    }

    @Test
    public void playMovesTheRacketScoresReturnsAndKnocksAndCountsMisses() {
        play();
        // The first ball falls from (105,95), bounces and rises to the left, past the racket at (80,80).
        await("a miss", () -> game.miss == 1);
        assertEquals(0, game.fscore);
        pause();
        // This puts back the first ball's start, (105,95) at angle 7, so the racket can be sent
        // left to meet it on the same path that just missed.
        game.bx = 105; game.by = 95; game.ang = 7; game.bounce = 2; game.dist = 0; game.dist1 = 0;
        resume();
        int left = key(Canvas.LEFT);
        press(left);
        // The key is held, not tapped, so the racket keeps moving until it stops at x 0.
        await("the racket at the left edge", () -> game.lx == 0);
        release(left);
        // fscore 1 is 10 points, and the wait for trace 0 lets the return finish before the miss
        // count is checked.
        await("the return to score 10", () -> game.fscore == 1 && game.trace == 0);
        assertEquals(1, game.miss);
        pause();
        // Element 1 is stood up and the ball is dropped at (38,60), so its next bounce knocks it;
        // fall1 2 marks the element as knocked.
        game.elm = 1; game.fall1 = 1; game.bx = 38; game.by = 60; game.bounce = 2;
        resume();
        await("the knocked element to score 10", () -> game.fscore == 2);
        assertEquals(2, game.fall1);
    }

    @Test
    public void after250PointsASecondBallComesAndHitsCount20UntilItIsLost() {
        play();
        pause();
        // A knock adds 1 to 24, making 25, which shows as 250 and is the threshold that brings
        // ball 2.
        game.score = 24; game.fscore = 24; game.elm = 2; game.fall1 = 1; game.bx = 38; game.by = 60; game.bounce = 2;
        resume();
        await("the second ball", () -> game.level == 2);
        assertTrue(game.bounce1 > 0);
        pause();
        game.fall2 = 1; game.bx = 58; game.by = 60; game.bounce = 2;
        resume();
        // From 25 to 27 is a gain of 2, that is 20 points for one knock while two balls are in
        // play.
        await("a hit worth 20", () -> game.fscore == 27);
        // Ball 2 falls from (60,95), climbs and is blasted away from the racket at (80,80).
        await("the second ball to be lost", () -> game.level == 1);
        // Losing ball 2 clears score but leaves fscore at 27, so the level counter restarts while
        // the shown total keeps its points.
        assertEquals(0, game.score);
        assertEquals(27, game.fscore);
    }

    @Test
    public void rightSoftKeyPausesAndResumesAndAHiddenGamePausesItself() {
        play();
        pause();
        assertTrue(screen(game.gameCanvas::paint).contains("PAUSED"));
        // These are captured while paused; the key taps and the half-second sleep below must leave
        // all of them unchanged.
        int bx = game.bx, by = game.by, ticks = game.elmtime;
        tap(key(Canvas.LEFT));
        // Left soft key would open the menu in play, so state 10 afterwards shows the pause
        // swallows it.
        tap(SOFT_LEFT);
        sleep(500);
        assertEquals(bx, game.bx);
        assertEquals(by, game.by);
        assertEquals(ticks, game.elmtime);
        assertEquals(80, game.lx);
        assertEquals(10, game.state);
        resume();
        // A game shown for less than four frames is not paused when hidden.
        await("four frames", () -> game.elmtime != ticks && game.gameTicks == 4);
        // Showing any other Displayable hides the game canvas, the way an incoming call would.
        game.display.setCurrent(new Form("Call"));
        await("the pause", () -> game.checkPause);
        // The phone pauses the MIDlet for the call and resumes it after.
        game.pauseApp();
        game.startApp();
        // Going through pauseApp and startApp must leave the game on its playing state, not send
        // it back to the intro.
        assertEquals(10, game.state);
    }

    @Test
    public void leftSoftKeyGoesToTheMenuWhichContinuesTheSameGame() {
        play();
        pause();
        // An odd score is set so that the check after Continue2play proves this same game came
        // back, not a new one.
        game.fscore = 7;
        resume();
        tap(SOFT_LEFT);
        await("the menu", () -> game.state == 2 && game.intro.isShown());
        assertTrue(screen(game.intro::paint).contains(">Continue2play"));
        choose(1);
        await("the game screen", () -> game.gameCanvas.isShown());
        assertEquals(7, game.fscore);
    }

    /** Plays until the fifth miss, with 90 points. */
    void gameOver() {
        play();
        pause();
        // With four misses already, the next miss is the fifth; fscore 9 gives the expected
        // "Score: 90".
        game.miss = 4; game.fscore = 9;
        resume();
        await("the game-over screen", () -> game.display.getCurrent() == game.gameover);
    }

    @Test
    public void fiveMissesEndTheGameAndStoreANewBest() {
        gameOver();
        assertTrue(screen(game.gameover::paint).contains("Score: 90"));
        // The stored best is kept in the same tens as fscore, so 9 is stored for 90 points.
        assertEquals(9, game.HighScoreDisplayDB());
        assertTrue(game.sound4.isPlaying());
    }

    @Test
    public void afterGameOverPlayAgainStartsAFreshGame() {
        gameOver();
        // Fire on the game-over screen returns to the menu, whose first item now reads Play Again.
        tap(key(Canvas.FIRE));
        await("the menu", () -> game.state == 2 && game.intro.isShown());
        assertTrue(screen(game.intro::paint).contains(">Play Again"));
        choose(1);
        await("the game screen", () -> game.gameCanvas.isShown());
        // Both counters are back to 0, unlike Continue2play, which keeps them.
        assertEquals(0, game.miss);
        assertEquals(0, game.fscore);
    }

    /** Opens menu item on its page, which shows text, and goes back with fire. */
    void page(int item, int state, String text) {
        choose(item);
        await("the page", () -> game.state == state);
        assertTrue(screen(game.intro::paint).contains(text));
        tap(key(Canvas.FIRE));
        await("the menu", () -> game.state == 2);
    }

    @Test
    public void game2playOpensTheStory() {
        menu();
        page(2, 3, "garage door to practice squash.");
    }

    @Test
    public void how2playOpensTheControls() {
        menu();
        page(3, 4, "Up or 2 to move the raquet Up.");
    }

    @Test
    public void soundSwitchesOffAndOnAndWhenOffTheGamePlaysNoTune() {
        menu();
        // The first fire on item 4 turns sound off (sound 1); each later fire flips it.
        choose(4);
        await("sound off", () -> game.sound == 1);
        assertTrue(screen(game.intro::paint).contains(">Sound(off)"));
        tap(key(Canvas.FIRE));
        await("sound on", () -> game.sound == 0);
        assertTrue(screen(game.intro::paint).contains(">Sound(on)"));
        tap(key(Canvas.FIRE));
        await("sound off", () -> game.sound == 1);
        // choose only presses down, so from item 4 it passes 5, 6 and 7 and wraps to item 1.
        choose(1);
        await("a miss", () -> game.miss == 1);
        // The miss happens with sound off, so the miss tune sound3 must not be playing.
        assertFalse(game.sound3.isPlaying());
    }

    @Test
    public void topScoreShowsTheStoredBest() {
        menu();
        // Storing 130 directly shows on the page as 1300.
        game.HighScore(130);
        page(5, 5, "You Scored: 1300");
    }

    @Test
    public void aboutOpensTheAboutPage() {
        menu();
        page(6, 6, "Copyright \u00a9 Sample Studio.");
    }

    @Test
    public void exitEndsTheMidlet() {
        menu();
        choose(7);
        // The game has ended once the bridge no longer reports this instance as the current
        // MIDlet.
        await("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != game);
    }
}
