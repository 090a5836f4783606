package com.sydetec.droid.app.soservice;

import com.sydetec.droid.common.messaging.MessageSource;
import com.sydetec.droid.common.messaging.UserLicense;

import java.io.File;
import java.io.IOException;

/**
 * Server calls the app makes. Each fetch returns the raw response bytes or throws IOException, and
 * the caller does the decoding. It is also a MessageSource, so the message sync can poll it.
 */
public interface SoService extends MessageSource {
  /**
   * @return url that we use for uploading files. it has common parameters attached to
   * discriminate from other users.
   */
  public String getUploadUrl();

  /**
   * calls the license activation url for the given key, transferring with the given file,
   * and returns the response as byte array.
   */
  public byte[] uploadFile(
    File file, String key, boolean keyForAndroidAppsOnly
  )throws IOException;

  /**
   * fetches building locations near given location.
   */
  public byte[] fetchBuildings(
    Double latitude, Double longitude, int type
  )throws IOException;

  /**
   * fetches audit events since the last download time. the given location parameters
   * are appended to the request.
   */
  public byte[] fetchAuditEvents(String locationParams)throws IOException;
  

  /**
   * fetches user license.
   */
  public UserLicense fetchUserLicense() throws IOException;

  /**
   * downloads voucher codes into vouchercodes.txt in the data directory.
   */
  public void downloadVouchers()throws IOException;

  /**
   * fetches latest emp tracking config
   */
  public byte[] fetchTrackConfig()throws IOException;
}
