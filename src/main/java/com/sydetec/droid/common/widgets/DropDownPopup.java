/*
 * Shows a layout in a focusable PopupWindow anchored below an ancestor of a given view. The popup
 * is sized from the screen width and the text-size setting and aligned near the anchor's right
 * edge.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.droid.support.ScreenSize;

public class DropDownPopup {

    private PopupWindow buildPopupWindow(Activity activity, View layout, View parent, boolean suckAbit ) {
        int screenWidth = AndroidUtils.getDisplayWidth(activity);
        // A fallback of 100dp, used when the text-size setting matches none of the four cases.
        int reservedWidth = DialogUtils.dpToPx((Context)activity, 100);
        ScreenSize sizeSetting = DialogUtils.getTextSizeSetting(activity);
        switch (sizeSetting) {
            case Small:
            case Normal:
                reservedWidth = DialogUtils.dpToPx((Context)activity, 300);
                break;
            case Large:
            case XLarge:
                reservedWidth = DialogUtils.dpToPx((Context)activity, 200);
                break;
            default:
                break;
        }
        // Takes half the screen, capped by the reserved width; for example, a 1080px screen at 3x
        // density on a Normal setting gives min(540, 900) = 540px.
        int width = Math.min((int)(screenWidth * 0.50), reservedWidth);
        final PopupWindow popWindow = new PopupWindow(layout, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The anchor is the parent's parent, or one level higher when suckAbit is set, which
        // showDropDown always does.
        View thatView = (View) parent.getParent();
        if (suckAbit) {
            thatView = (View) thatView.getParent();
        }
        // An x offset of anchor width minus popup width minus 5dp puts the popup's right edge 5dp
        // inside the anchor's right edge.
        popWindow.showAsDropDown(thatView, thatView.getWidth() - width - DialogUtils.dpToPx((Context)activity, 5), 0);
        popWindow.setOutsideTouchable(true);
        return popWindow;
    }

    /* Call this method to show the drop down panel */
    public PopupWindow showDropDown(Activity activity, View layout, View parent ) {
        return buildPopupWindow(activity,layout,parent,true);
    }
}
