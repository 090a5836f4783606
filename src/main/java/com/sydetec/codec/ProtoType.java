/*
 * Ties each wire record type to the codec that reads and writes it and to the Java class of its
 * records, and names the files those records are stored in. Each constant builds one codec
 * instance when the enum loads, and every caller of mapper() gets that same instance, so a codec
 * must hold no state between records. fileFor is static and synchronized on the class, so
 * concurrent callers, whatever constant they pass, draw distinct stamps from the one shared
 * counter.
 */
package com.sydetec.codec;

import com.sydetec.analytics.CodeHit;
import com.sydetec.analytics.MessageHit;
import com.sydetec.analytics.TimingHit;
import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.travel.tracking.AlarmEvent;
import com.sydetec.codec.travel.tracking.LocationFix;
import com.sydetec.core.codec.model.FeedbackRecord;
import com.sydetec.core.codec.model.FeedbackRecordMapper;
import com.sydetec.core.codec.model.GcmMessage;
import com.sydetec.core.codec.model.GcmMessageMapper;
import com.sydetec.travel.model.AlarmEventMapper;
import com.sydetec.travel.model.CommuteSettings;
import com.sydetec.travel.model.CommuteSettingsMapper;
import com.sydetec.travel.model.FeedbackReport;
import com.sydetec.travel.model.FeedbackReportMapper;
import com.sydetec.travel.model.JourneyArrival;
import com.sydetec.travel.model.JourneyArrivalMapper;
import com.sydetec.travel.model.JourneyLocation;
import com.sydetec.travel.model.JourneyLocationMapper;
import com.sydetec.travel.model.JourneyReason;
import com.sydetec.travel.model.JourneyReasonMapper;
import com.sydetec.travel.model.LocationFixMapper;
import com.sydetec.travel.model.TravelEstimate;
import com.sydetec.travel.model.TravelEstimateMapper;

import java.io.File;

/**
 * The record types exchanged with the server: each names its codec and record class; the number
 * after _V is its version.
 */
public enum ProtoType {
	SOS_JOURNEY_START_V1(new TravelEstimateMapper(), TravelEstimate.class),
	SOS_JOURNEY_EVENT_V1(new JourneyArrivalMapper(), JourneyArrival.class),
	SOS_JOURNEY_END_V1(new JourneyReasonMapper(), JourneyReason.class),
	SOS_DISASTER_V1(new JourneyLocationMapper(), JourneyLocation.class),
	SOS_EMP_TRACK_CONFIG_V1(new CommuteSettingsMapper(), CommuteSettings.class),
	SOS_PUSH_FEEDBACK_DATA_V1(new FeedbackReportMapper(), FeedbackReport.class),
	COMMON_FEEDBACK_V1(new FeedbackRecordMapper(), FeedbackRecord.class),
	MOBILE_MESSAGE_V1(new GcmMessageMapper(), GcmMessage.class),
	SOS_BUILDING_V1(new LocationFixMapper(), LocationFix.class),
	SOS_AUDITEVENT_V1(new AlarmEventMapper(), AlarmEvent.class),
	ANALYTICS_CODE_V1(new TimedCodec(), CodeHit.class),
	ANALYTICS_MESSAGE_V1(new LabeledCodec(), MessageHit.class),
	ANALYTICS_TIMING_V1(new PointCodec(), TimingHit.class);

	/**
	 * Parsed from the constant's name, so renaming SOS_JOURNEY_END_V1 to SOS_JOURNEY_END_V2
	 * changes this value to 2.
	 */
	public final int version;
	private final AbstractCodec codec;
	private final Class messageClass;
	/**
	 * Last stamp handed out by fileFor, shared by all constants; it lives only in memory and
	 * starts at 0.
	 */
	private static long lastStamp;

	ProtoType(AbstractCodec codec, Class messageClass){
		// Takes the digits after the last _V: for ANALYTICS_TIMING_V1, lastIndexOf finds the final
		// _V, +2 skips it, and "1" parses to 1. A constant name without _V and digits makes
		// parseInt throw while the enum initialises.
		this.version = Integer.parseInt(name().substring(name().lastIndexOf("_V") + 2));
		this.codec = codec;
		this.messageClass = messageClass;
	}

	public AbstractCodec mapper(){
		return codec;
	}
	public Class getMessageClass(){
		return messageClass;
	}

	/**
	 * A new file in baseDir/folder for records of this type, named TYPE-n-stamp.dat; the stamp is
	 * the current time in milliseconds, raised where needed so that no two names repeat.
	 */
	public static synchronized File fileFor(File baseDir, String folder, ProtoType type, int n){
		// If two calls come in the same millisecond 5000 and the last stamp was 4000, the first
		// gets max(4001, 5000) = 5000 and the second max(5001, 5000) = 5001; a clock that steps
		// back still yields lastStamp + 1.
		lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
		return new File(new File(baseDir, folder), type.name() + "-" + n + "-" + lastStamp + ".dat");
	}
	public static File getFile(File baseDir, String folder, ProtoType type, int n){
		return fileFor(baseDir, folder, type, n);
	}
	public static File createFeedbackFile(File baseDir, String folder, ProtoType type, int n){
		return fileFor(baseDir, folder, type, n);
	}
}
