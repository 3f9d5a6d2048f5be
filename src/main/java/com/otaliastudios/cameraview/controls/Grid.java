package com.otaliastudios.cameraview.controls;

/**
 * Grid defines the kind of grid that can be drawn on top of the preview.
 */
public enum Grid implements Control {

    /**
     * No grid shown
     */
    OFF(0x00),

    /**
     * Grid with 2 horizontal and 2 vertical lines forming a 3x3 matrix.
     */
    DRAW_3X3(0x01),

    /**
     * Grid with 3 horizontal and 3 vertical lines forming a 4x4 matrix.
     */
    DRAW_4X4(0x02),

    /**
     * Grid based on the phi ratio.
     */
    DRAW_PHI(0x03);

    /**
     * The default grid value.
     */
    public static final Grid DEFAULT = OFF;

    /**
     * Numeric code for each grid, in declaration order: 0 for OFF (the default) through 3 for
     * DRAW_PHI.
     */
    public int value;

    Grid(int value) {
        this.value = value;
    }

}
