package com.google.peoplestack;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SourceType's values, so every number is taken as one.
 */
public final class SourceTypeEnum$SourceType$SourceTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SourceTypeEnum$SourceType$SourceTypeVerifier();

    private SourceTypeEnum$SourceType$SourceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
