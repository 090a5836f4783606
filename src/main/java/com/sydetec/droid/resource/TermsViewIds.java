/*
 * Returns the ids for a terms and conditions screen: its layout, the EULA text view and the cancel
 * and accept buttons, all fixed constants.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class TermsViewIds {

    public int getTandcScreenLayout() {
        return LayoutIds.tandc_screen;
    }
    public int getTandcEulaText() {
        return ViewIds.tAndCEulaText;
    }
    public int getTandcCancelButton() {
        return ViewIds.tAndCCancelBtn;
    }
    public int getTandcAcceptButton() {
        return ViewIds.tAndCAcceptBtn;
    }
}
