package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

/**
 * Holds the default protobuf lite map entry for a map from int64 keys to MessageUploadRecords
 * messages, built once by the static initializer when the class first loads.
 */
final class TelemetryUploadRecord$TelemetryUploadRecordsDefaultEntryHolder {
  static final MapEntryLite<Long, MessageUploadRecords> defaultEntry;

  static {
    WireFormat$FieldType keyType = WireFormat$FieldType.INT64;
    long defaultKey = 0L;
    WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
    MessageUploadRecords messageUploadRecords = MessageUploadRecords.DEFAULT_INSTANCE;
    defaultEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, messageUploadRecords);
  }
}
