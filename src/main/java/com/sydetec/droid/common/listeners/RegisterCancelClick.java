/*
 * A cancel or back handler that re-shows the register screen, with animation, instead of leaving
 * it.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

class RegisterCancelClick extends ClickHandler {
	RegisterCancelClick(AppCompatActivity activity){
		super(activity, EventType.CLICK_ENTER_EMAIL_CANCEL);
	}

	@Override
	protected void performClick(View v) {
		// Null data matches what open passes, and animate true selects the theme's show animation.
		Screens.register.showScreen(activity, null, true);
	}
}
