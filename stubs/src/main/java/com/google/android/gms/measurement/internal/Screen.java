// Stand-in for Play services measurement's current screen (its instance id, name and class).
package com.google.android.gms.measurement.internal;

public final class Screen {
  public final String screenName;
  public final String screenClass;
  public final long screenInstanceId;

  public Screen(String screenName, String screenClass, long screenInstanceId) {
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.screenInstanceId = screenInstanceId;
  }
}
