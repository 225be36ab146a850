/*
 * Lists the user actions with their wire numbers and maps between the two. The numbers are not
 * contiguous: they run from 0 to 8 and then jump to 16. Because forNumber feeds both the verifier
 * and the shifted helper, a new action needs a case there as well as a constant here.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UserActionEnum$UserAction implements Internal$EnumLite {
    UNKNOWN(0),
    AUTOMATED(1),
    GENERIC_CLICK(2),
    HOVER(3),
    TAP(4),
    LONG_PRESS(5),
    SWIPE(6),
    DRAG(7),
    KEYBOARD_ENTER(8),
    // Text typed or deleted in a field, as the people picker logs its keyboard input.
    INPUT_TEXT(16),
    /**
     * UNRECOGNIZED marks unknown input; forNumber never returns it, and getNumber throws on it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    UserActionEnum$UserAction(int value) {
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
    public static UserActionEnum$UserAction forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return AUTOMATED;
            case 2:
                return GENERIC_CLICK;
            case 3:
                return HOVER;
            case 4:
                return TAP;
            case 5:
                return LONG_PRESS;
            case 6:
                return SWIPE;
            case 7:
                return DRAG;
            case 8:
                return KEYBOARD_ENTER;
            // 16 is matched on its own, so 9 through 15 fall to default and give null.
            case 16:
                return INPUT_TEXT;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UserActionEnum$UserAction$UserActionVerifier.INSTANCE;
    }

    /** The number plus one, or 0 for a number this enum does not know. */
    public static int forNumber$ar$edu$9e2aaf96_0(int value) {
        UserActionEnum$UserAction known = forNumber(value);
        // For example, TAP (4) gives 5, INPUT_TEXT (16) gives 17 and 12 gives 0 because of the
        // gap. The +1 runs only on known numbers, so it cannot overflow.
        return known == null ? 0 : value + 1;
    }
}
