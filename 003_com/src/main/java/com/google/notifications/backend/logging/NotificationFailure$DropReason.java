/*
 * Maps drop reasons both ways between constant and wire number: getNumber gives a constant's
 * number, and forNumber turns a parsed number back into a constant. internalGetVerifier hands the
 * runtime a checker built on forNumber. The constants are declared out of numeric order, so
 * ordinal() and the wire number differ, and only value is the number. A new constant needs its own
 * forNumber case, or the verifier rejects its number.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum NotificationFailure$DropReason implements Internal$EnumLite {
    DROP_REASON_UNKNOWN(0),
    INVALID_PAYLOAD(3),
    SILENT_NOTIFICATION(9),
    USER_SUPPRESSED(11),
    INVALID_TARGET_STATE(4),
    WORK_PROFILE(12),
    HANDLED_BY_APP(2),
    UNICORN_OR_GRIFFIN_ACCOUNT(10),
    CLIENT_COUNTERFACTUAL(1),
    OUT_OF_ORDER_UPDATE(5),
    SEARCH_DISCOVER_DISABLED(7),
    SEARCH_OUTSIDE_CONTEXT_FENCE(8),
    SEARCH_ACCOUNT_MISSING_OR_MISMATCH(6),
    /**
     * Stands for numbers with no constant here; it has no real number, so getNumber throws for it
     * and forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    NotificationFailure$DropReason(int value) {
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
    public static NotificationFailure$DropReason forNumber(int value) {
        // Example: 7 gives SEARCH_DISCOVER_DISABLED, whose ordinal is 10, and 13 falls to default
        // and gives null.
        switch (value) {
            case 0:
                return DROP_REASON_UNKNOWN;
            case 1:
                return CLIENT_COUNTERFACTUAL;
            case 2:
                return HANDLED_BY_APP;
            case 3:
                return INVALID_PAYLOAD;
            case 4:
                return INVALID_TARGET_STATE;
            case 5:
                return OUT_OF_ORDER_UPDATE;
            case 6:
                return SEARCH_ACCOUNT_MISSING_OR_MISMATCH;
            case 7:
                return SEARCH_DISCOVER_DISABLED;
            case 8:
                return SEARCH_OUTSIDE_CONTEXT_FENCE;
            case 9:
                return SILENT_NOTIFICATION;
            case 10:
                return UNICORN_OR_GRIFFIN_ACCOUNT;
            case 11:
                return USER_SUPPRESSED;
            case 12:
                return WORK_PROFILE;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return NotificationFailure$DropReason$DropReasonVerifier.INSTANCE;
    }
}
