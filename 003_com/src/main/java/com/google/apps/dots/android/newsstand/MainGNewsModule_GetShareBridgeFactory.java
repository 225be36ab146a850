/*
 * Dagger factory whose get always returns the same shared
 * MainGNewsModule$$ExternalSyntheticLambda13.INSTANCE object.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_GetShareBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return MainGNewsModule$$ExternalSyntheticLambda13.INSTANCE;
  }
}
