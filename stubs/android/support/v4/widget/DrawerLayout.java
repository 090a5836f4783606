// Stand-in for the support library's DrawerLayout: a platform FrameLayout whose side-gravity children are drawers shown and hidden on request (no swipe).
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
        void onDrawerOpened(View drawerView);
        void onDrawerClosed(View drawerView);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private DrawerListener listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawerView(getChildAt(i))) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** The horizontal side (Gravity.LEFT or RIGHT) a child is drawn from, or 0 for content. */
    private int sideOf(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return absoluteSide(gravity);
    }

    private int absoluteSide(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawerView(View child) {
        int side = sideOf(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Kept for callers; with no swipe gesture there is nothing to lock. */
    public void setDrawerLockMode(int lockMode) {
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Shows the drawer at once and fires onDrawerSlide(1) then onDrawerOpened within the same
     * call, even if the drawer was already open, where the support library slides it in and
     * reports as it settles.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        bringChildToFront(drawer);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 1f);
            listener.onDrawerOpened(drawer);
        }
    }

    /**
     * Hides the drawer at once and always reports, in the same way as openDrawer.
     */
    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 0f);
            listener.onDrawerClosed(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && sideOf(child) == absoluteSide(gravity)) {
                closeDrawer(child);
            }
        }
    }
}
