// Stand-in for Play services measurement's upload status a client reports for a batch (numbers this stand-in's, see README).
package com.google.android.gms.measurement.internal;

public enum ScionUploadStatus {
  SUCCESS(1), BACKOFF(2), FAILURE(3);

  public final int value;

  ScionUploadStatus(int value) {
    this.value = value;
  }
}
