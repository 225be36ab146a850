/*
 * Lists the kinds of content edition change, each carrying its wire number, with UNRECOGNIZED
 * standing for numbers outside the known set.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.Internal$EnumLite;

public enum PlayNewsstand$ContentEditionChangedInfo$ChangeSummary implements Internal$EnumLite {
    UNKNOWN(0),
    PRIMARY_CONTENT_EDITION_ADD(1),
    PRIMARY_CONTENT_EDITION_CHANGE(2),
    SECONDARY_CONTENT_EDITION_ADD(3),
    SECONDARY_CONTENT_EDITION_REMOVE(4),
    SECONDARY_CONTENT_EDITION_CHANGE(5),
    UNRECOGNIZED(-1);

    public final int value;

    PlayNewsstand$ContentEditionChangedInfo$ChangeSummary(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static PlayNewsstand$ContentEditionChangedInfo$ChangeSummary forNumber(int value) {
        // Only 0 to 5 map to constants, and -1 also returns null, so forNumber never yields
        // UNRECOGNIZED.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PRIMARY_CONTENT_EDITION_ADD;
            case 2:
                return PRIMARY_CONTENT_EDITION_CHANGE;
            case 3:
                return SECONDARY_CONTENT_EDITION_ADD;
            case 4:
                return SECONDARY_CONTENT_EDITION_REMOVE;
            case 5:
                return SECONDARY_CONTENT_EDITION_CHANGE;
            default:
                return null;
        }
    }
}
