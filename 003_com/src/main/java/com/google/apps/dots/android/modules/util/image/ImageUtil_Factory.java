package com.google.apps.dots.android.modules.util.image;

import dagger.internal.Factory;

/** Makes a new ImageUtil on each get(); it takes nothing to build. */
public final class ImageUtil_Factory implements Factory<ImageUtil> {
  @Override
  public ImageUtil get() {
    return new ImageUtil();
  }
}
