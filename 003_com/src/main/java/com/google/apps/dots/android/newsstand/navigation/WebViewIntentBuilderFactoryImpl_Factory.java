package com.google.apps.dots.android.newsstand.navigation;

import dagger.internal.Factory;

/** Makes a new WebViewIntentBuilderFactoryImpl on each get(); the class takes nothing to build. */
public final class WebViewIntentBuilderFactoryImpl_Factory implements Factory<WebViewIntentBuilderFactoryImpl> {
  @Override
  public WebViewIntentBuilderFactoryImpl get() {
    return new WebViewIntentBuilderFactoryImpl();
  }
}
