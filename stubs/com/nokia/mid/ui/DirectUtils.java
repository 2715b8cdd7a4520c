// Stand-in for the phone's Nokia UI API (no registry serves it): DirectGraphics over a
// MIDP Graphics.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {
    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
                // MIDP turns clockwise, so a turn of 90 degrees the other way is TRANS_ROT270.
                int transform = manipulation == 90 ? Sprite.TRANS_ROT270 : Sprite.TRANS_NONE;
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
            }
        };
    }
}
