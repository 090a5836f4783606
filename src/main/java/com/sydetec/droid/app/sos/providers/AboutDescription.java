/*
 * Supplies the about text as the DeviceInfo name: the configured app title followed by a fixed
 * paragraph describing features and disclaiming warranty and liability.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.resource.TermsViewIds;
import com.sydetec.droid.common.providers.DeviceInfo;
import com.sydetec.droid.support.AppContext;

public class AboutDescription extends TermsViewIds implements DeviceInfo {

	@Override
	public String getName() {
		// The title is read from UI configuration on every call, so the text follows any title
		// change; everything after it is a constant.
		return UiConfigKey.Title.readString(AppContext.get()) + " aims to safegaurd you by providing features such as Walk With Me and Reach On Time.\n\nWhile the developers of this application aim to provide best end user experience, it is hereby agreed that software is provided  'as is' without any express or implied warranties or fittment for purpose. In no event shall the copyright owners or contributors be liable for any direct or indirect damages.";
	}
}
