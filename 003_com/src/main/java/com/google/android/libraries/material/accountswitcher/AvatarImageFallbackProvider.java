package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** The avatar shown without an image: a light grey circle (no file gives the library's art). */
public class AvatarImageFallbackProvider<T> implements AccountImageManager.ImageFallbackProvider<T> {
  public AvatarImageFallbackProvider(Context context) {}

  @Override
  public Drawable getFallbackImage(T account) {
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setColor(Color.LTGRAY);
    return circle;
  }
}
