/*
 * Persistent entity for a named place with coordinates, address and timestamp. Each setter stores
 * its value and calls markChanged with the field name, so the base entity can track edits.
 * fillValues declares the field names and types. getProperty and setProperty expose the same names
 * generically, but only after the base class declines them. Before a save, a missing time is
 * filled in with the current clock.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.db.BaseEntity;

import java.util.Map;

public class PointOfInterest extends BaseEntity {

	private Long id;
	private Double latitude;
	private Double longitude;
	private String name;
	private String address;
	private Long time;

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
		markChanged("latitude");
	}

	@Override
	public void setId(Long id) {
		this.id = id;
		markChanged("id");
	}

	@Override
	protected void fillValues(Map map) {
		super.fillValues(map);
		map.put("id", Long.class);
		map.put("latitude", Double.class);
		map.put("longitude", Double.class);
		map.put("name", String.class);
		map.put("address", String.class);
		map.put("time", Long.class);
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
		markChanged("longitude");
	}

	public void setTime(Long time) {
		this.time = time;
		markChanged("time");
	}

	@Override
	protected void onBeforeSave() {
		// Only a null time is stamped, so a time the caller set is kept. Because setTime is used,
		// "time" is marked changed before the base hook runs.
		if (time == null) {
			setTime(System.currentTimeMillis());
		}
		super.onBeforeSave();
	}

	public void setName(String name) {
		this.name = name;
		markChanged("name");
	}

	/**
	 * For example, with address null, getAddressOrDefault("n/a") returns "n/a".
	 */
	public String getAddressOrDefault(String defaultValue) {
		return (address != null) ? address : defaultValue;
	}

	public void setAddress(String address) {
		this.address = address;
		markChanged("address");
	}

	public Double getLatitude() {
		return latitude;
	}

	@Override
	public Long getId() {
		return id;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public Long getTime() {
		return time;
	}

	@Override
	public Object getProperty(String name) {
		// Names are matched ignoring case, so "LATITUDE" returns latitude. A null field and an
		// unknown name both give null.
		Object ret = super.getProperty(name);
		if (ret == null) {
			if ("id".equalsIgnoreCase(name)) {
				ret = getId();
			} else if ("latitude".equalsIgnoreCase(name)) {
				ret = getLatitude();
			} else if ("longitude".equalsIgnoreCase(name)) {
				ret = getLongitude();
			} else if ("name".equalsIgnoreCase(name)) {
				ret = getName();
			} else if ("address".equalsIgnoreCase(name)) {
				ret = getAddress();
			} else if ("time".equalsIgnoreCase(name)) {
				ret = getTime();
			} else {
				ret = null;
			}
		}
		return ret;
	}

	@Override
	public String toString() {
		// Every field, including the last, ends with a comma, giving output such as " id:5, ...
		// time:null,".
		StringBuffer fb = new StringBuffer();
		fb.append(" id:" + getId() + ",");
		fb.append(" latitude:" + getLatitude() + ",");
		fb.append(" longitude:" + getLongitude() + ",");
		fb.append(" name:" + getName() + ",");
		fb.append(" address:" + getAddress() + ",");
		fb.append(" time:" + getTime() + ",");
		return fb.toString();
	}

	@Override
	public boolean setProperty(String name, Object value) {
		// If the base class accepts the name, the local fields are left alone. A value of the
		// wrong type, such as an Integer for id, throws ClassCastException. An unknown name
		// returns false.
		boolean ret = super.setProperty(name, value);
		if (!ret) {
			if ("id".equalsIgnoreCase(name)) {
				setId((Long) value);
				ret = true;
			} else if ("latitude".equalsIgnoreCase(name)) {
				setLatitude((Double) value);
				ret = true;
			} else if ("longitude".equalsIgnoreCase(name)) {
				setLongitude((Double) value);
				ret = true;
			} else if ("name".equalsIgnoreCase(name)) {
				setName((String) value);
				ret = true;
			} else if ("address".equalsIgnoreCase(name)) {
				setAddress((String) value);
				ret = true;
			} else if ("time".equalsIgnoreCase(name)) {
				setTime((Long) value);
				ret = true;
			} else {
				ret = false;
			}
		}
		return ret;
	}
}
