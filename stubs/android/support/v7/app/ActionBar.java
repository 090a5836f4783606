// Stand-in for the support library's ActionBar: hands on to the platform android.app.ActionBar.
package android.support.v7.app;

import android.view.View;

/**
 * A concrete wrapper with only these calls, unlike the abstract support ActionBar.
 */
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

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        bar.setDisplayShowCustomEnabled(enabled);
    }

    public void show() {
        bar.show();
    }
}
