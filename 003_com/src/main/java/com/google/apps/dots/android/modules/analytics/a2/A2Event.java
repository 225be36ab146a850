/*
 * Wraps a supplier of the log event builder, so the event proto is produced only when asked for,
 * and reads the event's session info from whatever builder the supplier yields.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.common.base.Supplier;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

/** Holds a supplier of the log event proto builder. */
public final class A2Event {
  public final Supplier<PlayNewsstand$PlayNewsstandLogEvent$Builder> eventSupplier;

  public A2Event(Supplier<PlayNewsstand$PlayNewsstandLogEvent$Builder> eventSupplier) {
    this.eventSupplier = eventSupplier;
  }

  public final PlayNewsstand$PlayNewsstandLogEvent$Builder toProto() {
    return eventSupplier.get();
  }

  /**
   * Bit 2 of the event marks session info as set; when clear this returns null, and a set but null
   * field reads as the default instance. The supplier is called twice here.
   */
  public final PlayNewsstand$SessionInfo getSessionInfoOrNull() {
    if ((toProto().instance.bitField0_ & 2) != 0) {
      PlayNewsstand$SessionInfo sessionInfo =
          toProto().instance.sessionInfo_;
      return sessionInfo == null ? PlayNewsstand$SessionInfo.DEFAULT_INSTANCE : sessionInfo;
    }
    return null;
  }
}
