/*
 * NamedEntity subclass that stores its days text as the entity name; toString returns an empty
 * string.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.orm.base.NamedEntity;

public class TrackingDays extends NamedEntity {
	public void setTrackingDays(String days) {
		setName(days);
	}

	@Override
	public String toString() {
		StringBuffer fb = new StringBuffer();
		return fb.toString();
	}
}
