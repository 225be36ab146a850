/*
 * Holds a constant message built once in the static initializer: a default AfmaSignals with one
 * string field set to "E" and its presence bit set.
 */
package com.google.android.gms.gass;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;

public final class ImmutableAsyncSignals$GassSignalsProvider {
    public static final AfmaSignals$AFMASignals DEFAULT_VALUE;

    static {
        AfmaSignals$AFMASignals$Builder builder = (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        AfmaSignals$AFMASignals afmaSignals = (AfmaSignals$AFMASignals) builder.instance;
        // The presence bit must be set alongside the field, or the proto2 field is treated as
        // absent when serialized.
        afmaSignals.bitField0_ |= 4194304;
        afmaSignals.intSignal_ = "E";
        DEFAULT_VALUE = (AfmaSignals$AFMASignals) builder.build();
    }
}
