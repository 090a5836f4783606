/*
 * Stores analytics hits for later upload. The analytics core calls one visit per hit, and each
 * recorded hit is appended under a lock. moveFiles takes the same lock and renames the current
 * files into the upload folder.
 */
package com.sydetec.droid.common.analytics;

import com.sydetec.analytics.CodeHit;
import com.sydetec.analytics.EventHit;
import com.sydetec.analytics.HitVisitor;
import com.sydetec.analytics.MessageHit;
import com.sydetec.analytics.TimingHit;
import com.sydetec.codec.ProtoType;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.util.Defaults;

import java.io.File;
import java.io.IOException;

/**
 * The app's visitor: appends each code, message and timing hit to its record type's file in dir
 * (TYPE.dat), with the type's codec; an EventHit has no codec and is not recorded. moveFiles hands
 * the files to the FOLDER subfolder under upload names, so later hits start new files. The
 * timestamp the limiters read is the minute, so each reporter's limit holds per minute.
 */
public class HitRecorder implements HitVisitor {
	public static final String FOLDER = "upload";
	/**
	 * The record types that moveFiles hands over. EventHit has no entry, since its visit writes
	 * nothing.
	 */
	private static final ProtoType[] TYPES = { ProtoType.ANALYTICS_CODE_V1, ProtoType.ANALYTICS_MESSAGE_V1, ProtoType.ANALYTICS_TIMING_V1 };

	private final File dir;

	public HitRecorder(File dir) {
		this.dir = dir;
	}

	@Override
	public long getTimestamp() {
		// Example: 125,000 ms since the epoch gives 2, so every hit within the same minute shares
		// one timestamp.
		return System.currentTimeMillis() / 60000;
	}

	@Override
	public void visit(TimingHit t) {
		append(ProtoType.ANALYTICS_TIMING_V1, t);
	}

	@Override
	public void visit(CodeHit c) {
		append(ProtoType.ANALYTICS_CODE_V1, c);
	}

	@Override
	public void visit(MessageHit m) {
		append(ProtoType.ANALYTICS_MESSAGE_V1, m);
	}

	@Override
	public void visit(EventHit e) {
	}

	/**
	 * Synchronized like moveFiles, so a rename never falls between a write and its flush.
	 */
	private synchronized void append(ProtoType type, Object hit) {
		DataStream s = ProtoDecoder.getInstance();
		s.write(type.mapper(), hit);
		s.writeTo(new File(dir, type.name() + ".dat"));
		try {
			s.flush();
		} catch (IOException e) {
			Defaults.printError(e);
		}
	}

	public synchronized void moveFiles() {
		for (ProtoType type : TYPES) {
			File to = ProtoType.fileFor(dir, FOLDER, type, type.version);
			to.getParentFile().mkdirs();
			// When a type has no .dat file yet, the rename fails and that type is skipped.
			new File(dir, type.name() + ".dat").renameTo(to);
		}
	}
}
