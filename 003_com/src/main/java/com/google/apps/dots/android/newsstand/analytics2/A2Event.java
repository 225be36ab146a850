/*
 * Wraps a PlayNewsstandLogEvent proto, exposing its action and session info and letting network
 * status be set on the same proto that toProto returns.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import com.google.common.logging.nano.PlayCommon;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

public final class A2Event {

  private final PlayNewsstand.PlayNewsstandLogEvent event;

  A2Event(PlayNewsstand.PlayNewsstandLogEvent event) {
    this.event = event;
  }

  public PlayNewsstand.Action getAction() {
    return event.action;
  }

  public PlayNewsstand.SessionInfo getSessionInfoOrNull() {
    return event.sessionInfo;
  }

  /**
   * Writes directly into the wrapped proto, so toProto shows it.
   */
  public void setNetworkInfo(PlayCommon.NetworkInfo networkStatus) {
    event.networkStatus = networkStatus;
  }

  public PlayNewsstand.PlayNewsstandLogEvent toProto() {
    return event;
  }
}
