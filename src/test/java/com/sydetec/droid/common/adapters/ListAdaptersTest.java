/*
 * Builds rows from two list adapters against a Robolectric activity and checks what each row
 * shows. FeatureItemAdapter rows take their border colour, text and a right-hand icon or checkbox
 * from each item. ListItemAdapter rows run the item's action from the right icon only once the
 * adapter is editable. setUp installs the app context and theme provider that row building relies
 * on, and it does so before any adapter is made.
 */
package com.sydetec.droid.common.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydetec.droid.common.holders.IconListHolder;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.app.sos.providers.AnimationProvider;
import com.sydetec.droid.app.sos.providers.IconListLayout;
import com.sydetec.droid.common.intro.IntroItem;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.selector.adapter.ListItemAdapter;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.DrawableResources;
import com.sydetec.res.ViewIds;
import com.sydetec.sos.vsafe.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    Activity activity;
    /**
     * Counts how many times the contact's action ran; the second test reads it after each click.
     */
    int ran;

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        ThemeProvider.setProvider(new AnimationProvider());
        // setup() runs the activity through create, start and resume, so the rows inflate against
        // a live activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void optionRowShowsColourTextIconAndCheckboxOfItsItem() {
        // The first item has no drawable and two true flags, and it is expected to show a checked
        // checkbox in place of the right icon. The second item, given DrawableResources.sq0, shows
        // the icon and hides the checkbox.
        FeatureItemAdapter adapter = new FeatureItemAdapter(activity, Arrays.asList(
                new FeatureItem("#FF0000", "SHAKE TO ALARM", -1, true, true),
                new FeatureItem("#00FF00", "MESSAGE", DrawableResources.sq0)));
        View row = adapter.getView(0, null, null);
        // "#FF0000" is parsed into the left border's background, so its ColorDrawable reports
        // Color.RED.
        assertEquals(Color.RED, ((ColorDrawable)row.findViewById(ViewIds.navLeftBorder).getBackground()).getColor());
        assertEquals("SHAKE TO ALARM", ((TextView)row.findViewById(ViewIds.navText)).getText().toString());
        assertEquals(View.GONE, row.findViewById(ViewIds.navRightIcon).getVisibility());
        CheckBox checkBox = (CheckBox)row.findViewById(ViewIds.navRightCheckbox);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertEquals(true, checkBox.isChecked());
        row = adapter.getView(1, null, null);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.navRightIcon).getVisibility());
        assertEquals(View.GONE, row.findViewById(ViewIds.navRightCheckbox).getVisibility());
    }

    @Test
    public void rightActionRunsOnlyInAnEditableList() {
        // The icon-list layout provider is installed before the ListItemAdapter inflates its rows.
        IconListHolder.setProvider(new IconListLayout());
        IntroItem contact = new IntroItem("Ann", "", null, new ColorDrawable(Color.RED));
        contact.setAction(() -> ran++);
        ListItemAdapter adapter = new ListItemAdapter(Arrays.asList(contact), activity);
        // This row was built while the adapter was not editable, so the click leaves ran at 0.
        adapter.getView(0, null, null).findViewById(R.id.iconListRightIconContainer).performClick();
        assertEquals(0, ran);
        adapter.setEditable(true);
        // A fresh row is built after setEditable(true); the earlier row came from the read-only
        // state.
        View row = adapter.getView(0, null, null);
        assertEquals("Ann", ((TextView)row.findViewById(R.id.iconListHeading)).getText().toString());
        row.findViewById(R.id.iconListRightIconContainer).performClick();
        assertEquals(1, ran);
    }
}
