/*
 * Proto enum of request mask containers numbered 0 through 6, plus UNRECOGNIZED for numbers
 * outside that set. forNumber maps wire numbers back to constants, and internalGetVerifier hands
 * out the verifier built on it.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum RequestMaskContainer implements Internal$EnumLite {
    UNKNOWN_CONTAINER(0),
    PROFILE(1),
    CONTACT(2),
    DOMAIN_PROFILE(3),
    DOMAIN_CONTACT(4),
    GOOGLE_GROUP(5),
    AFFINITY(6),
    /**
     * The -1 held by UNRECOGNIZED is never returned by getNumber and never matched by forNumber.
     */
    UNRECOGNIZED(-1);

    public final int value;

    RequestMaskContainer(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws IllegalArgumentException, so callers have to
        // rule it out before calling getNumber.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RequestMaskContainer forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONTAINER;
            case 1:
                return PROFILE;
            case 2:
                return CONTACT;
            case 3:
                return DOMAIN_PROFILE;
            case 4:
                return DOMAIN_CONTACT;
            case 5:
                return GOOGLE_GROUP;
            case 6:
                return AFFINITY;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return RequestMaskContainer$RequestMaskContainerVerifier.INSTANCE;
    }
}
