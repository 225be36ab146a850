/*
 * Accepts an object-id Type number only when Type.forNumber maps it to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class ObjectIdTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ObjectIdTypeVerifier();

    private ObjectIdTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Unlisted numbers such as 1, 6 or 21 give false.
        return DotsObjectId$ObjectIdProto$Type.forNumber(number) != null;
    }
}
