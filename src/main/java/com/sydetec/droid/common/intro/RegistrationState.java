/*
 * A lazily created singleton that keeps registration data under the "StartingScreens" preferences
 * group: EULA acceptance, email, phone, city and owner name. Every setter except setSyncDevice
 * first sets the syncdevice flag to true and then writes its own key. The getters default to false
 * or an empty string, so a fresh install reports the EULA as not accepted and the email as empty.
 */
package com.sydetec.droid.common.intro;

import com.sydetec.util.Strings;
import com.sydetec.droid.support.AppPreferences;

public class RegistrationState {
	private static RegistrationState instance;
	private RegistrationState(){}
	public static RegistrationState getInstance(){
		if( instance==null ){
			instance = new RegistrationState(); 
		}
		return instance;
	}

	public void setRegisteredEmail(String emailId){
		setSyncDevice(true);
		AppPreferences.getInstance().put("StartingScreens", "registeredEmail", emailId);
	}
	
	public void setSyncDevice(boolean needSync){
		AppPreferences.getInstance().put("StartingScreens", "syncdevice", needSync);

	}
	
	
	public void acceptEula(){
		setSyncDevice(true);
		AppPreferences.getInstance().put("StartingScreens", "isEULAAccepted", true);
	}
	
	public void setPhoneNumber(String phoneNumber) {
		setSyncDevice(true);
		AppPreferences.getInstance().put("StartingScreens", "phoneNumber", phoneNumber);
	}

	public void setCity(String city) {
		setSyncDevice(true);
		AppPreferences.getInstance().put("StartingScreens", "city", city);
	}

	public boolean isEulaNotAccepted(){
		return ! isEulaAccepted();
	}
	
	public void setDeviceOwnerName(String deviceOwnerName) {
		setSyncDevice(true);
		AppPreferences.getInstance().put("StartingScreens", "deviceOwnerName", deviceOwnerName);
	}

	public boolean isEulaAccepted(){
		return AppPreferences.getInstance().get("StartingScreens", "isEULAAccepted", false);
	}

	public boolean isEmailValid() {
		// "Valid" here only means non-empty by Strings.isNotEmpty; the address format is not
		// checked.
		return Strings.isNotEmpty(getRegisteredEmail());
	}
	
	public boolean isEmailEmpty(){
		return Strings.isEmpty(getRegisteredEmail());
	}

	public String getRegisteredEmail(){
		// The empty-string default makes isEmailEmpty true until setRegisteredEmail runs, which
		// keeps IntroRouter routing to the register screen.
		return AppPreferences.getInstance().get("StartingScreens", "registeredEmail", "");
	}
	
	public String getPhoneNumber(){
		return AppPreferences.getInstance().get("StartingScreens", "phoneNumber", "");
	}
	
	public String getCity(){
		return AppPreferences.getInstance().get("StartingScreens", "city", "");
	}
	
	public String getDeviceOwnerName(){
		return AppPreferences.getInstance().get("StartingScreens", "deviceOwnerName", "");
	}
}
