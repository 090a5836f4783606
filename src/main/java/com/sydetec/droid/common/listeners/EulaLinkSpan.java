package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.text.style.ClickableSpan;
import android.view.View;

class EulaLinkSpan extends ClickableSpan {
	final FeaturesScreen owner;
	final AppCompatActivity com;
	EulaLinkSpan(FeaturesScreen owner, AppCompatActivity com){
		this.owner = owner;
		this.com   = com;
	}
	
	@Override 
	public void onClick(View widget) {
		Screens.terms.open(com);
	}
}
