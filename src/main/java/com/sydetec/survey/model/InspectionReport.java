/*
 * Aggregates one inspection report: a report number, a completion flag, onshore and offshore
 * strings, a JobInfo, lists of weld logs, films and assistants, a FinalInfo, and Signatory entries
 * for the radiographer and the client representative. Every object and list field is created on
 * construction, so the getters return non-null values unless a setter is passed null. toString
 * walks all of them and nests each part's own toString in brackets.
 */
package com.sydetec.survey.model;

import java.util.ArrayList;

public class InspectionReport {

    public Long getId() { return id; }
    public void setRadiographer(Signatory radiographer) { this.radiographer = radiographer; }
    public void setFinalInfo(FinalInfo finalInfo) { this.finalInfo = finalInfo; }
    public void setJobInfo(JobInfo jobInfo) { this.jobInfo = jobInfo; }
    public void setReportNo(String reportNo) { this.reportNo = reportNo; }
    public void setWeldLogs(ArrayList weldLogs) { this.weldLogs = weldLogs; }
    public String getReportNo() { return reportNo; }
    public void setClientRepresentative(Signatory clientRepresentative) { this.clientRepresentative = clientRepresentative; }
    public void setFilms(ArrayList films) { this.films = films; }
    public Boolean getIsCompleted() { return isCompleted; }
    public void setAssistant(ArrayList assistant) { this.assistant = assistant; }
    public String getOnShore() { return onShore; }
    public String getOffShore() { return offShore; }
    public JobInfo getJobInfo() { return jobInfo; }
    public ArrayList getWeldLogs() { return weldLogs; }
    public ArrayList getFilms() { return films; }
    public FinalInfo getFinalInfo() { return finalInfo; }
    public Signatory getRadiographer() { return radiographer; }
    public ArrayList getAssistant() { return assistant; }
    public Signatory getClientRepresentative() { return clientRepresentative; }
    private Long id;
    /**
     * Text fields default to the empty string rather than null, so they print as blank after the
     * colon.
     */
    private String reportNo = "";
    private Boolean isCompleted;
    private String onShore = "";
    private String offShore = "";
    private JobInfo jobInfo =  new JobInfo();
    /**
     * These are raw lists returned by reference from the getters, so callers can fill them in
     * place.
     */
    private ArrayList weldLogs = new ArrayList();
    private ArrayList films = new ArrayList();
    private FinalInfo finalInfo =  new FinalInfo();
    private Signatory radiographer =  new Signatory();
    private ArrayList assistant = new ArrayList();
    private Signatory clientRepresentative =  new Signatory();


	/**
	 * Empty strings print as nothing, so a new report begins ' id:null, reportNo:,
	 * isCompleted:null,'. Nested Signatory output appears as ' radiographer:[ name:, code:,
	 * signature:,],'.
	 */
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" id:"+getId()+",");
        sb.append(" reportNo:"+getReportNo()+",");
        sb.append(" isCompleted:"+getIsCompleted()+",");
        sb.append(" onShore:"+getOnShore()+",");
        sb.append(" offShore:"+getOffShore()+",");
        sb.append(" jobInfo:["+getJobInfo()+"],");
        sb.append(" weldLogs:["+getWeldLogs()+"],");
        sb.append(" films:["+getFilms()+"],");
        sb.append(" finalInfo:["+getFinalInfo()+"],");
        sb.append(" radiographer:["+getRadiographer()+"],");
        sb.append(" assistant:["+getAssistant()+"],");
        sb.append(" clientRepresentative:["+getClientRepresentative()+"],");
        return sb.toString();

	}

}
