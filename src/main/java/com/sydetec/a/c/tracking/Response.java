/*
 * Holds a request outcome as two boxed flags, success and wrongReq, plus a response string.
 * Setters store the value first and then pass the field's name to the inherited onString.
 * ResponseCodec round-trips all three fields in declaration order.
 */
package com.sydetec.a.c.tracking;

public class Response  extends com.sydetec.codec.HandlerBase {
	private Boolean success;
	/**
	 * Set and encoded on its own, separately from success.
	 */
	private Boolean wrongReq;
	private String response;
	public Boolean getSuccess() {
		return success;
		
	}
	public void setSuccess(Boolean success) {
		this.success = success;

		onString("success");
	}
	public Boolean getWrongReq() {
		return wrongReq;
		
	}
	public void setWrongReq(Boolean wrongReq) {
		this.wrongReq = wrongReq;

		onString("wrongReq");
	}
	public void setResponse(String response) {
		this.response = response;

		onString("response");
	}
	public String getResponse() {
		return response;
		
	}
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
		sb.append(" success:"+getSuccess()+",");
		sb.append(" wrongReq:"+getWrongReq()+",");
		sb.append(" response:"+getResponse()+",");

	    return sb.toString();
	}
}
