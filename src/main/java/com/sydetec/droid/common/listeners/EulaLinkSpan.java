/*
 * A clickable text span whose tap opens the terms screen on the given activity.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.text.style.ClickableSpan;
import android.view.View;

class EulaLinkSpan extends ClickableSpan {
	final FeaturesScreen owner;
	final AppCompatActivity activity;
	/**
	 * FeaturesScreen attaches this span over the company-name part of its EULA sentence.
	 */
	EulaLinkSpan(FeaturesScreen owner, AppCompatActivity activity){
		this.owner = owner;
		this.activity   = activity;
	}
	
	@Override 
	public void onClick(View widget) {
		Screens.terms.open(activity);
	}
}
