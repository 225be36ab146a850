package com.google.apps.dots.android.newsstand.media;

/** The one shared ImagePagerIntentFactoryImpl_Factory the singleton component binds. */
public final class ImagePagerIntentFactoryImpl_Factory$InstanceHolder {
  public static final ImagePagerIntentFactoryImpl_Factory INSTANCE = new ImagePagerIntentFactoryImpl_Factory();
}
