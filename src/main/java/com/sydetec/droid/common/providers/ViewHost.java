package com.sydetec.droid.common.providers;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.listeners.Screen;

public interface ViewHost {
	void setCallback(Screen screen);

	int getExitFromRightAnimation();

	ThrowingMapper getTrack();

	int getMinZoom();

}
