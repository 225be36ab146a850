/*
 * Maps ClientEventType wire numbers to constants and back for protobuf lite. UNRECOGNIZED covers
 * numbers with no constant, and forNumber drives both decoding and the verifier's range check.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum OauthIntegrationsClientEnums$ClientEventType implements Internal$EnumLite {
    EVENT_UNKNOWN(0),
    EVENT_ADD_PHONE_ADD(1),
    EVENT_ADD_PHONE_CANCEL(2),
    EVENT_VERIFY_PHONE_VERIFY(3),
    EVENT_VERIFY_PHONE_CANCEL(4),
    EVENT_FORM_VALIDATION_ERROR(5),
    UNRECOGNIZED(-1);

    public final int value;

    OauthIntegrationsClientEnums$ClientEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Every declared constant except UNRECOGNIZED returns the number it was built with.
        // UNRECOGNIZED throws, because -1 is only a placeholder.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static OauthIntegrationsClientEnums$ClientEventType forNumber(int value) {
        // Numbers 0 through 5 map one to one onto the declared constants, and anything else, such
        // as 6 or -1, gives null. A new constant needs a matching case here, or the verifier will
        // reject its number.
        switch (value) {
            case 0:
                return EVENT_UNKNOWN;
            case 1:
                return EVENT_ADD_PHONE_ADD;
            case 2:
                return EVENT_ADD_PHONE_CANCEL;
            case 3:
                return EVENT_VERIFY_PHONE_VERIFY;
            case 4:
                return EVENT_VERIFY_PHONE_CANCEL;
            case 5:
                return EVENT_FORM_VALIDATION_ERROR;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return OauthIntegrationsClientEnums$ClientEventType$ClientEventTypeVerifier.INSTANCE;
    }
}
