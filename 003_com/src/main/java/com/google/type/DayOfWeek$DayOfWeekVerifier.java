/*
 * Enum verifier that accepts a DayOfWeek wire number only when DayOfWeek.forNumber maps it, which
 * holds for 0 through 7.
 */
package com.google.type;

import com.google.protobuf.Internal$EnumVerifier;

public final class DayOfWeek$DayOfWeekVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new DayOfWeek$DayOfWeekVerifier();

    private DayOfWeek$DayOfWeekVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return DayOfWeek.forNumber(number) != null;
    }
}
