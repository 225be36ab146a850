/*
 * Maps ClientState wire numbers to constants and back for protobuf lite. UNRECOGNIZED covers
 * numbers without a constant, and forNumber is the single lookup that decoding and the verifier
 * share.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum OauthIntegrationsClientEnums$ClientState implements Internal$EnumLite {
    STATE_UNKNOWN(0),
    STATE_ADD_PHONE(1),
    STATE_VERIFY_PHONE(2),
    UNRECOGNIZED(-1);

    public final int value;

    OauthIntegrationsClientEnums$ClientState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws instead of exposing its placeholder -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static OauthIntegrationsClientEnums$ClientState forNumber(int value) {
        // Numbers 0, 1 and 2 resolve. For example, 3 gives null, and so does -1, the number
        // UNRECOGNIZED holds.
        switch (value) {
            case 0:
                return STATE_UNKNOWN;
            case 1:
                return STATE_ADD_PHONE;
            case 2:
                return STATE_VERIFY_PHONE;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return OauthIntegrationsClientEnums$ClientState$ClientStateVerifier.INSTANCE;
    }
}
