/*
 * A lazily created singleton that stores intro-screen flags as booleans under the
 * "AppOverViewHelper" preferences group through AppPreferences. Each setter writes exactly one
 * key. hasAppBeenSetup reads its key with false as the default, so an install that has never
 * stored it reports needsSetup as true.
 */
package com.sydetec.droid.common.intro;

import com.sydetec.droid.support.AppPreferences;

public class AppOverviewHelper {
	private static AppOverviewHelper instance = null;
	private AppOverviewHelper(){}
	public static AppOverviewHelper getInstance(){
		if(instance==null){
			instance = new AppOverviewHelper();
		}
		return instance;
	}
	
	public void setShouldShowFirstScreen(boolean shouldShow){
		AppPreferences.getInstance().put("AppOverViewHelper", "shouldIShowFirstScreen",shouldShow);
	}
	
	public void setShouldShowSecondScreen(boolean shouldShow){
		AppPreferences.getInstance().put("AppOverViewHelper", "shouldIShowSecondScreen",shouldShow);

	}
	
	public boolean hasAppBeenSetup(){
		return AppPreferences.getInstance().get("AppOverViewHelper", "hasAppBeenSetup",false);
	}
	
	public void setShouldShowThirdScreen(boolean shouldShow){
		AppPreferences.getInstance().put("AppOverViewHelper", "shouldIShowThirdScreen",shouldShow);
	}
	
	/**
	 * This is the negation of hasAppBeenSetup, so it stays true until setHasAppBeenSetup(true) has
	 * been stored.
	 */
	public boolean needsSetup(){
		return ! hasAppBeenSetup();
	}
	
	public void setShouldShowFourthScreen(boolean shouldShow){
		AppPreferences.getInstance().put("AppOverViewHelper", "shouldIShowFourthScreen",shouldShow);
	}
	
	public void setHasAppBeenSetup(boolean isAppSetup){
		AppPreferences.getInstance().put("AppOverViewHelper", "hasAppBeenSetup",isAppSetup);
	}
	
	public void setNeedToShowAnyIntro(boolean doINeedToShowAnyIntro){
		AppPreferences.getInstance().put("AppOverViewHelper", "doINeedToShowAnyIntro",doINeedToShowAnyIntro);
	}
}
