/*
 * Detects horizontal flings and forwards each one as a single swipe call to the
 * GestureTouchListener it was given.
 */
package com.sydetec.droid.common.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a mostly horizontal fling into navigator calls: a rightward fling calls onSwipeRight and a
 * leftward one calls onSwipeLeft.
 */
final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    final GestureTouchListener navigator;

    SwipeGestureListener(GestureTouchListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event; otherwise GestureDetector reports it as
        // unconsumed, and the view's touch handling would stop receiving the later events that a
        // fling needs.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1,
                           MotionEvent e2,
                           float velocityX,
                           float velocityY) {
        final float distanceX = e2.getX() - e1.getX();
        final float distanceY = e2.getY() - e1.getY();
        // All three tests must pass: the movement is more horizontal than vertical, covers over
        // 100 pixels, and moves faster than 100 pixels per second. For example, x moving from 300
        // to 120 with y moving 40 and velocityX at -900 gives distanceX -180, so onSwipeLeft runs.
        if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > 100 && Math.abs(velocityX) > 100) {
            if (distanceX > 0)  {
                navigator.onSwipeRight();
            }
            else {
                navigator.onSwipeLeft();
            }
            return true;
        }
        // Flings that fail the tests are reported as unconsumed.
        return false;
    }

}
