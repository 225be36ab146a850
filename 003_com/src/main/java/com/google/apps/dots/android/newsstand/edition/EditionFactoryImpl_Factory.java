package com.google.apps.dots.android.newsstand.edition;

import dagger.internal.Factory;

/** Makes a new EditionFactoryImpl on each get(); the class takes nothing to build. */
public final class EditionFactoryImpl_Factory implements Factory<EditionFactoryImpl> {
  @Override
  public EditionFactoryImpl get() {
    return new EditionFactoryImpl();
  }
}
