/*
 * Builds a ConfigurableEntry with its boolean flag set to true; PlainEntry is the false
 * counterpart.
 */
package com.sydetec.droid.app.sos.entry.variant;

import com.sydetec.droid.app.sos.alert2.ConfigurableEntry;

public class FlaggedEntry extends ConfigurableEntry {
	public FlaggedEntry(){
		super(true);
	}
}
