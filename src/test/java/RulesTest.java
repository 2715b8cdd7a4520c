/*
 * Checks single game rules without the timer: after hold, each test writes the fields a rule
 * reads, runs it with one painted frame or one scroll call, and asserts on the fields it changes.
 * Since nothing else moves the game, every change seen comes from the step the test ran.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the jobs rest on. The game is held still on state 15, where the timer drives
 * nothing, and each test paints its frames itself.
 */
public class RulesTest extends Phone {

    void hold() {
        start();
        await("the intro", () -> game.introStep == 5);
        // Waiting first for intro step 5, the point the other tests also wait for, lets the intro
        // finish before the timer is parked on state 15.
        game.state = 15;
    }

    /** One game frame. */
    void frame() {
        screen(game.gameCanvas::paint);
    }

    @Test
    public void aReturnSendsTheBallByTheCellOfTheRacketItMeets() {
        hold();
        int[] columns = {-15, 3, 10}, rows = {-10, 5, 15};
        // cell % 3 picks the column and cell / 3 the row; for example, cell 5 puts the ball at
        // (90,85) and expects angle 6.
        for (int cell = 0; cell < 9; cell++) {
            // Racket and hit are reset on every pass, because the previous frame may have changed
            // them.
            game.lx = 80; game.ly = 80; game.hit = 1;
            game.bx = 80 + columns[cell % 3]; game.by = 80 + rows[cell / 3];
            frame();
            assertEquals("cell " + cell, cell + 1, game.ang);
        }
    }

    @Test
    public void theRacketStopsAtTheEdges() {
        hold();
        // Each direction flag is set with the racket already at that edge, at 0 or WD - 25, so a
        // scroll must leave it in place.
        game.left = 1; game.up = 1; game.lx = 0; game.ly = 0;
        game.gameCanvas.scroll();
        assertEquals(0, game.lx);
        assertEquals(0, game.ly);
        game.left = 0; game.up = 0; game.right = 1; game.down = 1;
        game.lx = game.WD - 25; game.ly = game.WD - 25;
        game.gameCanvas.scroll();
        assertEquals(game.WD - 25, game.lx);
        assertEquals(game.WD - 25, game.ly);
    }

    @Test
    public void every100FramesTheFirstElementNotStandingAppears() {
        hold();
        game.bounce = 0; game.ang = 0;
        // From 98, the first frame brings no element and the second brings element 1, so an
        // element appears on the hundredth tick.
        game.elmtime = 98;
        frame();
        assertEquals(0, game.fall1);
        frame();
        assertEquals(1, game.fall1);
        assertEquals(0, game.fall2);
        // Element 2 is set as knocked, which counts as not standing, so it is the first that can
        // come back.
        game.fall2 = 2; game.elmtime = 99;
        frame();
        assertEquals(1, game.fall2);
        assertEquals(0, game.fall3);
        // With all six standing, a further hundredth tick leaves every one of them as it is.
        game.fall3 = game.fall4 = game.fall5 = game.fall6 = 1; game.elmtime = 99;
        frame();
        assertEquals(3, game.elm);
        assertTrue(game.fall1 == 1 && game.fall2 == 1 && game.fall6 == 1);
    }

    @Test
    public void theBestScoreIsRewrittenOnlyWhenBeaten() {
        hold();
        // A best of 12 is stored first, so the three End calls check lower, higher and then lower
        // again scores against it.
        game.HighScore(12);
        game.fscore = 5;
        game.End();
        assertEquals(12, game.HighScoreDisplayDB());
        game.fscore = 130;
        game.End();
        assertEquals(130, game.HighScoreDisplayDB());
        game.fscore = 20;
        game.End();
        assertEquals(130, game.HighScoreDisplayDB());
    }

    @Test
    public void menuItem1IsNamedByGameendAndGame() {
        hold();
        game.state = 2;
        String[] labels = {">Start2play", ">Continue2play", ">Play Again", ">Continue2play"};
        for (int i = 0; i < 4; i++) {
            // i / 2 gives gameend and i % 2 gives game; for example, i 2 means a finished game
            // with no game running, which reads Play Again.
            game.gameend = i / 2; game.game = i % 2;
            assertTrue(labels[i], screen(game.intro::paint).contains(labels[i]));
        }
    }

    @Test
    public void theSecondBallIsJudgedByItsOwnPosition() {
        hold();
        // The first ball stays at x -5 throughout, so the outcomes below can only come from the
        // second ball's own fields.
        game.level = 2; game.ang = 0; game.bx = -5;
        game.ang1 = 2; game.bounce1 = 4; game.bx1 = 60; game.by1 = 120; game.dista1 = 20;
        frame();
        assertEquals(0, game.ballgo1);
        game.ang1 = 3; game.bx1 = 150;
        frame();
        assertEquals(2, game.level);
        assertEquals(0, game.miss);
    }
}
