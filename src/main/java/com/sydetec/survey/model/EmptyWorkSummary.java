/*
 * WorkSummary subtype whose toString returns an empty string, hiding the inherited fields.
 */
package com.sydetec.survey.model;

public class EmptyWorkSummary extends WorkSummary{

    public String toString() {
        StringBuffer sb = new StringBuffer();
        return sb.toString();
    }
}
