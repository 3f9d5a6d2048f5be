package com.otaliastudios.cameraview.controls;

/**
 * Facing defines which camera we should use, front facing or back facing.
 */
public enum Facing implements Control {

    /**
     * Back facing camera.
     */
    BACK(0x00),

    /**
     * Front facing camera.
     */
    FRONT(0x01);

    /**
     * Code 0 is BACK and 1 is FRONT. This enum declares no DEFAULT.
     */
    public int value;

    Facing(int value) {
        this.value = value;
    }
}
