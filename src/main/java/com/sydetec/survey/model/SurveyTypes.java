/*
 * Holds two raw lists of survey type options, radioActiveYellowType and radiationSurveyType, each
 * created empty.
 */
package com.sydetec.survey.model;

import java.util.ArrayList;

public class SurveyTypes {

    /**
     * The getters return the live list, so callers can add options without using a setter.
     */
    private ArrayList radioActiveYellowType = new ArrayList();
    private ArrayList radiationSurveyType = new ArrayList();
    public ArrayList getRadioActiveYellowType() { return radioActiveYellowType; }
    public void setRadioActiveYellowType(ArrayList radioActiveYellowType) { this.radioActiveYellowType = radioActiveYellowType; }
    public ArrayList getRadiationSurveyType() { return radiationSurveyType; }
    public void setRadiationSurveyType(ArrayList radiationSurveyType) { this.radiationSurveyType = radiationSurveyType; }

    /**
     * Empty lists print as ' radioActiveYellowType:[[]],' because ArrayList adds its own brackets.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" radioActiveYellowType:["+getRadioActiveYellowType()+"],");
        sb.append(" radiationSurveyType:["+getRadiationSurveyType()+"],");
        return sb.toString();
    }
}
