package com.google.apps.dots.android.newsstand.edition;

/** The one shared EditionFactoryImpl_Factory the singleton component binds. */
public final class EditionFactoryImpl_Factory$InstanceHolder {
  public static final EditionFactoryImpl_Factory INSTANCE = new EditionFactoryImpl_Factory();
}
