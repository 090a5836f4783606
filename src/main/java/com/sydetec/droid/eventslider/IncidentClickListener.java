/*
 * Opens a dialog describing a tapped incident row, with an OK button and a NAVIGATE button that
 * passes the row to NavigateListener.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.util.Strings;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.model.ItemData;

class IncidentClickListener extends ClickHandler{
	
	final private ItemData child;
	private final EventGroupAdapter adapter;
	
	IncidentClickListener(Activity activity, EventGroupAdapter adapter, ItemData child){
		super(activity, AnalyticsEvent.CLICK_INCIDENTINSLIDER);
		this.adapter = adapter;
		this.child = child;
	}

	@Override
	protected void performClick(View view) {
		// The message reads e.g. "Alarm Sounded" for alarms and the title plus " Reported"
		// otherwise.
		String title = child.getTitle().equals("Alarm") ? " Sounded": " Reported";
		String footer = (child.getFooter() != null) ? child.getFooter() : "";
		DialogBuilder alert = new DialogBuilder(activity);
		// The title shows the subtitle after "When : ", then "at : " and the detail only when the
		// detail is non-empty, then the footer, with a null footer becoming an empty string.
		String text = Strings.isNotEmpty( child.getDetail() ) ? "When : " + child.getSubtitle() + "\n" +"at : " + child.getDetail() + "\n"+footer : "When : " + child.getSubtitle() + "\n"+  footer;
		alert.setMessage(child.getTitle() +title).setTitle(text)
			.setFirstButton("OK", null)
			.setThirdButton("NAVIGATE",new NavigateListener(activity,adapter,child))
			.show();
	}
	
	
}
