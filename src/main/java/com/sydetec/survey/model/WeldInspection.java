/*
 * Extends InspectionBase with an UltrasonicInstrument as jobInfo, a raw list of weld logs and an
 * EmptyWorkSummary as finalInfo, all created on construction.
 */
package com.sydetec.survey.model;

import java.util.ArrayList;

public class WeldInspection  extends InspectionBase {

    public void setFinalInfo(EmptyWorkSummary finalInfo) { this.finalInfo = finalInfo; }
    public void setJobInfo(UltrasonicInstrument jobInfo) { this.jobInfo = jobInfo; }
    public void setWeldLogs(ArrayList weldLogs) { this.weldLogs = weldLogs; }
    public UltrasonicInstrument getJobInfo() { return jobInfo; }
    public ArrayList getWeldLogs() { return weldLogs; }
    public EmptyWorkSummary getFinalInfo() { return finalInfo; }
    private UltrasonicInstrument jobInfo =  new UltrasonicInstrument();
    private ArrayList weldLogs = new ArrayList();
    /**
     * Typed as EmptyWorkSummary, whose toString returns an empty string, so the default instance
     * makes toString below print ' finalInfo:[],'.
     */
    private EmptyWorkSummary finalInfo =  new EmptyWorkSummary();

	/**
	 * Includes only the fields declared here and does not call super.toString().
	 */
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" jobInfo:["+getJobInfo()+"],");
        sb.append(" weldLogs:["+getWeldLogs()+"],");
        sb.append(" finalInfo:["+getFinalInfo()+"],");
        return sb.toString();
	}

}
