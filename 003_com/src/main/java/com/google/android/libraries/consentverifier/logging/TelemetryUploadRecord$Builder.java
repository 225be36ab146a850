/*
 * Builds a TelemetryUploadRecord by merging caller entries into its map field; each merge first
 * copies the message on write, then swaps a frozen or shared map for a mutable copy before adding
 * entries.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class TelemetryUploadRecord$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TelemetryUploadRecord$Builder() {
        super(TelemetryUploadRecord.DEFAULT_INSTANCE);
    }

    public final void putAllTelemetryUploadRecords$ar$ds(Map map) {
        copyOnWrite();
        TelemetryUploadRecord telemetryUploadRecord = (TelemetryUploadRecord) this.instance;
        TelemetryUploadRecord defaultInstance = TelemetryUploadRecord.DEFAULT_INSTANCE;
        MapFieldLite mapFieldLite = telemetryUploadRecord.telemetryUploadRecords_;
        // The field may still hold the shared empty map or a frozen one, so it is copied before
        // any write.
        if (!mapFieldLite.isMutable) {
            telemetryUploadRecord.telemetryUploadRecords_ = mapFieldLite.mutableCopy();
        }
        // Keys already present get the new values.
        telemetryUploadRecord.telemetryUploadRecords_.putAll(map);
    }
}
