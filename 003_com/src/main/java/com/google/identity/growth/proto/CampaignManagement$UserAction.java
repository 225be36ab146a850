/*
 * Maps the user's action on a presented promotion to its wire number and back. getNumber gives a
 * constant's number, forNumber turns the numbers 0 to 6 back into constants, and the verifier
 * accepts exactly those numbers.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * What the user did with a presented promotion.
 */
public enum CampaignManagement$UserAction implements Internal$EnumLite {
    ACTION_UNKNOWN(0),
    ACTION_POSITIVE(1),
    ACTION_NEGATIVE(2),
    ACTION_DISMISS(3),
    ACTION_ACKNOWLEDGE(4),
    SHOWN(5),
    CONTROL_NOT_SEEN(6),
    /**
     * UNRECOGNIZED holds -1, but forNumber(-1) gives null rather than this constant.
     */
    UNRECOGNIZED(-1);

    public final int value;

    CampaignManagement$UserAction(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws IllegalArgumentException instead of returning
        // -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CampaignManagement$UserAction forNumber(int value) {
        switch (value) {
            case 0:
                return ACTION_UNKNOWN;
            case 1:
                return ACTION_POSITIVE;
            case 2:
                return ACTION_NEGATIVE;
            case 3:
                return ACTION_DISMISS;
            case 4:
                return ACTION_ACKNOWLEDGE;
            case 5:
                return SHOWN;
            case 6:
                return CONTROL_NOT_SEEN;
            // Numbers outside 0 to 6 give null, which the verifier reads as out of range.
            default:
                return null;
        }
    }

    /**
     * The shared verifier decides range by calling forNumber, so adding a case there widens both
     * at once.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return CampaignManagement$UserAction$UserActionVerifier.INSTANCE;
    }
}
