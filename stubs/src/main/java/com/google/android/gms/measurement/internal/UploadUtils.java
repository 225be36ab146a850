// Stand-in for Play services measurement's upload utilities: an event as its measurement message
// (name, times, string/long/double parameters), a batch as text, a message parsed into a builder.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.proto.GmpMeasurement$Event;
import com.google.android.gms.measurement.proto.GmpMeasurement$EventParam;
import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBatch;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UploadUtils {
  public static GeneratedMessageLite$Builder getParsedMessage(GeneratedMessageLite$Builder builder, byte[] bytes) throws InvalidProtocolBufferException {
    return builder.mergeFrom(bytes);
  }

  public GmpMeasurement$Event convertToEventProto(Event event) {
    GeneratedMessageLite$Builder builder = GmpMeasurement$Event.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    GmpMeasurement$Event mutable = (GmpMeasurement$Event) builder.instance;
    mutable.name_ = event.name;
    mutable.timestampMillis_ = event.timestamp;
    mutable.previousTimestampMillis_ = event.previousTimestamp;
    mutable.bitField0_ |= 7;
    mutable.ensureParamsIsMutable();
    for (String key : event.params.keySet()) {
      GeneratedMessageLite$Builder paramBuilder = GmpMeasurement$EventParam.DEFAULT_INSTANCE.createBuilder();
      paramBuilder.copyOnWrite();
      GmpMeasurement$EventParam param = (GmpMeasurement$EventParam) paramBuilder.instance;
      param.name_ = key;
      param.bitField0_ |= 1;
      Object value = event.params.get(key);
      if (value instanceof String) {
        param.stringValue_ = (String) value;
        param.bitField0_ |= 2;
      } else if (value instanceof Long) {
        param.intValue_ = (Long) value;
        param.bitField0_ |= 4;
      } else if (value instanceof Double) {
        param.doubleValue_ = (Double) value;
        param.bitField0_ |= 16;
      }
      mutable.params_.add(paramBuilder.build());
    }
    return (GmpMeasurement$Event) builder.build();
  }

  public String batchToString(GmpMeasurement$MeasurementBatch batch) {
    return String.valueOf(batch);
  }
}
