package com.otaliastudios.cameraview.controls;

/**
 * Flash defines the flash mode, that is, how to handle the flash.
 */
public enum Flash implements Control {

    /**
     * Flash is always off.
     */
    OFF(0x00),

    /**
     * Flash is always on.
     */
    ON(0x01),

    /**
     * Automatic flash mode.
     */
    AUTO(0x02),

    /**
     * Flash is used as a torch.
     */
    TORCH(0x03);

    /**
     * The default flash mode.
     */
    public static final Flash DEFAULT = OFF;

    /**
     * Numeric code for each mode, from 0 for OFF (the default) up to 3 for TORCH.
     */
    public int value;

    Flash(int value) {
        this.value = value;
    }
}
