// Stand-in for the support library's ActionBarDrawerToggle: puts the drawer icon on the platform action bar's home button.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;

    /**
     * drawerLayout is ignored here.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int contentDescRes) {
        this.activity = activity;
        if (activity.getActionBar() != null) {
            activity.getActionBar().setHomeAsUpIndicator(drawerImageRes);
            activity.getActionBar().setHomeActionContentDescription(contentDescRes);
        }
    }

    /** The toggle keeps no state that depends on the configuration. */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.invalidateOptionsMenu();
    }
}
