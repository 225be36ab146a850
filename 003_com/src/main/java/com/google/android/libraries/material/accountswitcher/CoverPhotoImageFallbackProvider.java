package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** The cover shown without a cover photo: plain grey (no file gives the library's art). */
public class CoverPhotoImageFallbackProvider<T> implements AccountImageManager.ImageFallbackProvider<T> {
  public CoverPhotoImageFallbackProvider(Context context) {}

  @Override
  public Drawable getFallbackImage(T account) {
    return new ColorDrawable(Color.GRAY);
  }
}
