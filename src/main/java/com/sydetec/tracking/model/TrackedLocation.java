/*
 * Persistent entity for a recorded position with an on/off flag and timestamp. Setters store the
 * value and call markChanged with the field name. fillValues lists the same names and types, and
 * getProperty and setProperty map those names, ignoring case, onto the fields after the base class
 * has had first refusal.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.db.BaseEntity;

import java.util.Map;

public class TrackedLocation extends BaseEntity {

	private Long id;
	private Double latitude;
	private Double longitude;
	private Boolean onOffFlag;
	private Long time;

	public void setOnOffFlag(Boolean onOffFlag) {
		this.onOffFlag = onOffFlag;
		markChanged("onOffFlag");
	}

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
		// Calls super first to keep the base entries. Each key added here needs a matching branch
		// in getProperty and setProperty.
		super.fillValues(map);
		map.put("id", Long.class);
		map.put("latitude", Double.class);
		map.put("longitude", Double.class);
		map.put("onOffFlag", Boolean.class);
		map.put("time", Long.class);
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
		markChanged("longitude");
	}

	/**
	 * Unlike PointOfInterest, nothing here stamps time automatically; it stays null unless it is
	 * set.
	 */
	public void setTime(Long time) {
		this.time = time;
		markChanged("time");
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

	public Boolean getOnOffFlag() {
		return onOffFlag;
	}

	public Long getTime() {
		return time;
	}

	@Override
	public Object getProperty(String name) {
		// Reaches the local branches only when the base returns null; "onoffflag" matches
		// onOffFlag because case is ignored.
		Object ret = super.getProperty(name);
		if (ret == null) {
			if ("id".equalsIgnoreCase(name)) {
				ret = getId();
			} else if ("latitude".equalsIgnoreCase(name)) {
				ret = getLatitude();
			} else if ("longitude".equalsIgnoreCase(name)) {
				ret = getLongitude();
			} else if ("onOffFlag".equalsIgnoreCase(name)) {
				ret = getOnOffFlag();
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
		StringBuffer fb = new StringBuffer();
		fb.append(" id:" + getId() + ",");
		fb.append(" latitude:" + getLatitude() + ",");
		fb.append(" longitude:" + getLongitude() + ",");
		fb.append(" onOffFlag:" + getOnOffFlag() + ",");
		fb.append(" time:" + getTime() + ",");
		return fb.toString();
	}

	@Override
	public boolean setProperty(String name, Object value) {
		// A wrongly typed value makes its cast throw, for example a String for onOffFlag. Names
		// outside the five fields return false.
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
			} else if ("onOffFlag".equalsIgnoreCase(name)) {
				setOnOffFlag((Boolean) value);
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
