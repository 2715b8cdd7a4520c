// Stand-in for the phone's Nokia UI API (no registry serves it): a Canvas that takes the
// whole screen, with the soft-key codes MicroEmulator's default phone sends (F1 / F2).
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
    public static final int KEY_SOFT_LEFT = -6;
    public static final int KEY_SOFT_RIGHT = -7;

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
