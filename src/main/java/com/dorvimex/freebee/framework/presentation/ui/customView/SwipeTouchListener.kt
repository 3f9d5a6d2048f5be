/*
 * Turns touches on a view into four swipe callbacks that subclasses override. onTouch hands every
 * event to a GestureDetector whose listener judges each fling. It picks the dominant axis from the
 * displacement, checks distance and speed, and then calls one of the open onSwipe methods.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * onTouch returns the detector's result, so true here keeps the view receiving the
         * gesture; with false the later events and the fling would not arrive.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val SWIPE_THRESHOLD = 100
            val SWIPE_VELOCITY_THRESHOLD = 100
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Example: diffX 150 and diffY -40 make the fling horizontal; with velocityX 300
                // both limits pass, and the positive diffX calls onSwipeRight. Equal magnitudes
                // fall to the vertical branch.
                if (abs(diffX) > abs(diffY)) {
                    // Distance and velocity must both exceed 100, otherwise no callback runs and
                    // false is returned.
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive diffY is a swipe toward the bottom.
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                // Any exception is printed, and the fling is reported as unhandled.
                exception.printStackTrace()
            }
            return result
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
