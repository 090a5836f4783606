/*
 * Directory uploader for EmpTrackingSyncTask's tracking folder. The upload URL is rebuilt from the
 * service's current common parameters on each getUploadPrefix call.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.common.background.DirectoryUploadTask;
import com.sydetec.util.Supplier;

import java.io.File;

class EmpTrackingUploader extends DirectoryUploadTask {
  final EmpTrackingSyncTask owner;

  EmpTrackingUploader(EmpTrackingSyncTask owner, Supplier em, File... uploadDir){
    super(em, uploadDir);
    this.owner = owner;
  }

  @Override
  public String getUploadPrefix() {
    return SoServiceHolder.getService().getUploadUrl();
  }

}
