package com.otaliastudios.cameraview.controls;

/**
 * Engine defines the underlying technology being used to power a camera session.
 */
public enum Engine implements Control {

    /**
     * CAMERA1 means using the {@link android.hardware.Camera} APIs.
     */
    CAMERA1(0x00),

    /**
     * CAMERA2 means using the {@code android.hardware.camera2} APIs.
     */
    CAMERA2(0x01);

    /**
     * The default engine.
     */
    public static final Engine DEFAULT = CAMERA1;

    /**
     * Numeric code for each engine: 0 for CAMERA1, which is also DEFAULT, and 1 for CAMERA2.
     */
    public int value;

    Engine(int value) {
        this.value = value;
    }
}
