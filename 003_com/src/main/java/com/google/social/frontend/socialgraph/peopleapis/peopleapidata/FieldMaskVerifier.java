/*
 * Checks whether an int names a SimpleFieldMask.FieldMask constant; INSTANCE goes into that
 * message's field info for fieldMask_.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

final class FieldMaskVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new FieldMaskVerifier();

    private FieldMaskVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Only 0 through 4 match; 5 makes forNumber return null, so false.
        return SimpleFieldMask.FieldMask.forNumber(i) != null;
    }
}
