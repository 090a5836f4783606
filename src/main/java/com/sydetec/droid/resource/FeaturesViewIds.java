/*
 * Supplies the ids a features screen needs: its layout, a logo, welcome and EULA text views, a
 * continue button, and an image and text view for each of five numbered features. Every getter
 * returns a ViewIds or LayoutIds constant and keeps no state.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class FeaturesViewIds {

    public int getLayoutId() {
        return LayoutIds.features_screen;
    }
    public int getIconViewId() {
        // Same ViewIds.imgLogo as RegistrationViewIds.getIconView and WizardViewIds.getIconViewId.
        return ViewIds.imgLogo;
    }
    public int getWelcomeViewId() {
        return ViewIds.welcomeToAppText;
    }
    public int getEulaViewId() {
        return ViewIds.eulaText;
    }
    public int getContinueButtonId() {
        return ViewIds.wizardContinue;
    }

    public int getFeature1ImageId(){
        return ViewIds.firstFeatureImage;
    }
    public int getFeature1TextId(){
        return ViewIds.firstFeatureText;
    }

    public int getFeature2ImageId(){
        return ViewIds.secondFeatureImage;
    }
    public int getFeature2TextId(){
        return ViewIds.secondFeatureText;
    }

    public int getFeature3ImageId(){
        return ViewIds.thirdFeatureImage;
    }
    public int getFeature3TextId(){
        return ViewIds.thirdFeatureText;
    }

    public int getFeature4ImageId(){
        return ViewIds.fourthFeatureImage;
    }
    public int getFeature4TextId(){
        return ViewIds.fourthFeatureText;
    }

    public int getFeature5ImageId(){
        return ViewIds.fifthFeatureImage;
    }
    public int getFeature5TextId(){
        return ViewIds.fifthFeatureText;
    }

    // Row getters start at two; feature N maps to the container of the same number, e.g. getRow3Id
    // to thirdFeatureContainer.
    public int getRow2Id(){
        return ViewIds.secondFeatureContainer;
    }

    public int getRow3Id(){
        return ViewIds.thirdFeatureContainer;
    }

    public int getRow4Id(){
        return ViewIds.fourthFeatureContainer;
    }

    public int getRow5Id(){
        return ViewIds.fifthFeatureContainer;
    }
}
