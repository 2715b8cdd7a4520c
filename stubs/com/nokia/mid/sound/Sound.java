// Stand-in for the phone's Nokia UI API (no registry serves it). The phone's speaker is a
// device and is not rebuilt: this keeps the tune, its gain and whether it is playing.
package com.nokia.mid.sound;

public class Sound {
    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private int gain;
    private boolean playing;

    public Sound(byte[] data, int type) {
        this.data = data;
    }

    public void play(int loops) {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public boolean isPlaying() {
        return playing;
    }
}
