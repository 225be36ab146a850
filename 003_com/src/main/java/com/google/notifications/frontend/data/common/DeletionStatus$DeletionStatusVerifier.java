/*
 * Reports whether an int is a defined DeletionStatus number, so protobuf parsing can tell known
 * enum values from unknown ones; one shared instance serves every caller.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

final class DeletionStatus$DeletionStatusVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE;

    static {
        DeletionStatus$DeletionStatusVerifier deletionStatusVerifier = new DeletionStatus$DeletionStatusVerifier();
        INSTANCE = deletionStatusVerifier;
    }

    private DeletionStatus$DeletionStatusVerifier() {
    }

    @Override  // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int number) {
        // Generated forNumber yields null for numbers with no matching constant, so unknown values
        // return false.
        return DeletionStatus.forNumber(number) != null;
    }
}
