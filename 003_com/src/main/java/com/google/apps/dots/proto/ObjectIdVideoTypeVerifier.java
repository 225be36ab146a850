/*
 * Accepts a video-type number only when VideoType.forNumber maps it to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class ObjectIdVideoTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ObjectIdVideoTypeVerifier();

    private ObjectIdVideoTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Only 0 and 1 pass; any other number gives false.
        return DotsObjectId$ObjectIdProto$VideoType.forNumber(number) != null;
    }
}
