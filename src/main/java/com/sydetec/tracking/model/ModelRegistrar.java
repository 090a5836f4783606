/*
 * Registers each tracking entity class with EntityRegistry under a string name, once per class
 * loader. The static flag makes repeat calls do nothing.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.db.EntityRegistry;
import com.sydetec.core.orm.model.Contact;
import com.sydetec.core.orm.model.LocationReport;

public class ModelRegistrar {
	private static boolean registered;

	public static void registerAll() {
		if (!registered) {
			EntityRegistry.register("Contact", Contact.class);
			EntityRegistry.register("SosEvent", LocationReport.class);
			// The registered names do not always match the class names, for example "SosEvent"
			// maps to LocationReport.
			EntityRegistry.register("MbSoPointOfInterest", PointOfInterest.class);
			EntityRegistry.register("MbSoTrackingConfig", TrackingConfig.class);
			EntityRegistry.register("MbSoTrackingConfigType", TrackingConfigType.class);
			EntityRegistry.register("MbSoTrackingDays", TrackingDays.class);
			EntityRegistry.register("TrackedLocation", TrackedLocation.class);
			// The flag is set only after every register call returns, so if one of them throws, a
			// later call retries all seven.
			registered = true;
		}
	}

}
