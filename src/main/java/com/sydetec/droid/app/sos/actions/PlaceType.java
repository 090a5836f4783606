/*
 * Fixed place categories, each with a display label.
 */
package com.sydetec.droid.app.sos.actions;

import java.util.ArrayList;
import java.util.List;

public enum PlaceType {
    Home("Home"), Office("Office");

    public final String label;

    private PlaceType(String label) {
        this.label = label;
    }

    /**
     * Labels in declaration order: ["Home", "Office"].
     */
    public static List getLabels(){
        List result = new ArrayList();
        PlaceType items[] = PlaceType.values();
        for(PlaceType item:items){
            result.add(item.label);
        }
        return result;
    }
}
