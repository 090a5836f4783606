/*
 * HTTP implementation of SoService on top of MessageFetcher. Each request URL is a server endpoint
 * followed by the push setting key and, for most calls, a shared set of licence, registration and
 * device parameters. The fetch methods return raw response bytes from HttpFetcher for callers to
 * decode. fetch pulls server messages, uses a file of message ids to decide which ones run, and
 * dispatches each one by its "cmd" key.
 */
package com.sydetec.droid.app.soservice;

import android.util.Pair;

import com.sydetec.codec.ProtoType;
import com.sydetec.core.codec.travel.ServerMessageType;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.PushRegistrationHandler;
import com.sydetec.droid.app.sos.actions.ServerCommand;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.common.gcm.GcmStore;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.messaging.MessageFetcher;
import com.sydetec.droid.common.messaging.UserLicense;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.HttpFetcher;
import com.sydetec.droid.support.TransferListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;

class SoHttpService extends MessageFetcher implements SoService{

  private String buildLicenseUrl(
    String licKey, boolean keyForAndroidAppsOnly
  ){
    // The validation-skip parameter is added only when keyForAndroidAppsOnly is true.
    String extra = (keyForAndroidAppsOnly) ?
      "&actLicWithoutValidation=" + AndroidUtils.urlEncode("true") : "";
    // The setting key comes straight after the activation URL, and every later parameter starts
    // with "&".
    return AppFlavor.getInstance().getActivationUrl() +
      getSettingKey(PushRegistrationHandler.class) +
      "&licenseKey=" + licKey + extra;
  }

  private String buildDownloadUrl(){
    return getBaseUrl() + "/newsosDownload" + buildCommonParams();
  }

  private String buildBuildingsUrl(){
    return getBaseUrl() + "/sosGetBuildings" + buildCommonParams();
  }

  private String buildUserLicenseUrl(){
    return getBaseUrl() + "/getuserlicense" + getSettingKey(PushRegistrationHandler.class);
  }

  private String buildAppParam(){
    return "application=" + AppContext.getContext().getPackageName();
  }

  private String buildCommonParams(){
    // Each value is URL-encoded. Phone and city are concatenated with "" first, so a null becomes
    // the text "null" instead of throwing.
    String licKey = AndroidUtils.urlEncode(LicenseState.getInstance().getLicenseKey());
    String uniqId = AndroidUtils.urlEncode(TrackingManager.getPreferences().getUniqId());
    RegistrationState state = RegistrationState.getInstance();
    String phno = AndroidUtils.urlEncode("" + state.getPhoneNumber());
    String city = AndroidUtils.urlEncode("" + state.getCity());

    Pair p = AndroidUtils.getVersionInfo(AppContext.getContext());
    if (p != null){
      ((Integer) p.second).intValue();
    }

    String licExp = "&licenseKey=" + licKey + "&licenseExpiry=" +
      LicenseState.getInstance().getLicensedExpiry();

    // Parameter order: setting key, custPhone, city, uniqId, licenseKey, licenseExpiry.
    return getSettingKey(PushRegistrationHandler.class) + "&custPhone=" + phno +
     "&city=" + city + "&uniqId=" + uniqId + licExp;
  }

  @Override
  public String getUploadUrl(){
    // The URL is rebuilt on each call, so it always reflects the current licence and registration
    // state.
    return getBaseUrl() + "/newsosUpload" + buildCommonParams();
  }

  @Override
  public byte[] uploadFile(
    File file, String key, boolean keyForAndroidAppsOnly
  )throws IOException{
    TransferListener listener = new TransferListener();
    // The file is sent to the licence activation URL rather than the upload URL, and the reply
    // comes back as bytes.
    return HttpFetcher.transfer(buildLicenseUrl(key,keyForAndroidAppsOnly),file,listener);
  }

  @Override
  public byte[] fetchBuildings(
    Double latitude, Double longitude, int type
  )throws IOException{
   StringBuilder sb = new StringBuilder();
   sb.append(buildBuildingsUrl());
   sb.append("&latitude=").append(latitude);
   sb.append("&longitude=").append(longitude);
   // The search distance is fixed at "5". verId sends the building codec version that the decoder
   // uses.
   sb.append("&dist=").append("5");
   sb.append("&type=").append(type);
   sb.append("&verId=").append(ProtoType.SOS_BUILDING_V1.version);
   return HttpFetcher.fetchBytes(sb.toString());
  }

  @Override
  public byte[] fetchAuditEvents(String locationParam)throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append(buildDownloadUrl());
    // locationParam already starts with "&lat=" or is empty. fromTime is the time
    // AuditEventDownloader saved from the first event it decoded.
    sb.append(locationParam);
    sb.append("&fromTime=").append(TrackingManager.getPreferences().getLastDownloadTime());

    sb.append("&verId=").append(ProtoType.SOS_AUDITEVENT_V1.version);
    return HttpFetcher.fetchBytes(sb.toString());
  }

  public byte[] downloadToFile(
    String url, File file
  )throws IOException{
    return HttpFetcher.transfer(url,file,new TransferListener());
  }

  @Override
  public UserLicense fetchUserLicense()throws IOException{
    String content = HttpFetcher.fetchString(buildUserLicenseUrl());
    return new UserLicense(content);
  }

  @Override
  public void downloadVouchers() throws IOException {
    // The voucher list is requested with this app's package name as the application parameter.
    String vurl = AppConstants.latestVouchersUrl + "?" + buildAppParam();
    SosPreferences pref = TrackingManager.getPreferences();
    File file = new File(pref.dataDir,"vouchercodes.txt");
    // The response goes into vouchercodes.txt in the data directory, and the returned bytes are
    // dropped.
    downloadToFile(vurl,file);
  }

  @Override
  public byte[] fetchTrackConfig() throws IOException{
    StringBuilder sb = new StringBuilder();
    // This URL uses AppConstants.baseUrl plus "sofetchtrackconfig", not getBaseUrl() with a
    // leading "/".
    sb.append(AppConstants.baseUrl);
    sb.append("sofetchtrackconfig");
    sb.append(buildCommonParams());
    sb.append("&sver=").append(ProtoType.SOS_EMP_TRACK_CONFIG_V1.version);
    // lastSync sends the stored time of the last tracking-config fetch.
    sb.append("&lastSync=").append(TrackingManager.getPreferences().getLastTrackingConfigFetchTime());
    return HttpFetcher.fetchBytes(sb.toString());
  }

  @Override
  public void fetch()throws IOException {
    ArrayList<Map> items = super.fetchMessages(
      TrackingManager.getPreferences(),
      AppConstants.messagesUrl + buildCommonParams(),
      AppConstants.receivedMessagesUrl + buildCommonParams(),
      PushRegistrationHandler.class
    );

    // A null item list means there is nothing to handle.
    if (items != null){
      for(Map item : items){
       String msg = (String) item.get("msg");
       ServerCommand sc = new ServerCommand(msg);
       String msgId = (String)item.get("id");
       File file = new File(TrackingManager.getPreferences().dataDir,"executedmsg.txt");
        // The command is dispatched only when GcmStore.addIfAbsent returns true for this id
        // against executedmsg.txt. A ServerCommand is built even for messages that are skipped.
        if(GcmStore.addIfAbsent(msgId,file)){
          ServerMessageType handler =
            ServerMessageType.fromKey((String)item.get("cmd"));
          // Unknown "cmd" keys resolve to null and are ignored.
          if ( handler != null ){
            handler.handle(sc);
          }
        }
      }
    }
  }

  @Override
  protected Logger logger(){
    return Logger.getLogger("SoHttpService");
  }
}
