/*
 * Holds shared screen instances as implicit static finals, created once when the interface is
 * first initialised. Declaration order matters, because each child's constructor receives an
 * earlier field as its parent. This forms chains such as overviewOne through overviewFour, and
 * register to registerEmail and feedback, while root screens get null.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.analytics.codes.EventType;

public interface Screens {

    Screen features = new FeaturesScreen(null,"Features", EventType.VIEW_FEATURE_SCREEN);

    Screen terms    = new EulaScreen(features,"Terms and Conditions",EventType.VIEW_EULA);
    Screen register = new AccountRegisterScreen(null,"Register",EventType.VIEW_REGISTER);
    Screen registerEmail = new RegisterScreen(register,"Register",EventType.VIEW_REG_EMAIL);

    Screen overviewOne   = new FeatureOneScreen(null,"App Overview", EventType.VIEW_FEATURE_ONE);
    Screen overviewTwo   = new FeatureTwoScreen(overviewOne, "App Overview", EventType.VIEW_FEATURE_TWO);
    Screen overviewThree = new FeatureThreeScreen(overviewTwo, "App Overview", EventType.VIEW_FEATURE_THREE);
    Screen overviewFour  = new FeatureFourScreen(overviewThree, "App Overview", EventType.VIEW_FEATURE_FOUR);

    Screen privacyPolicy = new WebScreen(null,"App Overview", EventType.VIEW_FEATURE_FOUR);

    Screen feedback = new FeedbackFormBuilder(register,"Feedback", EventType.VIEW_FEEDBACK);
}
