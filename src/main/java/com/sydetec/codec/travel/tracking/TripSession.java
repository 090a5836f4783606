/*
 * Mutable bean extending LocationPoint, so a trip also carries a start position, a type and the
 * BaseRecord header.
 */
package com.sydetec.codec.travel.tracking;

import java.util.ArrayList;

/**
 * A trip from source to destination: its start point, duration and waypoints (strings).
 */
public class TripSession extends LocationPoint {
    private String source;
    private String destination;
    /**
     * Boxed, so an unset duration is null rather than 0.
     */
    private Integer duration;
    /**
     * Raw list, null until set; setWaypoints keeps the caller's list and getWaypoints returns it,
     * so a change on either side is seen by both.
     */
    private ArrayList waypoints;

    public void setSource(String source){
        this.source = source;
    }

    public void setDestination(String destination){
        this.destination = destination;
    }

    public void setDuration(Integer duration){
        this.duration = duration;
    }

    public void setWaypoints(ArrayList waypoints){
        this.waypoints = waypoints;
    }

    public String getSource(){
        return this.source;
    }

    public String getDestination(){
        return this.destination;
    }

    public Integer getDuration(){
        return this.duration;
    }

    public ArrayList getWaypoints(){
        return this.waypoints;
    }
}
