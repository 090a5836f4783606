/*
 * Binds ListItem entries to rows built from the layout ids in IconListHolder's config. If a row
 * view is new, or its cached holder is marked invalidated, getView inflates the layout. It then
 * creates the left icon in code for the current iconStyle, adds it to the left container and
 * caches the subviews through initHolder. Every call rebinds the title, description, both icons
 * and the right-action listener, and hides the sections an entry lacks.
 */
package com.sydetec.droid.common.selector.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.util.Strings;
import com.sydetec.droid.common.config.IconListConfig;
import com.sydetec.droid.common.holders.IconListHolder;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.selector.IconStyle;
import com.sydetec.droid.common.list.model.ListItem;
import com.sydetec.droid.common.widgets.RoundedImageView;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders ListItem rows. The left icon is built in code to match iconStyle, and the right action
 * area becomes clickable when the list is editable and the item has a right action.
 */
public class ListItemAdapter extends BaseAdapter {
    private final Activity activity;
    private List<? extends ListItem> items = new ArrayList<ListItem>();
    /**
     * Chooses the left icon class in getView: Plain gives an ImageView, and Rounded gives a
     * center-cropped RoundedImageView.
     */
    private IconStyle iconStyle = IconStyle.Plain;
    /**
     * Controls whether getView attaches the right-action click listener; a change takes effect
     * when rows are next bound, for example after notifyDataSetChanged.
     */
    private boolean editable = false;
    
    /**
     * A full-size list view to hold rows of this adapter.
     */
    public static ListView createListView(Activity activity) {
        ListView listView = new ListView(activity);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return listView;
    }
    
    /**
     * Right actions (such as delete) run only in an editable list.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    public ListItemAdapter(List<? extends ListItem> entries, Activity activity) {
        this.items = entries;
        this.activity = activity;
    }
    
    public ListItem getEntry(int idx) {
        return items.get(idx);
    }
    
    /**
     * Must run after the left icon is added to its container, because the icon is found by its
     * tag. The holder becomes the view's tag so getView can reuse it.
     */
    protected void initHolder(View view) {
        IconListConfig layoutIds = IconListHolder.get();
        ItemHolder holder = new ItemHolder(this);
        TextView label = (TextView) view.findViewById(layoutIds.getHeadingId());
        TextView moreInfo = (TextView) view.findViewById(layoutIds.getTextId());
        // the left icon is created in code, so it is looked up by its tag
        ImageView leftIcon = (ImageView) view.findViewWithTag("leftIcon");
        ImageView rightIcon = (ImageView) view.findViewById(layoutIds.getRightIconId());
        LinearLayout leftIconLayout = (LinearLayout)view.findViewById(layoutIds.getLeftIconContainerId());
        LinearLayout rightActionLayout = (LinearLayout)view.findViewById(layoutIds.getRightIconContainerId());
        holder.moreInfo = moreInfo;
        holder.label = label;
        holder.leftIcon = leftIcon;
        holder.rightIcon = rightIcon;
        holder.leftIconLayout = leftIconLayout;
        holder.rightActionLayout = rightActionLayout;
        holder.invalidated = false;
        view.setTag(holder);
    }

    @Override public int getCount() {return items.size();}
    @Override public Object getItem(int position) {return getEntry(position);}
    @Override public long getItemId(int position) {return position;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem entry = getEntry(position);
        // A recycled view is reused unless its holder was invalidated; an invalidated row is
        // inflated again.
        boolean requiresInitialization = convertView == null;
        if(false == requiresInitialization) {
            ItemHolder cachedHolder = (ItemHolder) convertView.getTag();
            requiresInitialization = cachedHolder.invalidated;
        }
        if(requiresInitialization) {
            // The layout is inflated with the application context, while the icon views are
            // created with the activity.
            convertView = AndroidUtils.inflateLayout(AppContext.getContext(), IconListHolder.get().getItemLayout());
            ImageView leftIcon = null;
            switch(iconStyle) {
            case Plain:      leftIcon = new ImageView(activity);               break;
            case Rounded:    leftIcon = new RoundedImageView(activity);    leftIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);break;
            }
            if(leftIcon != null) {
                // Sizes are converted from dp: 48dp caps the icon's width and height, with 5dp
                // padding top and bottom and 10dp on the right.
                int plainIconHeight = DialogUtils.dpToPx((Context) activity, 48);
                int verticalPadding = DialogUtils.dpToPx((Context) activity, 5);
                int horizontalPadding = DialogUtils.dpToPx((Context) activity, 10);
                // adjustViewBounds must be on for the max width and height limits to take effect.
                leftIcon.setAdjustViewBounds(true);
                leftIcon.setMaxHeight(plainIconHeight);
                leftIcon.setMaxWidth(plainIconHeight);
                leftIcon.setPadding(0, verticalPadding, horizontalPadding, verticalPadding);
            }
            leftIcon.setTag("leftIcon");
            LinearLayout leftIconLayout = (LinearLayout)convertView.findViewById(IconListHolder.get().getLeftIconContainerId());
            leftIconLayout.addView(leftIcon);
            initHolder(convertView);
        }
        ItemHolder holder = (ItemHolder) convertView.getTag();
        holder.label.setText(entry.getTitle());
        // -1 means no color; any other value is applied as the label text color.
        if(entry.getSourceId() != -1) {
            holder.label.setTextColor(entry.getSourceId());
        }
        // An empty description hides the second line with GONE, so it takes no space.
        if(Strings.isNotEmpty(entry.getDescription())) {
            holder.moreInfo.setText(entry.getDescription());
            holder.moreInfo.setVisibility(View.VISIBLE);
        }else {
            holder.moreInfo.setVisibility(View.GONE);
        }
        holder.leftIconLayout.setVisibility(View.VISIBLE);
        // A resource id wins over a drawable. With neither, the container is INVISIBLE, which
        // keeps its space so titles stay aligned across rows.
        if(entry.getIconResId() != -1) {
            holder.leftIcon.setImageResource(entry.getIconResId());
        }else if(entry.getIcon() != null) {
            holder.leftIcon.setImageDrawable(entry.getIcon());
        }else {
            holder.leftIconLayout.setVisibility(View.INVISIBLE);
        }
        LinearLayout rightActionLayout = holder.rightActionLayout;
        rightActionLayout.setVisibility(View.VISIBLE);
        // The right icon uses the same priority; the layout is set VISIBLE first because a
        // recycled row may have been hidden.
        if(entry.getSecondaryIconResId() != -1) {
            holder.rightIcon.setImageResource(entry.getSecondaryIconResId());
        }else if(entry.getSecondaryIcon() != null) {
            holder.rightIcon.setImageDrawable(entry.getSecondaryIcon());
        }else {
            rightActionLayout.setVisibility(View.INVISIBLE);
        }
        // In an editable list, only entries with a right action get a new click listener here;
        // other rows have any listener left from a recycled item cleared.
        if(editable && entry.getAction() != null) {
            // A new handler on every bind makes a click run this row's current entry, not the
            // entry the view was first built for.
            ClickHandler rightIconClickHandler = new ItemClickHandler(this, activity, entry);
            rightActionLayout.setOnClickListener(rightIconClickHandler);
        }else {
            // Clearing the listener alone leaves the view clickable, so clickable is turned off
            // too.
            rightActionLayout.setOnClickListener(null);
            rightActionLayout.setClickable(false);
        }
        return convertView;
    }

}
