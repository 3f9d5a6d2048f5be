package com.otaliastudios.cameraview.controls;

/**
 * Control defining the video codec for video mode.
 */
public enum VideoCodec implements Control {

    /**
     * Video codec is handled by OS.
     */
    DEVICE_DEFAULT(0x00),

    /**
     * H.263 codec.
     */
    H_263(0x01),

    /**
     * H.264 AVC.
     */
    H_264(0x02);

    /**
     * The default video codec.
     */
    public static final VideoCodec DEFAULT = DEVICE_DEFAULT;

    /**
     * Code 0 is DEVICE_DEFAULT, which is also DEFAULT. H_263 is 1 and H_264 is 2.
     */
    public int value;

    VideoCodec(int value) {
        this.value = value;
    }
}
