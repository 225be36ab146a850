/*
 * Turns a stored client color into a GradientBackgroundDecoration each time the property is
 * applied with a Context, taking the actual color from the injected ColorHelper.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;

import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;

public final class ClientColorGradientProperty implements ContextDependentProperty {
  public final DotsClientColor$ClientColor clientColor;

  public ClientColorGradientProperty(DotsClientColor$ClientColor clientColor) {
    this.clientColor = clientColor;
  }

  /**
   * The Data argument is ignored; the result depends only on the context and clientColor, and a
   * new decoration is built on every call.
   */
  @Override
  public final Object apply(Context context, Data data) {
    return new GradientBackgroundDecoration(context,
        NSInject.get(ColorHelper.class).fromClientColor(this.clientColor));
  }
}
