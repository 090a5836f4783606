// Stand-in for the support library's drawer toggle under its short name r (a(Configuration) is onConfigurationChanged).
package android.support.v7.app;

import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;

public abstract class r implements DrawerLayout.DrawerListener {
    /** The toggle keeps no state that depends on the configuration. */
    public void a(Configuration newConfig) {
    }
}
