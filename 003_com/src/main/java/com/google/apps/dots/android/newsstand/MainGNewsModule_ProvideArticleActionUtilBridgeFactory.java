/*
 * Dagger factory returning a new MainGNewsModule$5 per get call, the same class the contextual
 * question factory builds.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvideArticleActionUtilBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$5();
  }
}
