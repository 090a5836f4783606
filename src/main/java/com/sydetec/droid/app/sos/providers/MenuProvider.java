package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.resource.TitleBarViewIds;
import com.sydetec.droid.common.providers.AdHost;

/**
 * Declares nothing; AdHost members come from TitleBarViewIds.
 */
public class MenuProvider extends TitleBarViewIds implements AdHost{
}
