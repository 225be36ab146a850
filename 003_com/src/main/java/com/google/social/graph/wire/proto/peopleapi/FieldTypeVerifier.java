/*
 * Tells protobuf parsing whether a raw integer is a known FieldType number; it is shared as one
 * instance through FieldType.internalGetVerifier.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.Internal$EnumVerifier;

final class FieldTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new FieldTypeVerifier();

    private FieldTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int i) {
        // forNumber maps only 0 to 3, so 2 returns true and 7 returns false.
        return PersonMember.TargetingMethod.FieldType.forNumber(i) != null;
    }
}
