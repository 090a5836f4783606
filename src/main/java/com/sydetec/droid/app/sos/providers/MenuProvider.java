package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.resource.TitleBarViewIds;
import com.sydetec.droid.common.config.MenuConfig;

/**
 * Declares nothing; MenuConfig members come from TitleBarViewIds.
 */
public class MenuProvider extends TitleBarViewIds implements MenuConfig{
}
