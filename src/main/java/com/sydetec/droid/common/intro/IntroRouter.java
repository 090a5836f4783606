/*
 * Decides where startup goes. If the EULA has not been accepted, it opens the features screen. If
 * no email is stored, it opens the register screen. Otherwise it runs the given action at once.
 * launch stores the action, plus configs built by the two Mapper factories, in static fields.
 * FeaturesScreen and RegisterScreen read those configs through the static getters, and
 * RegisterSubmitClick runs the pending action after a successful submit.
 */
package com.sydetec.droid.common.intro;

import android.support.v7.app.AppCompatActivity;

import com.sydetec.util.Mapper;
import com.sydetec.droid.common.listeners.Screens;

public class IntroRouter {
	private static IntroConfig    introConfig;
	private static StartupConfig  startupConfig;
	private static Runnable       pendingAction;

	private final Mapper introFactory;
	private final Mapper startupFactory;
	
	public static IntroConfig getIntroConfig(){
		return introConfig;
	}

	public static StartupConfig getStartupConfig(){
		return startupConfig;
	}

	public static Runnable getPendingAction(){
		return pendingAction;
	}

	public IntroRouter(Mapper introFactory, Mapper startupFactory){
		this.introFactory   = introFactory;
		this.startupFactory = startupFactory;
	}
	
	public void launch(AppCompatActivity activity, Runnable action){
		// The action is stored before the branch so the register flow can run it later, after the
		// user submits the form.
		pendingAction = action;
		if( RegistrationState.getInstance().isEulaNotAccepted() ){
			introConfig       = (IntroConfig)introFactory.apply(null);
			startupConfig     = (StartupConfig)startupFactory.apply(null);
			Screens.features.open(activity);
		}
		else if( RegistrationState.getInstance().isEmailEmpty() ){
			// Only startupConfig is rebuilt here. introConfig keeps whatever an earlier
			// EULA-branch launch stored, or stays null.
			startupConfig     = (StartupConfig)startupFactory.apply(null);
			Screens.register.open(activity);
		}
		else action.run();
	}
}
