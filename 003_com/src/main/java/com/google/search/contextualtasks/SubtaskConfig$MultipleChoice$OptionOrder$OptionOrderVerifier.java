package com.google.search.contextualtasks;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of OptionOrder's values, so every number is taken as one.
 */
public final class SubtaskConfig$MultipleChoice$OptionOrder$OptionOrderVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SubtaskConfig$MultipleChoice$OptionOrder$OptionOrderVerifier();

    private SubtaskConfig$MultipleChoice$OptionOrder$OptionOrderVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
