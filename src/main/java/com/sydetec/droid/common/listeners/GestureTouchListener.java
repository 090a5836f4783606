/*
 * Touch listener that forwards every MotionEvent to a GestureDetector built around a
 * SwipeGestureListener bound to this object; subclasses override the two swipe hooks, which do
 * nothing by default.
 */
package com.sydetec.droid.common.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener{

	private final GestureDetector detector;
	
	public GestureTouchListener(Context context){
		detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
	
	public void onSwipeLeft(){
		//candidate for override
	}
	
	public void onSwipeRight(){
		//candidate for override
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// The detector's boolean tells the view whether the event was consumed.
		return detector.onTouchEvent(e);
	}
	
}
