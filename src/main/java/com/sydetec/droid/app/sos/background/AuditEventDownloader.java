/*
 * Background task that pulls audit events from the server at most every 7,200,000 ms (two hours)
 * and stores them as location reports. execute sends a position along with the request. That
 * position comes from a saved coords.txt file or, failing that, the last known location. It
 * decodes the protobuf reply, converts each event and hands the list to the address store. The
 * first event's time becomes the fromTime of the next fetchAuditEvents request.
 */
package com.sydetec.droid.app.sos.background;

import android.content.Context;
import android.location.Location;

import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.core.orm.model.LocationReport;
import com.sydetec.codec.travel.tracking.AlarmEvent;
import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.codec.ProtoType;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.background.BackgroundTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.util.PropertiesLoader;
import com.sydetec.util.Defaults;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class AuditEventDownloader extends BackgroundTask{
  AuditEventDownloader(){
    super(EventType.BACKGROUNDSYNC_DOWNLOAD,7200000L);
  }

  /**
   * Events are marked as not locally reported. An event without an entity id becomes a null entry,
   * and the time already set on it is discarded.
   */
  private LocationReport convertEvent(AlarmEvent p){
    LocationReport ae = new LocationReport();
    ae.setWasItLocallyReported(false);
    ae.setTime(p.getTime());
    if ( p.getEntityId() == null ){
      ae = null;
    }else{
      ae.setType(p.getType());
      ae.setLatitude(p.getLatitude());
      ae.setLongitude(p.getLongitude());
      ae.setDescription(p.getDescription());
      ae.setAddress(p.getAddress());
    }
    return ae;
  }

  @Override
  protected Object execute(ProcessingChecker pc, FeedbackResult result) throws IOException{
    // The download runs only when the checker says it cannot process and a network is available.
    if ( !pc.canProcess(AppContext.getContext()) &&
         AndroidUtils.isNetworkAvailable(AppContext.getContext()) ){
      StringBuilder sb = new StringBuilder();
      File coordFile = new File(
        TrackingManager.getPreferences().tmpDir,"coords.txt"
      );
      // A saved coords.txt file takes precedence over the last known location. It is deleted after
      // being read, so each saved position is sent once. With neither source, the request carries
      // no location.
      if (coordFile.exists()){
        Map coords = new PropertiesLoader().loadQuietly(coordFile);
        // Values go in exactly as read from the file, for example "&lat=12.9&lng=77.6".
        sb.append("&lat=").append(coords.get("lat")).append("&lng=")
          .append(coords.get("lng"));
        coordFile.delete();
      }else{
        Context context = AppContext.getContext();
        Location loc = AndroidUtils.getLastKnownLocation(context);
        if (loc != null){
          sb.append("&lat=").append(loc.getLatitude()).append("&lng=")
          .append(loc.getLongitude());
        }
      }
      // Any failure in fetching, decoding or storing is printed and swallowed, and execute returns
      // null either way.
      try{
        DataStream stream = ProtoDecoder.decode(
          ByteBuffer.wrap(SoServiceHolder.getService().fetchAuditEvents(sb.toString()))
        );
        AbstractCodec ae =
          ProtoType.SOS_AUDITEVENT_V1.mapper();

        List<LocationReport> aeL = new ArrayList<LocationReport>();
        Iterator it = stream.readAll(ae).iterator();
        while (it.hasNext()){
          aeL.add(convertEvent((AlarmEvent) it.next()));
        }
        // The list may hold null entries from convertEvent, which is why the first element is
        // null-checked.
        if ( aeL.size() > 0 ){
          AddressStoreProvider.getInstance().updateEntities(aeL);
          // Only the first decoded event sets the next fromTime, so the order of the server's
          // reply decides the resume point.
          LocationReport oae = aeL.get(0);
          if (oae != null && oae.getTime() != null){
            SosPreferences pref = TrackingManager.getPreferences();
            pref.setLastDownloadTime(oae.getTime().longValue());
          }
        }
      }catch(Throwable t){
        Defaults.printError(t);
      }
    }
    return null;
  }

  @Override
  protected String getTaskName() {
    return "Downloader";
  }
}
