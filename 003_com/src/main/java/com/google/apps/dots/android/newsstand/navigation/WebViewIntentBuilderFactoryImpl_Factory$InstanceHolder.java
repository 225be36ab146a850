package com.google.apps.dots.android.newsstand.navigation;

/** The one shared WebViewIntentBuilderFactoryImpl_Factory the singleton component binds. */
public final class WebViewIntentBuilderFactoryImpl_Factory$InstanceHolder {
  public static final WebViewIntentBuilderFactoryImpl_Factory INSTANCE = new WebViewIntentBuilderFactoryImpl_Factory();
}
