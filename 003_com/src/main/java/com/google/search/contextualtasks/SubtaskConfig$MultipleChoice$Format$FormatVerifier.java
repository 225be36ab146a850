package com.google.search.contextualtasks;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Format's values, so every number is taken as one.
 */
public final class SubtaskConfig$MultipleChoice$Format$FormatVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SubtaskConfig$MultipleChoice$Format$FormatVerifier();

    private SubtaskConfig$MultipleChoice$Format$FormatVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
