// Stand-in for Play services measurement's app-side local store of events waiting for the
// service. Nothing is stored here (the engine is not in this program).
package com.google.android.gms.measurement.internal;

public final class LocalDatabase {
  public void removeAppLaunchBreaks() {}
}
