/*
 * Holds a named person's code and signature string, each defaulting to an empty string.
 */
package com.sydetec.survey.model;

public class Signatory {

	/**
	 * The empty defaults mean the getters return non-null values unless a setter is given null.
	 */
	private String name = "";
    private String code = "";
    private String signature = "";
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }

    /**
     * A new instance renders as ' name:, code:, signature:,'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" name:"+getName()+",");
        sb.append(" code:"+getCode()+",");
        sb.append(" signature:"+getSignature()+",");
        return sb.toString();
    }
}
