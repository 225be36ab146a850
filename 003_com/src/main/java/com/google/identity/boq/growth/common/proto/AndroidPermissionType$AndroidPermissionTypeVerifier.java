/*
 * Tells protobuf whether a wire number is a known AndroidPermissionType. It returns true exactly
 * for the numbers forNumber maps, 0 and 1, so anything else, including -1, is out of range.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class AndroidPermissionType$AndroidPermissionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AndroidPermissionType$AndroidPermissionTypeVerifier();

    private AndroidPermissionType$AndroidPermissionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return AndroidPermissionType.forNumber(number) != null;
    }
}
