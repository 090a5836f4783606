/*
 * Carries one load's outcome from EventsLoadTask's background work to onResults: the list adapter
 * plus marker option lists for incidents, police and hospitals. The lists start empty, so any list
 * that is never set reads back empty. The setters return this for chaining, and the adapter stays
 * null until set.
 */
package com.sydetec.droid.eventslider;

import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class EventsResult {

	List incidents = new ArrayList();
	List police = new ArrayList();
	List hospitals = new ArrayList();
	BaseExpandableListAdapter adapter;

	public EventsResult setAdapter(BaseExpandableListAdapter adapter) {
		this.adapter = adapter;
		return this;
		
	}

	public EventsResult setPolice(List police) {
		this.police = police;
		return this;
	}

	public List getPolice() {
		return police;
	}
	
	public EventsResult setHospitals(List hospitals) {
		this.hospitals = hospitals;
		return this;
	}
	
	public List getHospitals() {
		return hospitals;
	}
	
	public BaseExpandableListAdapter getAdapter() {
		return this.adapter;
	}

	public EventsResult setIncidents(List incidents) {
		this.incidents = incidents;
		return this;		
	}

	public List getIncidents() {
		return incidents;
	}
	
}
