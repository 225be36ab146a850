/*
 * Days of the week with wire numbers 0 to 7: 0 is unspecified, and 1 Monday through 7 Sunday.
 * forNumber maps a number back to its constant, and getNumber refuses UNRECOGNIZED.
 */
package com.google.type;

import com.google.protobuf.Internal$EnumLite;

public enum DayOfWeek implements Internal$EnumLite {
    DAY_OF_WEEK_UNSPECIFIED(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
    UNRECOGNIZED(-1);

    public final int value;

    DayOfWeek(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static DayOfWeek forNumber(int value) {
        // The numbers line up with declaration order, but the switch keeps the lookup independent
        // of ordinals; 8 or -1 gives null.
        switch (value) {
            case 0:
                return DAY_OF_WEEK_UNSPECIFIED;
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            default:
                return null;
        }
    }
}
