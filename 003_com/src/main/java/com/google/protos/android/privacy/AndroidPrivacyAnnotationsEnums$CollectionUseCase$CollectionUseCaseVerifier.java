package com.google.protos.android.privacy;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of CollectionUseCase's values, so every number is taken as one.
 */
public final class AndroidPrivacyAnnotationsEnums$CollectionUseCase$CollectionUseCaseVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AndroidPrivacyAnnotationsEnums$CollectionUseCase$CollectionUseCaseVerifier();

    private AndroidPrivacyAnnotationsEnums$CollectionUseCase$CollectionUseCaseVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
