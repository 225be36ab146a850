// Stand-in for Play services measurement's logged event (origin, app, name, time, previous time
// and parameters).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class Event {
  public final String origin;
  public final String appId;
  public final String name;
  public final long timestamp;
  public final long previousTimestamp;
  public final Bundle params;

  public Event(Scion scion, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
    this.origin = origin;
    this.appId = appId;
    this.name = name;
    this.timestamp = timestamp;
    this.previousTimestamp = previousTimestamp;
    this.params = params == null ? new Bundle() : new Bundle(params);
  }
}
