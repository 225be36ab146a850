package com.google.identity.growth.logging.proto;

import com.google.protobuf.Internal$EnumLite;

/** Logged by its number (the DSL stores {@code value}); no caller names a constant but the default. */
public enum Client$PromoEvent$UserAction implements Internal$EnumLite {
    USER_ACTION_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    Client$PromoEvent$UserAction(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
