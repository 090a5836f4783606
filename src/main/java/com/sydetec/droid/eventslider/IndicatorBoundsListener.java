/*
 * Repositions the expandable list's group indicator after every global layout, so it follows the
 * list's current size. The indicator runs from 60 dp to 20 dp short of the right edge. For
 * example, with right and width both 1080 px at 3 px per dp, it spans 900 to 1020 px.
 */
package com.sydetec.droid.eventslider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.DialogUtils;

public class IndicatorBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener{

	private final ExpandableListView listView;
	
	public IndicatorBoundsListener(ExpandableListView listView){
		this.listView = listView;
	}

    @SuppressLint("NewApi")
	@Override
    public void onGlobalLayout(){
    	Context ctx = AppContext.getContext();
    	// Before API 18 the absolute setter is used; from API 18 setIndicatorBoundsRelative is
    	// used, which exists only from that level, hence the NewApi suppression.
    	if (AndroidUtils.isSdkBelow(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
    		this.listView.setIndicatorBounds(
    			this.listView.getRight() - DialogUtils.dpToPx(ctx, 60),
    			this.listView.getWidth() - DialogUtils.dpToPx(ctx, 20));
    	} else {
    		this.listView.setIndicatorBoundsRelative(
    			this.listView.getRight() - DialogUtils.dpToPx(ctx, 60),
    			this.listView.getWidth() - DialogUtils.dpToPx(ctx, 20));
    	}
    }

}
