// Stand-in for Play services measurement's upload queue row: a measurement batch waiting for its
// upload, with its destination, headers, type, retry count and times.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBatch;
import java.util.Map;

public final class UploadQueueEntry {
  public final String appId;
  public final long rowId;
  public final GmpMeasurement$MeasurementBatch measurementBatch;
  public final String uploadUri;
  public final Map uploadHeaders;
  public final ScionUploadType uploadType;
  public final int retryCount;
  public final long creationTimestamp;
  public final long associatedRowId;
  public final long lastUploadTimestamp;

  public UploadQueueEntry(String appId, long rowId, GmpMeasurement$MeasurementBatch measurementBatch, String uploadUri, Map<String, String> uploadHeaders, ScionUploadType uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
    this.appId = appId;
    this.rowId = rowId;
    this.measurementBatch = measurementBatch;
    this.uploadUri = uploadUri;
    this.uploadHeaders = uploadHeaders;
    this.uploadType = uploadType;
    this.retryCount = retryCount;
    this.creationTimestamp = creationTimestamp;
    this.associatedRowId = associatedRowId;
    this.lastUploadTimestamp = lastUploadTimestamp;
  }
}
