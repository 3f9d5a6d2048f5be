/* Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview), which can't be had here: no registry serves it. The point an item is scaled about. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * The library also has Pivot.X LEFT and RIGHT and Pivot.Y TOP.
 */
public class Pivot {
    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;
    private static final int PIVOT_CENTER = -1;
    private static final int PIVOT_MAX = -2;

    private final int axis;
    private final int pivotPoint;

    private Pivot(int axis, int pivotPoint) {
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    void setOn(View view) {
        int size = axis == AXIS_X ? view.getWidth() : view.getHeight();
        float point = pivotPoint == PIVOT_CENTER ? size * 0.5f : size;
        if (axis == AXIS_X) {
            view.setPivotX(point);
        } else {
            view.setPivotY(point);
        }
    }

    public enum X {
        CENTER(PIVOT_CENTER);

        private final int pivotPoint;

        X(int pivotPoint) {
            this.pivotPoint = pivotPoint;
        }

        Pivot create() {
            return new Pivot(AXIS_X, pivotPoint);
        }
    }

    public enum Y {
        CENTER(PIVOT_CENTER),
        BOTTOM(PIVOT_MAX);

        private final int pivotPoint;

        Y(int pivotPoint) {
            this.pivotPoint = pivotPoint;
        }

        Pivot create() {
            return new Pivot(AXIS_Y, pivotPoint);
        }
    }
}
