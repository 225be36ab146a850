/*
 * Tells the protobuf runtime which stored ints are TooltipElement$Image numbers: forNumber gives
 * null outside 0 to 3, so 3 passes and 4 or -1 fails.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** Accepts the numbers of {@link TooltipElement$Image}. */
public final class TooltipElement$Image$ImageVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new TooltipElement$Image$ImageVerifier();

    private TooltipElement$Image$ImageVerifier() {}

    @Override
    public boolean isInRange(int number) {
        return TooltipElement$Image.forNumber(number) != null;
    }
}
