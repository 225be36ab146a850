/*
 * Builder that changes the bundles_ list of a MeasurementBatch message by appending one bundle,
 * appending many, or replacing one by index. Each mutator first calls copyOnWrite so the message
 * being built is a private copy. It then makes the list modifiable before changing it, since the
 * list may be the shared immutable empty list taken from the default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpMeasurement$MeasurementBatch$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpMeasurement$MeasurementBatch$Builder() {
        super(GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE);
    }

    /**
     * AbstractMessageLite.addAll appends in iteration order and throws NullPointerException for a
     * null element.
     */
    public final void addAllBundles$ar$ds(Iterable iterable) {
        copyOnWrite();
        GmpMeasurement$MeasurementBatch batch = (GmpMeasurement$MeasurementBatch) instance;
        GmpMeasurement$MeasurementBatch defaultInstance = GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE;
        batch.ensureBundlesIsMutable();
        AbstractMessageLite.addAll(iterable, batch.bundles_);
    }

    public final void addBundles$ar$ds(GmpMeasurement$MeasurementBundle$Builder builder) {
        copyOnWrite();
        GmpMeasurement$MeasurementBatch batch = (GmpMeasurement$MeasurementBatch) instance;
        GmpMeasurement$MeasurementBundle build = (GmpMeasurement$MeasurementBundle) builder.build();
        GmpMeasurement$MeasurementBatch defaultInstance = GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE;
        build.getClass();
        batch.ensureBundlesIsMutable();
        batch.bundles_.add(build);
    }

    /**
     * The index must already exist: for a batch of 2 bundles, i of 0 or 1 replaces a bundle, and 2
     * throws IndexOutOfBoundsException.
     */
    public final void setBundles$ar$ds(int i, GmpMeasurement$MeasurementBundle$Builder builder) {
        copyOnWrite();
        GmpMeasurement$MeasurementBatch batch = (GmpMeasurement$MeasurementBatch) instance;
        GmpMeasurement$MeasurementBundle build = (GmpMeasurement$MeasurementBundle) builder.build();
        GmpMeasurement$MeasurementBatch defaultInstance = GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE;
        build.getClass();
        batch.ensureBundlesIsMutable();
        batch.bundles_.set(i, build);
    }
}
