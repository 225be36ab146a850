package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$IntListAdapter$IntConverter;

/** Turns a stored marker number into its {@link ValueMarker}; unknown numbers give UNKNOWN_VALUE_MARKER. */
final class TimeSeries$Value$1 implements Internal$IntListAdapter$IntConverter<ValueMarker> {
    @Override
    public ValueMarker convert(int from) {
        ValueMarker marker = ValueMarker.forNumber(from);
        return marker == null ? ValueMarker.UNKNOWN_VALUE_MARKER : marker;
    }
}
