package com.otaliastudios.cameraview.controls;

/**
 * Control defining the output format for picture mode.
 */
public enum PictureFormat implements Control {

    /**
     * JPEG format.
     */
    JPEG(0x00),

    /**
     * DNG format.
     */
    DNG(0x01);

    /**
     * The default picture format.
     */
    public static final PictureFormat DEFAULT = JPEG;

    /**
     * Code 0 is JPEG, the default picture format, and 1 is DNG.
     */
    public int value;

    PictureFormat(int value) {
        this.value = value;
    }
}
