package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;

import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;

/** Makes the intent builder that opens a uri in the app's web view activity. */
public final class WebViewIntentBuilderFactoryImpl implements WebViewIntentBuilderFactory {
  @Override
  public final WebViewIntentBuilderImpl newInstance(Activity activity) {
    return new WebViewIntentBuilderImpl(activity);
  }
}
