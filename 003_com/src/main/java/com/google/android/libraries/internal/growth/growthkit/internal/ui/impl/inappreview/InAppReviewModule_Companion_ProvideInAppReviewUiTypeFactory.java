/*
 * A Dagger factory with no dependencies or state; each get call returns the native store review
 * dialog UI type constant.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

public final class InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory implements Factory {
    @Override
    public final Object get() {
        Promotion$PromoUi$UiType type = Promotion$PromoUi$UiType.UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG;
        return type;
    }
}
