// Stand-in for Play services measurement's stored user property (one row of the engine's user
// attributes: app, origin, name, set time and value).
package com.google.android.gms.measurement.internal;

public final class UserProperty {
  public final String appId;
  public final String origin;
  public final String name;
  public final long setTimestamp;
  public final Object value;

  public UserProperty(String appId, String origin, String name, long setTimestamp, Object value) {
    this.appId = appId;
    this.origin = origin;
    this.name = name;
    this.setTimestamp = setTimestamp;
    this.value = value;
  }
}
