package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class FeaturesViewIds {

    public int getFeaturesScreenLayout() {
        return LayoutIds.features_screen;
    }
    // Same ViewIds.imgLogo as WizardViewIds and RegistrationViewIds, so the three screens share
    // one id.
    public int getImgLogo() {
        return ViewIds.imgLogo;
    }
    public int getWelcomeToAppText() {
        return ViewIds.welcomeToAppText;
    }
    public int getEulaText() {
        return ViewIds.eulaText;
    }
    public int getWizardContinue() {
        return ViewIds.wizardContinue;
    }

    // Features come as image and text pairs, numbered first to fifth. Keep a feature's image, text
    // and container getters in step.
    public int getFirstFeatureImage(){
        return ViewIds.firstFeatureImage;
    }
    public int getFirstFeatureText(){
        return ViewIds.firstFeatureText;
    }

    public int getSecondFeatureImage(){
        return ViewIds.secondFeatureImage;
    }
    public int getSecondFeatureText(){
        return ViewIds.secondFeatureText;
    }

    public int getThirdFeatureImage(){
        return ViewIds.thirdFeatureImage;
    }
    public int getThirdFeatureText(){
        return ViewIds.thirdFeatureText;
    }

    public int getFourthFeatureImage(){
        return ViewIds.fourthFeatureImage;
    }
    public int getFourthFeatureText(){
        return ViewIds.fourthFeatureText;
    }

    public int getFifthFeatureImage(){
        return ViewIds.fifthFeatureImage;
    }
    public int getFifthFeatureText(){
        return ViewIds.fifthFeatureText;
    }

    // Container getters start at the second feature. This class has no container getter for the
    // first feature.
    public int getSecondFeatureContainer(){
        return ViewIds.secondFeatureContainer;
    }

    public int getThirdFeatureContainer(){
        return ViewIds.thirdFeatureContainer;
    }

    public int getFourthFeatureContainer(){
        return ViewIds.fourthFeatureContainer;
    }

    public int getFifthFeatureContainer(){
        return ViewIds.fifthFeatureContainer;
    }
}
