/*
 * Failure kinds as wire numbers: 0 and 1, then a block from 101 to 109, with nothing from 2 to
 * 100. getNumber and forNumber convert between constant and number, and internalGetVerifier gives
 * the runtime a verifier whose isInRange is a non-null check on forNumber. Declaration order
 * matches numeric order, but the ordinal stops matching the number from FAILED_TO_REGISTER on,
 * which has ordinal 2 and number 101.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum NotificationFailure$FailureType implements Internal$EnumLite {
    NOTIFICATION_FAILURE_UNSPECIFIED(0),
    DROPPED_BY_CLIENT(1),
    // The RPC failures the SDK logs. The shrunk enum kept only the two above; these numbers are
    // assigned here (they only reach the Clearcut log).
    FAILED_TO_REGISTER(101),
    FAILED_TO_UNREGISTER(102),
    FAILED_TO_FETCH_LATEST_NOTIFICATIONS(103),
    FAILED_TO_FETCH_UPDATED_NOTIFICATIONS(104),
    FAILED_TO_UPDATE_THREAD_STATE(105),
    FAILED_TO_UPDATE_THREAD_STATE_BY_TOKEN(106),
    FAILED_TO_UPDATE_PREFS(107),
    FAILED_TO_GET_IID(108),
    FAILED_ACCOUNT_DATA_CLEANUP(109),
    /**
     * Has no number of its own: getNumber throws for it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    NotificationFailure$FailureType(int value) {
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
    public static NotificationFailure$FailureType forNumber(int value) {
        // Example: 105 gives FAILED_TO_UPDATE_THREAD_STATE, while 2 or 110 fall to default and
        // give null, so the verifier rejects them.
        switch (value) {
            case 0:
                return NOTIFICATION_FAILURE_UNSPECIFIED;
            case 1:
                return DROPPED_BY_CLIENT;
            case 101:
                return FAILED_TO_REGISTER;
            case 102:
                return FAILED_TO_UNREGISTER;
            case 103:
                return FAILED_TO_FETCH_LATEST_NOTIFICATIONS;
            case 104:
                return FAILED_TO_FETCH_UPDATED_NOTIFICATIONS;
            case 105:
                return FAILED_TO_UPDATE_THREAD_STATE;
            case 106:
                return FAILED_TO_UPDATE_THREAD_STATE_BY_TOKEN;
            case 107:
                return FAILED_TO_UPDATE_PREFS;
            case 108:
                return FAILED_TO_GET_IID;
            case 109:
                return FAILED_ACCOUNT_DATA_CLEANUP;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return NotificationFailure$FailureType$FailureTypeVerifier.INSTANCE;
    }
}
