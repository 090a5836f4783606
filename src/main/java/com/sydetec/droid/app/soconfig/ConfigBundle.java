/*
 * Stores two tracking configs and a tracking-days value, all fixed at construction, plus a click
 * handler that can be set later. It only keeps these values and hands them back.
 */
package com.sydetec.droid.app.soconfig;

import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;

public class ConfigBundle {
  private TrackingConfig first;
  private TrackingConfig second;
  private TrackingDays third;

  /**
   * The constructor does not set this, so it stays null until setExtra is called.
   */
  private ItemClickHandler extra;

  public ConfigBundle(
    TrackingConfig first, TrackingConfig second, TrackingDays third
  ){
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public TrackingConfig getFirst() {
    return first;
  }

  public void setExtra(ItemClickHandler extra) {
    this.extra = extra;
  }

  public TrackingConfig getSecond() {
    return second;
  }

  public TrackingDays getThird() {
    return third;
  }

  public ItemClickHandler getExtra() {
    return extra;
  }
}
