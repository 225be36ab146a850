/*
 * Holds one shared, eagerly created factory that supplies the native store review dialog UI type.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

public final class InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory$InstanceHolder {
    public static final InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory INSTANCE = new InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory();
}
