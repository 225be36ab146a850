/*
 * Lets the protobuf runtime check whether a stored int is a CapStyle number; forNumber gives null
 * outside 0 to 3, so 2 passes and 4 fails.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** Accepts the numbers of {@link CapStyle}. */
public final class CapStyle$CapStyleVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CapStyle$CapStyleVerifier();

    private CapStyle$CapStyleVerifier() {}

    @Override
    public boolean isInRange(int number) {
        return CapStyle.forNumber(number) != null;
    }
}
