/*
 * Dagger factory whose get returns a new AmpAdLoader on every call.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import dagger.internal.Factory;

public final class AmpAdLoader_Factory implements Factory {

  @Override
  public Object get() {
    return new AmpAdLoader();
  }
}
