package com.google.search.contextualtasks;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Style's values, so every number is taken as one.
 */
public final class SubtaskConfig$Rating$Style$StyleVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SubtaskConfig$Rating$Style$StyleVerifier();

    private SubtaskConfig$Rating$Style$StyleVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
