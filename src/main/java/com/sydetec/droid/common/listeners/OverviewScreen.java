/*
 * Builds an about-style screen whose row actions concrete subclasses supply by implementing five
 * abstract callbacks. buildOverview wraps an inflated layout in a FrameLayout; when the activity
 * has no support action bar it adds a factory-made Toolbar and pushes the content below it. Each
 * of five rows is shown and given a click handler only when AboutHolder enables its section, and
 * every handler calls back into this screen's matching on method. The privacy link and the version
 * label are wired on every build.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.AboutUsConfig;
import com.sydetec.droid.common.holders.AboutHolder;
import com.sydetec.droid.common.providers.ViewHostHolder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.TraceLog;
import com.sydetec.droid.support.TraceSession;

public abstract class OverviewScreen extends ToolbarScreen {

    /**
     * Static, so every instance shares it; it is reloaded from AboutHolder at the start of each
     * build.
     */
    private static AboutUsConfig layoutIds;

    protected OverviewScreen(     Screen prevScreen,
                                  String title,
                                  Supplier eventCodeSupplier){
        super(prevScreen,title,eventCodeSupplier);
    }

    /**
     * The result decides two things: whether a Toolbar is added at the start of a build and
     * whether the content gets a top margin at the end.
     */
    private boolean hasNoToolbar(AppCompatActivity activity) {
        return activity.getSupportActionBar() == null;
    }

    @Override
    protected View createView(Activity activity, Object inputData, Boolean animate)  {
        // The casts require an AppCompatActivity, and only null passes the Void cast for
        // inputData.
        return buildOverview((AppCompatActivity)activity,(Void)inputData,animate);
    }


    protected View buildOverview(final AppCompatActivity activity, Void inputData, Boolean animate)  {
        // The inherited toolbarConfig and layoutIds are both reloaded from their holders on every
        // build, so changes to those holders take effect on the next build.
        toolbarConfig = ViewHostHolder.getViewHost();
        layoutIds = AboutHolder.getInstance();

        final FrameLayout frameLayout = new FrameLayout(activity);

        if (hasNoToolbar(activity)) {
            try {
                Toolbar toolbar = (Toolbar)toolbarConfig.getToolbarFactory().apply(screenName);
                toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Inserted at index 0, so the content layout added next becomes child 1, which the
                // margin step at the end relies on.
                frameLayout.addView(toolbar,0);
            }
            catch(Throwable t) {
                // Any failure here, including a failed cast, is only logged, and the screen is
                // still built without a toolbar.
                Defaults.printError(t);
            }
        }
        else {
            // When an action bar exists it is shown, and neither an extra toolbar nor a top margin
            // is added.
            activity.getSupportActionBar().show();
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent and then attached to the frame as its content.
        final LinearLayout mainLayout = (LinearLayout) inflater.inflate(layoutIds.getAboutUsLayout(), null);
        frameLayout.addView(mainLayout);

        // Every section follows the same pattern: only if its flag is set is the row made visible
        // and its inner view given a handler; otherwise the row keeps the visibility declared in
        // the layout and gets no listener. The flag numbers do not follow screen order: four is
        // how-it-works, two is FAQ, one is feedback, three is app overview and five is sync.
        LinearLayout h_row = (LinearLayout) mainLayout.findViewById(layoutIds.getHowLayout());
        if (layoutIds.isSectionFourEnabled()) {
            h_row.setVisibility(View.VISIBLE);
            LinearLayout howItWorksLayout = (LinearLayout) mainLayout.findViewById(layoutIds.getHowItWorksLayout());
            howItWorksLayout.setOnClickListener(new HowItWorksClick(this,activity));
        }


        LinearLayout feature_row = (LinearLayout) mainLayout.findViewById(layoutIds.getFaqMainLayout());
        if (layoutIds.isSectionTwoEnabled()) {
            feature_row.setVisibility(View.VISIBLE);
            LinearLayout faqLayout = (LinearLayout) mainLayout.findViewById(layoutIds.getFaqLayout());
            faqLayout.setOnClickListener(new FaqClick(this,activity));
        }


        LinearLayout l_row = (LinearLayout) mainLayout.findViewById(layoutIds.getFeedbackMainLayout());
        if (layoutIds.isSectionOneEnabled()) {
            l_row.setVisibility(View.VISIBLE);
            LinearLayout feedbackLayout = (LinearLayout) mainLayout.findViewById(layoutIds.getFeedbackLayout());
            feedbackLayout.setOnClickListener(new FeedbackClick(this,activity));
        }


        LinearLayout appOverviewRow = (LinearLayout) mainLayout.findViewById(layoutIds.getOverviewMainLayout());
        if (layoutIds.isSectionThreeEnabled()) {
            appOverviewRow.setVisibility(View.VISIBLE);
            LinearLayout appOverviewLayout = (LinearLayout) mainLayout.findViewById(layoutIds.getOverviewLayout());
            appOverviewLayout.setOnClickListener(new AppOverviewClick(this, activity));
        }

        LinearLayout syncRow = (LinearLayout) mainLayout.findViewById(layoutIds.getSyncLayout());
        if (layoutIds.isSectionFiveEnabled()) {
            LinearLayout syncLayout = (LinearLayout) mainLayout.findViewById(layoutIds.getSyncNowLayout());
            syncRow.setVisibility(View.VISIBLE);
            syncLayout.setOnClickListener(new SyncClick(this, activity));
        }


        TextView privacyPolicyButton = (TextView) mainLayout.findViewById(layoutIds.getPolicy());
        // The privacy link is wired regardless of any section flag and opens
        // Screens.privacyPolicy.
        privacyPolicyButton.setOnClickListener(new PrivacyPolicyClick(activity));

        //Version View
        TextView versionView = (TextView) mainLayout.findViewById(layoutIds.getVersion());
        // The label is the prefix "Version : " followed by whatever name
        // AndroidUtils.getVersionName returns.
        String appVersion = "Version : " + AndroidUtils.getVersionName(activity);
        TraceSession session = TraceSession.getInstance();
        // A null session is handled like a non-dev build; dev builds append " - dev" and make the
        // label open the trace menu when tapped.
        if (session != null && session.devBuild) {
            appVersion = appVersion + " - dev";
            versionView.setOnClickListener(TraceLog.createTraceMenuListener(activity));
        }
        versionView.setText(appVersion);

        // Without an action bar, the content is pushed down by the toolbar height so that the
        // toolbar at index 0 is not covered.
        if (hasNoToolbar(activity)) {
            float px = activity.getResources().getDimension(toolbarConfig.getToolbarHeightRes());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.topMargin = (int)px;
            // Child 1 is the inflated layout when the toolbar sits at index 0; these MATCH_PARENT
            // params with a top margin replace the ones addView set.
            frameLayout.getChildAt(1).setLayoutParams(params);
        }

        return frameLayout;
    }

    /**
     * Subclasses decide what each row does; each callback receives the activity held by the click
     * handler.
     */
    protected abstract void onFaq(Activity activity);

    protected abstract void onSync(Activity activity);

    protected abstract void onFeedback(Activity activity);

    protected abstract void onHowItWorks(Activity  activity);
    
    protected abstract void onAppOverview(Activity activity);
}
