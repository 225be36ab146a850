package com.google.common.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of EntryPointState's values, so every number is taken as one.
 */
public final class OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState$EntryPointStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState$EntryPointStateVerifier();

    private OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState$EntryPointStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
