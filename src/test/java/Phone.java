/*
 * Gives the tests a phone: start boots MicroEmulator headless and takes the BallOnTheWall instance
 * it runs, and every other helper reads or drives that game field, so start must come first. Keys
 * go in through the emulator's display access, so they reach whichever screen is current, just as
 * a handset's keys would. await polls a condition instead of sleeping for a fixed time, because
 * the game advances on its own timer thread. screen paints into a text-only Graphics so tests can
 * read what a screen says and which menu item is highlighted.
 */
import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.nokia.mid.ui.FullCanvas;

/** Starts the game the way the phone does and presses the phone's keys. */
abstract class Phone {
    /**
     * These are the soft-key codes the full-screen canvas declares, sent as raw key codes rather
     * than game actions.
     */
    static final int SOFT_LEFT = FullCanvas.KEY_SOFT_LEFT, SOFT_RIGHT = FullCanvas.KEY_SOFT_RIGHT;

    BallOnTheWall game;

    /** A fresh MIDlet with an empty record store, on its loading screen. */
    void start() {
        // The in-memory record store gives each start an empty store, and the system class loader
        // loads the MIDlet as the same class the test is compiled against, so the cast below
        // succeeds.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "BallOnTheWall"});
        game = (BallOnTheWall) MIDletBridge.getCurrentMIDlet();
        await("the loading screen", () -> game.display.getCurrent() == game.intro);
    }

    static void await(String what, BooleanSupplier condition) {
        // Polls every 10 ms for up to 20 seconds, then fails the test with the name of what it was
        // waiting for.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            sleep(10);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turning the interrupt into an unchecked exception means the helpers and lambdas need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The phone's key code for a game action such as Canvas.FIRE. */
    int key(int action) {
        // The intro canvas's mapping is used for every screen, so one key code serves the menu and
        // the game alike.
        return game.intro.getKeyCode(action);
    }

    void press(int keyCode) {
        MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyPressed(keyCode);
    }

    void release(int keyCode) {
        MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyReleased(keyCode);
    }

    void tap(int keyCode) {
        press(keyCode);
        // Release follows press with no pause between them, so the game's key handler sees one
        // short tap.
        release(keyCode);
    }

    /** Start, then fire on the intro. */
    void menu() {
        start();
        await("the intro", () -> game.state == 1 && game.introStep == 5);
        tap(key(Canvas.FIRE));
        await("the menu", () -> game.state == 2);
    }

    /** Moves the highlight down to item and fires it. */
    void choose(int item) {
        while (game.selectno != item) {
            int from = game.selectno;
            tap(key(Canvas.DOWN));
            // Waiting after each step keeps the next tap from landing before the highlight has
            // moved, which could otherwise skip past item.
            await("the highlight to move", () -> game.selectno != from);
        }
        tap(key(Canvas.FIRE));
    }

    /** A new game on the game screen. */
    void play() {
        menu();
        choose(1);
        await("the game screen", () -> game.gameCanvas.isShown());
    }

    void pause() {
        // Pause and resume use the same key, so each waits on checkPause to know which way it
        // went.
        tap(SOFT_RIGHT);
        await("the pause", () -> game.checkPause);
    }

    void resume() {
        tap(SOFT_RIGHT);
        await("the game to resume", () -> !game.checkPause);
    }

    /** The lines a paint writes; a highlighted menu item starts with '>'. */
    static String screen(Consumer<Graphics> paint) {
        Screen screen = new Screen();
        paint.accept(screen);
        return screen.text.toString();
    }

    /**
     * Keeps only text; every drawing method a paint may call is overridden to do nothing, so
     * painting runs without a display.
     */
    static class Screen extends Graphics {
        final StringBuilder text = new StringBuilder();
        int color;

        public void drawString(String s, int x, int y, int anchor) {
            // Text drawn in the highlight colour 0xB8DA1B gets a leading '>', which is how tests
            // find the selected menu item.
            text.append(color == 0xB8DA1B ? ">" : "").append(s).append('\n');
        }

        public void setColor(int rgb) {
            color = rgb;
        }

        public void setColor(int r, int g, int b) {
            // Packing the components this way lets the three-argument call reach the same
            // highlight test as setColor(int).
            color = (r << 16) | (g << 8) | b;
        }

        public void setFont(Font font) {
        }

        public void drawImage(Image img, int x, int y, int anchor) {
        }

        public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        }

        public void fillRect(int x, int y, int w, int h) {
        }

        public void fillArc(int x, int y, int w, int h, int start, int arc) {
        }

        public void drawArc(int x, int y, int w, int h, int start, int arc) {
        }
    }
}
