/*
 * Spinner adapter for a list of MenuItem options with checkboxes. The closed spinner shows a fixed
 * "Options" label, and the drop-down shows one prebuilt row per option. The constructor inflates
 * every row up front, so optionViews and getSelectedItems share positions. selectedIndices tracks
 * the checked options, and toggleSelection keeps it and the checkboxes in step.
 */
package com.sydetec.droid.eventslider;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.sydetec.droid.model.MenuItem;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.DialogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class OptionListAdapter extends BaseAdapter implements SpinnerAdapter{
	final protected android.support.v7.app.AppCompatActivity activity;
	final protected List getSelectedItems;
	final private OptionItemLayout itemConfig;
	protected List optionViews = new ArrayList();
	protected Set selectedIndices = new HashSet();
	
	protected OptionListAdapter(android.support.v7.app.AppCompatActivity activity, OptionItemLayout itemConfig, List tabs) {
		this.activity = activity;
		this.getSelectedItems = tabs;
		this.itemConfig = itemConfig;
		// Each row takes its image from the item's id, its text from the label and its checkbox
		// state from isEnabled; enabled items add their order value to selectedIndices.
		for(MenuItem tab : (List<MenuItem>) tabs) {
			View view = AndroidUtils.inflateLayout(AppContext.getContext(), itemConfig.getLayoutId());
			view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			((ImageView)view.findViewById(itemConfig.getImageId())).setImageResource(tab.getId());
			TextView textView = (TextView)view.findViewById(itemConfig.getTextId());
			textView.setText(tab.getLabel());
			CheckBox ck = (CheckBox)view.findViewById(itemConfig.getCheckboxId());
			boolean checked = tab.isEnabled();
			ck.setChecked(checked);
			if(checked)
				selectedIndices.add(tab.getOrder());
			// The option whose order equals the configured selected value keeps its checkbox in
			// the row but hidden.
			if (tab.getOrder() == itemConfig.getSelectedValue()) {
				ck.setVisibility(View.INVISIBLE);
			}
			optionViews.add(view);
		}
	}
	
	// Index 5 returns the current selection without toggling anything
	public Set getSelection(int tabIndex) {
		if (tabIndex == 5) {
			return selectedIndices;
		} else {
			toggleSelection(tabIndex);
			return selectedIndices;
		}	
	}
	
	public MenuItem getOption(int tabIndex) {
		return (MenuItem) getSelectedItems.get(tabIndex);
	}
	
	
	/**
	 * Flips whether tabIndex is in selectedIndices and sets that row's checkbox to match, so two
	 * calls restore the starting state.
	 */
	protected void toggleSelection(int tabIndex) {
		View view = (View)optionViews.get(tabIndex);
		CheckBox ck = (CheckBox)view.findViewById(itemConfig.getCheckboxId());
		if(selectedIndices.contains(tabIndex)) {
			selectedIndices.remove(tabIndex);
			ck.setChecked(false);
		} else {
			selectedIndices.add(tabIndex);
			ck.setChecked(true);
		}
	}
	@Override
	public int getCount() {
		return getSelectedItems.size();
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return (View)optionViews.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getOption(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

    /**
     * The closed spinner always shows a new 30 dp dark grey "Options" label, whatever is selected.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        TextView title = new TextView(AppContext.getContext());
        title.setTextAppearance(AppContext.getContext(), android.R.style.TextAppearance_Medium);
        title.setTextColor(Color.parseColor("#333333"));
        title.setHeight(DialogUtils.dpToPx((Context)activity, 30));
        title.setGravity(Gravity.TOP);
        title.setText("Options");
        return title;
    }
    
}
