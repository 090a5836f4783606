/*
 * Supplies the ThemeConfig progress animation by calling the inherited rotation loader with the
 * process-wide application context.
 */
package com.sydetec.droid.app.sos.providers;

import android.view.animation.Animation;

import com.sydetec.droid.resource.UiResourceIds;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.support.AppContext;

public class AnimationProvider extends UiResourceIds implements ThemeConfig{

	@Override
	public Animation getProgressAnimation() {
		return super.loadProgressRotation(AppContext.get());
	}
}
