// Stand-in for the support library's Fragment: the platform android.app.Fragment does the work.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one is a platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
