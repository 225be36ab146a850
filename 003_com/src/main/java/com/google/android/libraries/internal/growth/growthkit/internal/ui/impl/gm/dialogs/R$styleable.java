/*
 * Lists attribute resource ids per styleable: two for MaxDimensionsLinearLayout and four for
 * RoundedCornersImageView.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

public final class R$styleable {
    public static final int[] MaxDimensionsLinearLayout = {2130969937, 2130969945};
    public static final int[] RoundedCornersImageView = {2130968841, 2130968843, 2130970691, 2130970692};
}
