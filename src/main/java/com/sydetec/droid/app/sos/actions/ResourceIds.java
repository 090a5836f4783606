/*
 * Exposes two view ids as public, mutable static ints for other classes.
 */
package com.sydetec.droid.app.sos.actions;

import com.sydetec.sos.vsafe.R;

public final class ResourceIds {
    public static int firstResourceId = R.id.mainScene;
    public static int secondResourceId = R.id.tabBottomLeft;
}
