/*
 * Encodes a whole SyncResponse as success, failureMsg and maxUpdatedTime followed by twelve lists
 * in a fixed order, each handed to DataStream with the codec that matches its element type, and
 * decodes the same sequence into a new SyncResponse. encode and decode only cast and delegate. The
 * stream has no field tags, so the list order and the codec paired with each list must be
 * identical in writeSyncResponse and readSyncResponse. Swapping two lists in one method would make
 * one list decode with the other's codec.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class SyncResponseSerializer extends AbstractCodec{

  public SyncResponseSerializer(){
    super(false,0);
  }
  /**
   * success and maxUpdatedTime must be non-null, because unboxing null throws
   * NullPointerException. Each element codec casts its elements, so for example activities must
   * hold only Activity.
   */
  protected void writeSyncResponse(SyncResponse in, DataStream ds){
    ds.writeBoolean(in.getSuccess().booleanValue());
    // On the wire the failure message sits between the flag and the time, unlike the field order
    // in SyncResponse.
    ds.writeString(in.getFailureMsg());
    ds.writeLong(in.getMaxUpdatedTime().longValue());
    ds.writeList(in.getIndustries(),new BaseRecordSerializer());
    ds.writeList(in.getRatings(),new BaseRecordSerializer());
    ds.writeList(in.getSubjects(),new BaseRecordSerializer());
    ds.writeList(in.getStatus(),new BaseRecordSerializer());
    ds.writeList(in.getPipelines(),new BaseRecordSerializer());
    // pipelineStages is the one list among the first seven not encoded with BaseRecordSerializer.
    ds.writeList(in.getPipelineStages(),new PipelineProbabilitySerializer());
    ds.writeList(in.getActivityTypes(),new BaseRecordSerializer());
    ds.writeList(in.getActivities(),new ActivitySerializer());
    ds.writeList(in.getContacts(),new ContactSerializer());
    ds.writeList(in.getDeals(),new OpportunitySerializer());
    ds.writeList(in.getOrganizations(),new AccountSerializer());
    ds.writeList(in.getOwners(),new EmailRecordSerializer());
  }
  @Override
  protected Object decode(DataStream ds){
    return readSyncResponse(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeSyncResponse((SyncResponse)in,ds);
  }
  protected SyncResponse readSyncResponse(DataStream ds){
    SyncResponse out=new SyncResponse();
    out.setSuccess(Boolean.valueOf(ds.readBoolean()));
    out.setFailureMsg(ds.readString());
    out.setMaxUpdatedTime(Long.valueOf(ds.readLong()));
    // A new codec is created for each list, and the order here mirrors writeSyncResponse line for
    // line.
    out.setIndustries(ds.readList(new BaseRecordSerializer()));
    out.setRatings(ds.readList(new BaseRecordSerializer()));
    out.setSubjects(ds.readList(new BaseRecordSerializer()));
    out.setStatus(ds.readList(new BaseRecordSerializer()));
    out.setPipelines(ds.readList(new BaseRecordSerializer()));
    out.setPipelineStages(ds.readList(new PipelineProbabilitySerializer()));
    out.setActivityTypes(ds.readList(new BaseRecordSerializer()));
    out.setActivities(ds.readList(new ActivitySerializer()));
    out.setContacts(ds.readList(new ContactSerializer()));
    out.setDeals(ds.readList(new OpportunitySerializer()));
    out.setOrganizations(ds.readList(new AccountSerializer()));
    out.setOwners(ds.readList(new EmailRecordSerializer()));
    return out;
  }
}
