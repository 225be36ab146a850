/*
 * Names which member of SegmentContainer's one-of slot is set: 0 means none and 1 means an
 * orientation request. forNumber returns null for any other number.
 */
package com.google.android.gms.location.proto;

public enum SegmentContainer$SegmentCase {
    ORIENTATION_REQUEST_SEGMENT(1),
    SEGMENT_NOT_SET(0);

    private final int value;

    SegmentContainer$SegmentCase(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    public static SegmentContainer$SegmentCase forNumber(int number) {
        if (number == 0) {
            return SEGMENT_NOT_SET;
        }
        if (number != 1) {
            return null;
        }
        return ORIENTATION_REQUEST_SEGMENT;
    }
}
