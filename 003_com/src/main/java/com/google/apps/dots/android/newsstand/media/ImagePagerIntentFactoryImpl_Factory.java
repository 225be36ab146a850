package com.google.apps.dots.android.newsstand.media;

import dagger.internal.Factory;

/** Makes a new ImagePagerIntentFactoryImpl on each get(); the class takes nothing to build. */
public final class ImagePagerIntentFactoryImpl_Factory implements Factory<ImagePagerIntentFactoryImpl> {
  @Override
  public ImagePagerIntentFactoryImpl get() {
    return new ImagePagerIntentFactoryImpl();
  }
}
