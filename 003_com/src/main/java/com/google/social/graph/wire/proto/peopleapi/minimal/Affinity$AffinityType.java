/*
 * Maps affinity kinds to their wire numbers in both directions: each constant stores its number in
 * value, getNumber reads it back, and forNumber turns a number into a constant through a switch.
 * The numbers are sparse and out of declaration order, so a constant's ordinal cannot stand in for
 * its number. UNRECOGNIZED stands for numbers the switch does not list; it has no number of its
 * own. internalGetVerifier hands the protobuf runtime a verifier built on forNumber.
 */
package com.google.social.graph.wire.proto.peopleapi.minimal;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Affinity$AffinityType implements Internal$EnumLite {
    AFFINITY_TYPE_UNKNOWN(0),
    PHOTOS_SUGGESTIONS_AFFINITY(18),
    WALLET_PEOPLE_TO_PAY_SUGGESTIONS(20),
    PEOPLE_PLAYGROUND_AFFINITY(27),
    PHOTOS_SUGGESTED_TARGETS(32),
    TRIPS_AFFINITY(34),
    MAPS_SHARING_AFFINITY(41),
    JAM_AFFINITY(44),
    GALLERY_AFFINITY(64),
    ANDROID_EMERGENCY_AFFINITY(79),
    MY_BUSINESS_AFFINITY(86),
    PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY(99),
    SOCIETY_AFFINITY(100),
    DUC_COMPANION_AFFINITY(110),
    NEWS_AFFINITY(54),
    DYNAMITE_AFFINITY(14),
    POMEROY_AFFINITY(22),
    FAMILY_AFFINITY(28),
    GOOGLE_VOICE_AFFINITY(35),
    TEZ_AFFINITY(53),
    ALLO_AFFINITY(55),
    DRIVE_AFFINITY(58),
    PAY_AFFINITY(66),
    GOOGLE_HOME_APP_AFFINITY(69),
    DYNAMITE_OUT_OF_DOMAIN_AFFINITY(71),
    KITE_AFFINITY(75),
    GMAIL_COMPOSE(87),
    NANDHI_TEST_SCHEDULER_AFFINITY(101),
    /**
     * Its -1 is only a marker: forNumber(-1) gives null, and getNumber throws for this constant.
     */
    UNRECOGNIZED(-1);

    /**
     * Public and final, so code can read the raw number without the UNRECOGNIZED check that
     * getNumber makes.
     */
    public final int value;

    Affinity$AffinityType(int value) {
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
    public static Affinity$AffinityType forNumber(int value) {
        // A new constant needs both an entry above and a case here, or forNumber and the verifier
        // reject its number; for example, 1 through 13 all fall to the default and give null.
        switch (value) {
            case 0:
                return AFFINITY_TYPE_UNKNOWN;
            case 18:
                return PHOTOS_SUGGESTIONS_AFFINITY;
            case 20:
                return WALLET_PEOPLE_TO_PAY_SUGGESTIONS;
            case 27:
                return PEOPLE_PLAYGROUND_AFFINITY;
            case 32:
                return PHOTOS_SUGGESTED_TARGETS;
            case 34:
                return TRIPS_AFFINITY;
            case 41:
                return MAPS_SHARING_AFFINITY;
            case 44:
                return JAM_AFFINITY;
            case 64:
                return GALLERY_AFFINITY;
            case 79:
                return ANDROID_EMERGENCY_AFFINITY;
            case 86:
                return MY_BUSINESS_AFFINITY;
            case 99:
                return PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY;
            case 100:
                return SOCIETY_AFFINITY;
            case 54:
                return NEWS_AFFINITY;
            case 110:
                return DUC_COMPANION_AFFINITY;
            case 14:
                return DYNAMITE_AFFINITY;
            case 22:
                return POMEROY_AFFINITY;
            case 28:
                return FAMILY_AFFINITY;
            case 35:
                return GOOGLE_VOICE_AFFINITY;
            case 53:
                return TEZ_AFFINITY;
            case 55:
                return ALLO_AFFINITY;
            case 58:
                return DRIVE_AFFINITY;
            case 66:
                return PAY_AFFINITY;
            case 69:
                return GOOGLE_HOME_APP_AFFINITY;
            case 71:
                return DYNAMITE_OUT_OF_DOMAIN_AFFINITY;
            case 75:
                return KITE_AFFINITY;
            case 87:
                return GMAIL_COMPOSE;
            case 101:
                return NANDHI_TEST_SCHEDULER_AFFINITY;
            default:
                return null;
        }
    }

    /**
     * The verifier accepts exactly the 28 numbers this switch lists.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return Affinity$AffinityType$AffinityTypeVerifier.INSTANCE;
    }
}
