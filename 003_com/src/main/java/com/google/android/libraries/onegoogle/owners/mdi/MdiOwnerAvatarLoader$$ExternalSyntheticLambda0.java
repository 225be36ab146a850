package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.common.base.Function;

/** A photo that does not meet the photo options reads as no photo: a null stream, hence a null avatar. */
public final class MdiOwnerAvatarLoader$$ExternalSyntheticLambda0 implements Function {
    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
