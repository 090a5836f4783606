/*
 * Writes SMS send outcomes as fixed text lines to a FileLogger; a result code is logged as its
 * decimal number alone.
 */
package com.sydetec.droid.emergency;

import com.sydetec.droid.support.FileLogger;

public class SmsStatusReporter {
    private final FileLogger output;
    public SmsStatusReporter(FileLogger output){ this.output=output; }

    public void reportUnknownError(){ output.writeLog(" unknown error, couldn't send sms"); }

    /**
     * For example, code 1 is written as the text 1 with no label.
     */
    public void reportResultCode(int resultCode){ output.writeLog(String.valueOf(resultCode)); }

    public void reportSuccess(){ output.writeLog("alert text sent success"); }

    public void reportAirplaneMode(){ output.writeLog("couldn't send sms because the airplane mode was on"); }

    public void reportNoSignal(){ output.writeLog("couldn't send sms, no signal"); }
}
