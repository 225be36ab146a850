/*
 * Answers whether an int is a known CardinalDirection number by checking that forNumber returns
 * non-null. UNRECOGNIZED's -1 is out of range, and one shared INSTANCE serves all callers.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumVerifier;

public final class UserActionEnum$CardinalDirection$CardinalDirectionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UserActionEnum$CardinalDirection$CardinalDirectionVerifier();

    private UserActionEnum$CardinalDirection$CardinalDirectionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UserActionEnum$CardinalDirection.forNumber(number) != null;
    }
}
