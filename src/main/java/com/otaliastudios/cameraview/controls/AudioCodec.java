package com.otaliastudios.cameraview.controls;

/**
 * Control defining the audio codec for video mode.
 */
public enum AudioCodec implements Control {

    /**
     * Audio codec is handled by OS.
     */
    DEVICE_DEFAULT(0x00),

    /**
     * The AAC Low Complexity (AAC-LC) profile.
     */
    AAC(0x01),

    /**
     * The High Efficiency AAC (HE-AAC) profile.
     */
    HE_AAC(0x02),

    /**
     * The Enhanced Low Delay AAC (AAC-ELD) profile.
     */
    AAC_ELD(0x03);

    /**
     * The default audio codec.
     */
    public static final AudioCodec DEFAULT = DEVICE_DEFAULT;

    /**
     * Numeric code for each constant, 0 for DEVICE_DEFAULT up to 3 for AAC_ELD, so the default
     * codec maps to 0.
     */
    public int value;

    AudioCodec(int value) {
        this.value = value;
    }
}
