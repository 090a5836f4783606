// Stand-in for the support library's FragmentActivity: the platform Activity and its fragment manager do the work.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /**
     * Returns a new wrapper on every call, where the support library returns one lasting manager.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
