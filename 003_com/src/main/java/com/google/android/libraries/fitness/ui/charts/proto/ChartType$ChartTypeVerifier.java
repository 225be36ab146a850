/*
 * Checks ChartType proto numbers through its int mapping, which gives 0 only outside 0 to 6: 6
 * maps to 7 and passes, while 7 maps to 0 and fails.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** Accepts the proto numbers of {@link ChartType}. */
public final class ChartType$ChartTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ChartType$ChartTypeVerifier();

    private ChartType$ChartTypeVerifier() {}

    @Override
    public boolean isInRange(int number) {
        return ChartType.forNumber$ar$edu$cd5fd83b_0(number) != 0;
    }
}
