/*
 * Round-trips records through ProtoDecoder's DataStream writer and reader using several ProtoType
 * mappers. upload writes one record to a file named by ProtoType.fileFor and reads it back, while
 * bytes sends a stream to a file and returns that file's contents. The tests cover single uploads,
 * a written list, events appended one by one and read to the end, and a config decoded from a
 * prototype instance, where removing one byte must throw BufferUnderflowException.
 */
package com.sydetec.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.codec.travel.tracking.AlarmEvent;
import com.sydetec.codec.travel.tracking.LocationFix;
import com.sydetec.travel.model.CommuteSettings;
import com.sydetec.travel.model.JourneyLocation;
import com.sydetec.travel.model.TravelEstimate;

import java.io.File;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecordCodecTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/** Writes one record as SosHelper's uploads do and reads the file back. */
	private Object upload(ProtoType type, Object record) throws Exception {
		// fileFor places the file in a subdirectory of the temporary root named by its second
		// argument, as the last assertion of the first test checks.
		File f = ProtoType.fileFor(tmp.getRoot(), "emptracking", type, 1);
		DataStream stream = ProtoDecoder.create();
		stream.write(type.mapper(), record);
		// The record is written before the target file is set. The read below shows that close
		// writes the buffered data to f.
		stream.setFile(f);
		stream.close();
		// readAll decodes records until the buffer is used up, and exactly one record is expected
		// here.
		List read = ProtoDecoder.decode(ByteBuffer.wrap(Files.readAllBytes(f.toPath()))).readAll(type.mapper());
		assertEquals(1, read.size());
		return read.get(0);
	}

	private static byte[] bytes(DataStream s, File f) throws Exception {
		// writeTo followed by finish is the second way the tests send a stream to a file,
		// alongside setFile followed by close.
		s.writeTo(f);
		s.finish();
		return Files.readAllBytes(f.toPath());
	}

	@Test
	public void journeyStartAndDisasterUploadsReadBackEqual() throws Exception {
		TravelEstimate tt = new TravelEstimate();
		tt.setTimestamp(1700000000123L);
		tt.setDestination("Office");
		tt.setTravelMins(30);
		tt.setJourneyCode("j-1");
		TravelEstimate t2 = (TravelEstimate) upload(ProtoType.SOS_JOURNEY_START_V1, tt);
		// The 123 milliseconds survive the round trip, so timestamps are not truncated to whole
		// seconds.
		assertEquals(1700000000123L, t2.getTimestamp());
		assertEquals("Office", t2.getDestination());
		assertEquals(Integer.valueOf(30), t2.getTravelMins());
		assertEquals("j-1", t2.getJourneyCode());

		// location off: no fix, yet the report is written
		JourneyLocation dsl = new JourneyLocation();
		dsl.setTimestamp(5L);
		dsl.setSafe(true);
		// The non-ASCII e with acute accent checks that text passes through the encoding
		// unchanged.
		dsl.setMessage("all well \u00e9");
		JourneyLocation d2 = (JourneyLocation) upload(ProtoType.SOS_DISASTER_V1, dsl);
		assertEquals(Boolean.TRUE, d2.getHome());
		assertEquals("all well \u00e9", d2.getJourneyCode());
		// The coordinates were never set, yet they read back as 0.0 rather than null; a null
		// Double would make this assertion throw when unboxed.
		assertEquals(0.0, d2.getLatitude(), 0);

		File a = ProtoType.fileFor(tmp.getRoot(), "disaster", ProtoType.SOS_DISASTER_V1, 1);
		// Two calls with identical arguments must give different files, so repeated uploads do not
		// overwrite each other.
		assertNotEquals(a, ProtoType.fileFor(tmp.getRoot(), "disaster", ProtoType.SOS_DISASTER_V1, 1));
		assertEquals(new File(tmp.getRoot(), "disaster"), a.getParentFile());
	}

	@Test
	public void downloadsDecodeBuildingListAndEventsToTheEnd() throws Exception {
		ArrayList places = new ArrayList();
		for(String name : Arrays.asList("Central", "North")){
			LocationFix p = new LocationFix();
			// The distance is the name's length divided by ten, so "North" gives 0.5 and "Central"
			// gives 0.7.
			p.setDistanceKm(name.length() / 10.0);
			p.setAddress(name + " Road");
			p.setName(name);
			p.setLatitude(12.9);
			p.setLongitude(77.6);
			places.add(p);
		}
		DataStream out = ProtoDecoder.create();
		// writeList writes the whole list in one call, and readList on the decoder reads it back
		// in the same order.
		out.writeList(places, ProtoType.SOS_BUILDING_V1.mapper());
		List buildings = ProtoDecoder.decode(ByteBuffer.wrap(bytes(out, tmp.newFile()))).readList(ProtoType.SOS_BUILDING_V1.mapper());
		assertEquals(2, buildings.size());
		LocationFix north = (LocationFix) buildings.get(1);
		assertEquals("North", north.getName());
		assertEquals("North Road", north.getAddress());
		assertEquals(0.5, north.getDistanceKm(), 0);

		DataStream events = ProtoDecoder.create();
		for(String type : Arrays.asList("Alarm", "Walk")){
			AlarmEvent e = new AlarmEvent();
			// The timestamp is the length of the type name, so "Alarm" gets 5, which is then read
			// back through getTime.
			e.setTimestamp(type.length());
			e.setTitle("1 Main St, Springfield, Ohio, USA");
			e.setLatitude(1.5);
			e.setLongitude(2.5);
			e.setMessage("help");
			e.setType(type);
			// add appends one record at a time, and readAll returns the records in the order they
			// were added.
			events.add(ProtoType.SOS_AUDITEVENT_V1.mapper(), e);
		}
		List read = ProtoDecoder.decode(ByteBuffer.wrap(bytes(events, tmp.newFile()))).readAll(ProtoType.SOS_AUDITEVENT_V1.mapper());
		assertEquals(2, read.size());
		// On read, this mapper returns timestamp as time, message as description and title as
		// address, and fills in a non-null entity id.
		AlarmEvent alarm = (AlarmEvent) read.get(0);
		assertEquals(Long.valueOf(5), alarm.getTime());
		assertEquals("Alarm", alarm.getType());
		assertEquals("help", alarm.getDescription());
		assertEquals("1 Main St, Springfield, Ohio, USA", alarm.getAddress());
		assertNotNull(alarm.getEntityId());
		assertEquals("Walk", ((AlarmEvent) read.get(1)).getType());
	}

	@Test
	public void configDecodesByMessageClassAndTruncatedBytesFail() throws Exception {
		CommuteSettings cs = new CommuteSettings();
		cs.setOfficeAddress("Office");
		cs.setOfficeLatitude(1.0);
		cs.setOfficeLongitude(2.0);
		cs.setHomeLatitude(3.0);
		cs.setHomeLongitude(4.0);
		// The trailing comma must come back unchanged.
		cs.setTrackingDays("2,4,");
		cs.setDestRadius(250);
		DataStream out = ProtoDecoder.create();
		out.write(ProtoType.SOS_EMP_TRACK_CONFIG_V1.mapper(), cs);
		byte[] config = bytes(out, tmp.newFile());
		// decodeAs works from this fresh instance of the type's message class instead of from a
		// mapper.
		Object prototype = ProtoType.SOS_EMP_TRACK_CONFIG_V1.getMessageClass().newInstance();

		CommuteSettings read = (CommuteSettings) ProtoDecoder.forBuffer(ByteBuffer.wrap(config)).decodeAs(prototype);
		assertEquals("Office", read.getOfficeAddress());
		// The unset home address stays null, while the unset lastSyncTime reads back as 0.
		assertNull(read.getHomeAddress());
		assertEquals(4.0, read.getHomeLongitude(), 0);
		assertEquals("2,4,", read.getTrackingDays());
		assertEquals(Long.valueOf(0), read.getLastSyncTime());
		assertEquals(Integer.valueOf(250), read.getDestRadius());
		try{
			// Cutting off the last byte must make decoding read past the end of the buffer. A
			// normal return fails the test through the AssertionError below.
			ProtoDecoder.forBuffer(ByteBuffer.wrap(config, 0, config.length - 1)).decodeAs(prototype);
			throw new AssertionError("truncated config decoded");
		}catch(BufferUnderflowException expected){
		}
	}
}
