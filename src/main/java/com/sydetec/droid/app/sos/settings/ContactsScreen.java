/*
 * Builds the emergency-contacts screen. It shows a toolbar with an add button above an editable
 * list of the contacts that EmergencyContactsManager returns, plus a hint header when there are
 * none. createView is the entry point: it casts its arguments and delegates to buildView, which
 * configures the action bar before building the list. showErrorDialog is a static helper whose
 * single OK button runs the given action.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import com.sydetec.droid.common.listeners.ClickHandler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.common.selector.adapter.ListItemAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.sos.vsafe.R;

import java.util.List;

class ContactsScreen extends SosDetailScreen {
	
	ContactsScreen(Screen parent, String title, Supplier trackerSupplier) {
		super(parent,title,false,trackerSupplier);
	}
	
	/**
	 * The OK button is wired through RunOnClickListener with dismissAction, so the caller chooses
	 * what runs once the user acknowledges the error.
	 */
	static void showErrorDialog(SosActivity activity,String errorMessage,Runnable dismissAction) {
		new DialogBuilder(activity)
			.setMessage("Error")
			.setTitle(errorMessage)
			.setFirstButton("OK", new RunOnClickListener(activity,dismissAction))
			.show();
	}
	
	/**
	 * The toolbar's add button opens the add-contact dialog (phone or e-mail, alarm and walk boxes).
	 */
	private void addContactsHeader(SosActivity activity) {
		ClickHandler firstButtonListener = new AddContactDialogListener(activity);
		ClickHandler secondButtonListener = new PickPhoneContactListener(activity);
		View customNav = SosHelper.buildToolbarWithAction(activity, "Contacts",R.drawable.add_white, firstButtonListener);
		// setCustomView replaces any custom view the action bar already showed with this toolbar.
		activity.getSupportActionBar().setCustomView(customNav);
	}

	@Override
	protected View createView(Activity activity_, Object unused, Boolean nowOrLater) {
		// A cast from Object to Void succeeds only for null, so callers must pass null as the
		// second argument; any other object throws ClassCastException.
		return buildView((SosActivity)activity_, (Void)unused, nowOrLater);
	}
	
	protected View buildView(SosActivity activity, Void unused, Boolean nowOrLater) {
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		addContactsHeader(activity);
		List contacts = EmergencyContactsManager.getInstance().getEmergencyContacts(activity);
		ListView listView = ListItemAdapter.createListView(activity);
		// With zero contacts, the hint is added as a list header before setAdapter is called,
		// which is the order older Android versions require for header views.
		if (contacts.size()==0) {
			View header = activity.getLayoutInflater().inflate(R.layout.nospecialcontacts, null);
			TextView textView = (TextView)header.findViewById(R.id.blockRuleText);
			textView.setText("Press the add button to add contacts. In case of an emergency, an alert will be sent to these contacts.");
			listView.addHeaderView(header);
		}
		ListItemAdapter contactsAdapter = new ListItemAdapter(contacts, activity);
		contactsAdapter.setEditable(true);
		listView.setAdapter(contactsAdapter);
		// The list is wrapped in a vertical LinearLayout, which becomes the screen's root view.
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(listView);
		return layout;
	}

}
