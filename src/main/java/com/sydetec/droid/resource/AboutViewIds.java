/*
 * Hands out fixed resource ids for an about screen: the about-us layout and view ids for FAQ,
 * feedback, overview, how-it-works, sync, policy and version parts. Five flags switch its numbered
 * sections on or off. Every method returns a constant and keeps no state, so calls can come in any
 * order.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class AboutViewIds {
    // The only getter here that reads LayoutIds; the others return view ids from ViewIds.
    public int getAboutUsLayout() {
        return LayoutIds.common_aboutus_layout;
    }

    public int getFaqMainLayout() {
        return ViewIds.faqMainLayout;
    }

    public int getFaqLayout() {
        return ViewIds.faqLayout;
    }

    public int getFeedbackMainLayout() {
        return ViewIds.feedbackMainLayout;
    }

    public int getFeedbackLayout() {
        return ViewIds.feedbackLayout;
    }

    public int getOverviewMainLayout() {
        return ViewIds.overviewMainLayout;
    }

    public int getOverviewLayout() {
        return ViewIds.overviewLayout;
    }

    public int getHowLayout() {
        return ViewIds.howLayout;
    }

    public int getHowItWorksLayout() {
        return ViewIds.howItWorksLayout;
    }

    public int getSyncLayout() {
        return ViewIds.syncLayout;
    }

    public int getSyncNowLayout() {
        return ViewIds.syncNowLayout;
    }

    public int getPolicy() {
        return ViewIds.policy;
    }

    public int getVersion() {
        return ViewIds.version;
    }

    // Sections one to three return true and four and five return false. Each constant is autoboxed
    // to Boolean, so the result is never null.
    public Boolean isSectionOneEnabled() {
        return true;
    }

    public Boolean isSectionTwoEnabled() {
        return true;
    }

    public Boolean isSectionThreeEnabled() {
        return true;
    }

    public Boolean isSectionFourEnabled() {
        return false;
    }

    public Boolean isSectionFiveEnabled() {
        return false;
    }
}
