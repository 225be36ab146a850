package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_GetCardArticleItemVideoHelperBridgeFactory implements Factory {
  @Override
  public final Object get() {
    // Returns the shared instance instead of building a new object on each call.
    return DependenciesImpl$InstanceModule$$Lambda$3.$instance;
  }
}
