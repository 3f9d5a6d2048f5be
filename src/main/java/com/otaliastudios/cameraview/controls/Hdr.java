package com.otaliastudios.cameraview.controls;

/**
 * Control defining HDR for picture or video mode.
 */
public enum Hdr implements Control {
    /**
     * No HDR mode.
     */
    OFF(0x00),
    /**
     * HDR mode on.
     */
    ON(0x01);

    /**
     * The default Hdr setting.
     */
    public static final Hdr DEFAULT = OFF;

    /**
     * Code 0 is OFF, which is the default, and 1 is ON.
     */
    public int value;

    Hdr(int value) {
        this.value = value;
    }
}
