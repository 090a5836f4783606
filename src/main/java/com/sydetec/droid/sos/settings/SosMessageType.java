package com.sydetec.droid.sos.settings;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.util.Supplier;

/**
 * Kinds of SOS messages, each with its associated message type
 */
public enum SosMessageType {
    /**
     * Names the three SOS message kinds, each tied to an analytics event supplier, with predicates
     * that test which kind a value is.
     */
    Alarm(AnalyticsEvent.SO_MSG_ALARM)
    ,WalkWithMe(AnalyticsEvent.SO_MSG_WALK)
    ,ReachOnTime(AnalyticsEvent.SO_MSG_REACHONTIME);
    public final Supplier message;
    SosMessageType(Supplier messageType) { this.message = messageType; }
    /**
     * For enum constants, equals compares identity, so each predicate is true for exactly one
     * constant.
     */
    public boolean isReachOnTime() { return ReachOnTime.equals(this); }
    public boolean isAlarm()       { return Alarm.equals(this); }
    public boolean isWalkWithMe()  { return WalkWithMe.equals(this); }
}
