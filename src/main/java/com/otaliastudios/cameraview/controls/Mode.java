package com.otaliastudios.cameraview.controls;

/**
 * Mode defines the mode of a camera session: picture or video.
 */
public enum Mode implements Control {

    /**
     * Use picture mode, that is, capture images.
     */
    PICTURE(0x00),

    /**
     * Use video mode, that is, capture videos.
     */
    VIDEO(0x01);

    /**
     * The default session mode.
     */
    public static final Mode DEFAULT = PICTURE;

    /**
     * Code 0 is PICTURE, the default session mode, and 1 is VIDEO.
     */
    public int value;

    Mode(int value) {
        this.value = value;
    }
}
