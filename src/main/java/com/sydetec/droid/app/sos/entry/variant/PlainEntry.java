/*
 * Builds a ConfigurableEntry with its boolean flag set to false; FlaggedEntry is the true
 * counterpart.
 */
package com.sydetec.droid.app.sos.entry.variant;

import com.sydetec.droid.app.sos.alert2.ConfigurableEntry;

public class PlainEntry extends ConfigurableEntry {
	public PlainEntry(){
		super(false);
	}
}
