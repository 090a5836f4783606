/*
 * Interface through which screens register as the current screen and read the exit-from-right
 * animation, the toolbar height resource and a ThrowingMapper used as the toolbar factory.
 */
package com.sydetec.droid.common.providers;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.listeners.Screen;

public interface ViewHost {
	void setCurrentScreen(Screen screen);

	int getExitFromRightAnimation();

	ThrowingMapper getToolbarFactory();

	int getToolbarHeightRes();

}
