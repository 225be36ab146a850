package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;

/**
 * A styled cluster's title colour as the header button's background colour
 * (DK_BTN_BACKGROUND_COLOR): the client colour resolved by ColorHelper when the row is bound (as
 * ClientColorGradientProperty resolves its colour).
 */
public final class ShelfHeader$$ExternalSyntheticLambda8 implements ContextDependentProperty {
  public final DotsClientColor$ClientColor f$0;

  public ShelfHeader$$ExternalSyntheticLambda8(DotsClientColor$ClientColor clientColor) {
    this.f$0 = clientColor;
  }

  @Override
  public final Object apply(Context context, Data data) {
    return ColorStateList.valueOf(NSInject.get(ColorHelper.class).fromClientColor(f$0));
  }
}
