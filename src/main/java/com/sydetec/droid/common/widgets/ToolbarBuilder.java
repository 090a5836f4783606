/*
 * Inflates a support Toolbar from the layout and view ids that AdHostHolder supplies, then sets
 * its title and logo. createToolbar hides both action containers. The two variants call
 * createToolbar first and then show either the icon button container or the text button container,
 * each with a listener on that container. Each call inflates a new toolbar, so one builder can
 * produce several.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.Defaults;
import com.sydetec.droid.common.providers.AdHost;
import com.sydetec.droid.common.providers.AdHostHolder;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;

public class ToolbarBuilder {

    /**
     * Applied to every toolbar built: match parent in both directions, and the same params object
     * is shared by all of them.
     */
    ViewGroup.LayoutParams layoutParams;
    private int navIconResource = -1;
    /**
     * -1 means no logo, so the layout's own logo image is kept.
     */
    private int logoResource = -1;

    public ToolbarBuilder(){
        this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * screen and navIconListener may be null; a null listener leaves a shown nav icon without a
     * click listener.
     */
    public Toolbar createToolbar(Activity activity, String title, Screen screen, ClickHandler navIconListener) {
        AdHost adHost = AdHostHolder.getAdHost();
        Toolbar toolbar = (Toolbar)AndroidUtils.inflateLayout(activity, adHost.toolbarLayout());
        ((TextView)toolbar.findViewById(adHost.titleId())).setText(Defaults.orEmpty(title));

        ImageView navIcon = (ImageView)toolbar.findViewById(adHost.navIconId());
        ImageView logo = (ImageView)toolbar.findViewById(adHost.logoId());
        if (this.logoResource != -1) {
            logo.setImageResource(this.logoResource);
        }

        // The nav icon shows only when the screen has a getParent() value. Its listener goes on
        // the container, not on the image.
        if ((screen == null) || (screen.getParent() == null)) {
            navIcon.setVisibility(View.GONE);
        } else {
            navIcon.setVisibility(View.VISIBLE);
            if (this.navIconResource != -1) {
                navIcon.setImageResource(this.navIconResource);

            }
            if (navIconListener != null) {
                toolbar.findViewById(adHost.navIconContainerId()).setOnClickListener(navIconListener);
            }
        }

        // Both optional action containers start hidden; the WithIcon and WithText variants each
        // turn one back on.
        toolbar.findViewById(adHost.iconButtonContainerId()).setVisibility(View.GONE);
        toolbar.findViewById(adHost.textButtonContainerId()).setVisibility(View.GONE);
        // Replaces whatever params the inflated layout had with the shared match-parent params.
        toolbar.setLayoutParams(this.layoutParams);
        return toolbar;

    }

    public Toolbar createToolbarWithIcon(Activity activity, String title, Screen screen, ClickHandler navIconListener, int iconResource, ClickHandler iconClickListener) {
        Toolbar toolbar = createToolbar(activity, title, screen, navIconListener);
        // The listener goes on the container, so the whole container area is the touch target, not
        // just the image.
        LinearLayout brwListBtnContainer = (LinearLayout)toolbar.findViewById(AdHostHolder.getAdHost().iconButtonContainerId());
        brwListBtnContainer.setVisibility(View.VISIBLE);
        brwListBtnContainer.setOnClickListener(iconClickListener);
        ImageView brwListBtn = (ImageView)brwListBtnContainer.findViewById(AdHostHolder.getAdHost().iconButtonImageId());
        brwListBtn.setImageResource(iconResource);
        // This container was already hidden by createToolbar; hiding it again keeps the text
        // button off.
        toolbar.findViewById(AdHostHolder.getAdHost().textButtonContainerId()).setVisibility(View.GONE);
        return toolbar;
    }

    public Toolbar createToolbarWithText(Activity activity, String title, Screen screen, ClickHandler navIconListener, String buttonTitle, ClickHandler buttonListener) {
        Toolbar toolbar = createToolbar(activity, title, screen, navIconListener);
        AdHost adHost = AdHostHolder.getAdHost();
        // Repeats the hiding done in createToolbar, then shows only the text button container.
        toolbar.findViewById(adHost.iconButtonContainerId()).setVisibility(View.GONE);
        LinearLayout applyButtonContainer = (LinearLayout)toolbar.findViewById(adHost.textButtonContainerId());
        applyButtonContainer.setVisibility(View.VISIBLE);
        applyButtonContainer.setOnClickListener(buttonListener);
        TextView buttonText = (TextView)applyButtonContainer.findViewById(adHost.textButtonTextId());
        // buttonTitle is set as given, unlike the title, which goes through Defaults.orEmpty.
        buttonText.setText(buttonTitle);
        return toolbar;
    }

    /**
     * Affects only toolbars created after this call, and returns this for chaining.
     */
    public ToolbarBuilder setLogoResource(int resource) {
        logoResource = resource;
        return this;
    }

}
