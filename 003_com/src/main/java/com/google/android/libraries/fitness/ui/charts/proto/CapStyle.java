package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * How the ends of a bar are drawn: square with a fixed corner radius, rounded within the bar's
 * values, or rounded caps that reach half the bar's width past them.
 */
public enum CapStyle implements Internal$EnumLite {
    UNKNOWN_CAP_STYLE(0),
    SQUARE(1),
    ROUNDED(2),
    ROUNDED_PAST_ENDS(3);

    private final int value;

    CapStyle(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** Numbers outside 0 to 3 give null. */
    public static CapStyle forNumber(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
