package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;

/**
 * What a button press means, logged as the promotion's user action (values as the prompt
 * action types they convert to).
 */
public enum ButtonAction$UserAction implements Internal$EnumLite {
    USER_ACTION_UNSPECIFIED(0),
    POSITIVE(1),
    NEGATIVE(2),
    DISMISS(3),
    ACKNOWLEDGE(4),
    UNRECOGNIZED(-1);

    public final int value;

    ButtonAction$UserAction(int value) {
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
    public static ButtonAction$UserAction forNumber(int value) {
        switch (value) {
            case 0:
                return USER_ACTION_UNSPECIFIED;
            case 1:
                return POSITIVE;
            case 2:
                return NEGATIVE;
            case 3:
                return DISMISS;
            case 4:
                return ACKNOWLEDGE;
            default:
                return null;
        }
    }
}
