/*
 * Carries one project synchronization payload: a maxUpdatedTime, four configuration objects
 * (ProjectConfig, JsaLibrary, SurveyTypes, MpConfig) and raw lists of projects and employees. The
 * lists start empty, while the time and the configuration objects start null until set.
 */
package com.sydetec.survey.model;

import java.util.ArrayList;

public class ProjectSyncData {

    public Long getMaxUpdatedTime() { return maxUpdatedTime; }
    public void setSurveyConfig(SurveyTypes surveyConfig) { this.surveyConfig = surveyConfig; }
    public void setConfig(ProjectConfig config) { this.config = config; }
    public void setJsaLibs(JsaLibrary jsaLibs) { this.jsaLibs = jsaLibs; }
    public void setMpConfig(MpConfig mpConfig) { this.mpConfig = mpConfig; }
	public void setMaxUpdatedTime(Long maxUpdatedTime) { this.maxUpdatedTime = maxUpdatedTime; }
	public void setProjects(ArrayList projects) { this.projects = projects; }
	public ArrayList getProjects() { return projects; }
	public void setEmployees(ArrayList employees) { this.employees = employees; }
	public ArrayList getEmployees() { return employees; }
	public ProjectConfig getConfig() { return config; }
	public JsaLibrary getJsaLibs() { return jsaLibs; }
	public SurveyTypes getSurveyConfig() { return surveyConfig; }
	public MpConfig getMpConfig() { return mpConfig; }

	private Long maxUpdatedTime;
	/**
	 * The configuration parts have no initializer, so each getter returns null until its setter
	 * runs.
	 */
	private ProjectConfig config;
	private JsaLibrary jsaLibs;
	private SurveyTypes surveyConfig;
	private MpConfig mpConfig;
	/**
	 * Returned by reference, so elements added through getProjects() land in this payload.
	 */
	private ArrayList projects = new ArrayList();
	private ArrayList employees = new ArrayList();

	/**
	 * Prints the lists before the configuration parts, which is not field order; an unset part
	 * shows as ' config:[null],'.
	 */
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" maxUpdatedTime:"+getMaxUpdatedTime()+",");
        sb.append(" projects:["+getProjects()+"],");
        sb.append(" employees:["+getEmployees()+"],");
        sb.append(" config:["+getConfig()+"],");
        sb.append(" jsaLibs:["+getJsaLibs()+"],");
        sb.append(" surveyConfig:["+getSurveyConfig()+"],");
        sb.append(" mpConfig:["+getMpConfig()+"],");
        return sb.toString();
	}
}
