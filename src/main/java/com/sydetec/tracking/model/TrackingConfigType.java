/*
 * NamedEntity subclass whose toString always returns an empty string.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.orm.base.NamedEntity;

public class TrackingConfigType extends NamedEntity {
	@Override
	public String toString() {
		StringBuffer fb = new StringBuffer();
		return fb.toString();
	}
}
