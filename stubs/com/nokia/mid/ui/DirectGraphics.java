// Stand-in for the phone's Nokia UI API (no registry serves it): drawing with a turn.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {
    /** Draws image at x, y; manipulation 90 turns it by 90 degrees, 0 leaves it unchanged. */
    void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
