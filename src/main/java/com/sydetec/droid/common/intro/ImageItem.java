/*
 * Pairs a label with a drawable that is resolved once from a resource id at construction.
 */
package com.sydetec.droid.common.intro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ImageItem {
	String label;
	Drawable icon;
	int iconRes=-1;
	public ImageItem(Context ctx, String label, int iconRes) {
		this.label = label;
		Resources r = ctx.getResources();
		// An iconRes of -1 skips the lookup and leaves icon null. The constructor's iconRes
		// parameter shadows the field, so the field keeps its initial -1.
		this.icon = iconRes==-1 ? null : r.getDrawable(iconRes);
	}
	
	public String getLabel(){
		return this.label;
	}

	public Drawable getIcon(){
		return this.icon;
	}

}
