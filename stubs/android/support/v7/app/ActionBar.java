// Stand-in for the support library's ActionBar: hands on to the platform android.app.ActionBar (short names a/b/c as the callers use them).
package android.support.v7.app;

import android.view.View;

public class ActionBar {
    public static class LayoutParams extends android.app.ActionBar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setCustomView(View view) {
        bar.setCustomView(view);
    }

    public void setCustomView(int layoutRes) {
        bar.setCustomView(layoutRes);
    }

    public void setCustomView(View view, LayoutParams params) {
        bar.setCustomView(view, params);
    }

    public View getCustomView() {
        return bar.getCustomView();
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayOptions */
    public void b(int options) {
        bar.setDisplayOptions(options);
    }

    /** setDisplayShowTitleEnabled */
    public void b(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    /** setDisplayShowCustomEnabled */
    public void c(boolean enabled) {
        bar.setDisplayShowCustomEnabled(enabled);
    }

    /** show */
    public void c() {
        bar.show();
    }
}
