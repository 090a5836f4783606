/*
 * Combines FeaturesViewIds with the FeaturesConfig interface and declares no members of its own.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.resource.FeaturesViewIds;
import com.sydetec.droid.common.providers.FeaturesConfig;

public class SecondaryItem extends FeaturesViewIds implements FeaturesConfig{
}
