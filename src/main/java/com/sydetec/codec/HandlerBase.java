/*
 * Empty final hook onString; subclasses may call it but never override it.
 */
package com.sydetec.codec;

public class HandlerBase {
	protected final void onString(String str){
	}
}
