/*
 * Configures SosService with a fixed name, a null second argument and a new tracking initializer,
 * and adds nothing else.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.alert2.SosService;

public class ReachOnTimeService extends SosService{
	public ReachOnTimeService(){
		super("ReachOnTimeService",null,TrackingInitializer.create());
	}
}
