package com.otaliastudios.cameraview.controls;

/**
 * Control defining audio recording for video mode sessions.
 */
public enum Audio implements Control {

    /**
     * Audio is not recorded.
     */
    OFF(0x00),

    /**
     * Audio is recorded in device default configuration.
     */
    ON(0x01),

    /**
     * Audio is recorded in MONO.
     */
    MONO(0x02),

    /**
     * Audio is recorded in STEREO.
     */
    STEREO(0x03);

    /**
     * The default audio recording.
     */
    public static final Audio DEFAULT = ON;

    /**
     * Numeric code for each constant, in declaration order: 0 for OFF up to 3 for STEREO.
     */
    public int value;

    Audio(int value) {
        this.value = value;
    }
}
