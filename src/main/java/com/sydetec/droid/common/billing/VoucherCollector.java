/*
 * Line sink for IoUtils.readLines that appends each line, cast to String, to the list it was built
 * with. A non-String argument throws ClassCastException.
 */
package com.sydetec.droid.common.billing;

import com.sydetec.util.ThrowingMapper;

import java.util.List;

class VoucherCollector implements ThrowingMapper{
  final VoucherLookupTask task;
  final List results;
  VoucherCollector(VoucherLookupTask task, List results){
    this.task = task;
    this.results = results;
  }
  
  @Override
  public Object apply(Object arg) {
    return addResult((String)arg);
  }
  
  public Object addResult(String res){
    results.add(res);
    return null;
  }
}
