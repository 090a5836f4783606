/*
 * Record pairing a pipeline name with an integer probability on top of the shared BaseRecord
 * fields; SyncResponse carries a list of these as pipelineStages, and toString prints only the two
 * fields declared here.
 */
package com.sydetec.crm.sync;

public class PipelineProbability extends BaseRecord{
  private Integer probability;
  private String pipeline;
  public Integer getProbability(){
    return probability;
  }
  public void setProbability(Integer probability){
    this.probability=probability;
  }
  public void setPipeline(String pipeline){
    this.pipeline=pipeline;
  }
  public String getPipeline(){
    return pipeline;
  }
  @Override
  public String toString(){
    StringBuffer retval=new StringBuffer();
    retval.append(" probability:"+getProbability()+",");
    retval.append(" pipeline:"+getPipeline()+",");
    return retval.toString();
  }
}
