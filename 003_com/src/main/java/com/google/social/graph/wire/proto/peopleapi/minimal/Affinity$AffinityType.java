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
    UNRECOGNIZED(-1);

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
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Affinity$AffinityType$AffinityTypeVerifier.INSTANCE;
    }
}
