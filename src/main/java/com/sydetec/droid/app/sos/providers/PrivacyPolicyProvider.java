/*
 * Returns, as the ColorScheme label, a privacy-policy address chosen by app variant: one address
 * when SosHelper reports the mobile SOS build, another otherwise.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.resource.WebViewIds;
import com.sydetec.droid.common.providers.ColorScheme;

public class PrivacyPolicyProvider extends WebViewIds implements ColorScheme{

	@Override
	public String getLabel() {
		return SosHelper.isMobileSos() ? "http://brand-one.example/privacypolicy?cn=b1&app=safe" : "http://brand-two.example/privacypolicy?cn=b2&app=sos";
	}
}
