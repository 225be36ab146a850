// Stand-in for Play services measurement's upload type of a queued batch (numbers this stand-in's, see README).
package com.google.android.gms.measurement.internal;

public enum ScionUploadType {
  GOOGLE_SIGNAL(1), GOOGLE_SIGNAL_PENDING(2);

  public final int value;

  ScionUploadType(int value) {
    this.value = value;
  }
}
