package com.google.apps.dots.android.modules.navigation;

import android.app.Activity;

import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderImpl;

/** Makes the intent builder that opens a uri in the in-app web view from the activity. */
public interface WebViewIntentBuilderFactory {
  WebViewIntentBuilderImpl newInstance(Activity activity);
}
