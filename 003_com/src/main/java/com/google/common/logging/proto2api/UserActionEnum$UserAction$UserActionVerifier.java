/*
 * Reports whether an int is a known UserAction number through forNumber, via one shared INSTANCE.
 * The gap from 9 to 15 and UNRECOGNIZED's -1 both come back false.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumVerifier;

public final class UserActionEnum$UserAction$UserActionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UserActionEnum$UserAction$UserActionVerifier();

    private UserActionEnum$UserAction$UserActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UserActionEnum$UserAction.forNumber(number) != null;
    }
}
