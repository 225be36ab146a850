package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;

/** The image a tooltip element shows beside its label. */
public enum TooltipElement$Image implements Internal$EnumLite {
    UNKNOWN_IMAGE(0),
    NONE(1),
    UP_ARROW(2),
    DOWN_ARROW(3);

    private final int value;

    TooltipElement$Image(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** Numbers outside 0 to 3 give null. */
    public static TooltipElement$Image forNumber(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
