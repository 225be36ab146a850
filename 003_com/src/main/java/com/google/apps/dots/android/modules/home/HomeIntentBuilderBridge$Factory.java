package com.google.apps.dots.android.modules.home;

import android.content.Context;

import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;

/** Makes the intent builder that opens the home screen from the given context. */
public interface HomeIntentBuilderBridge$Factory {
  HomeIntentBuilder create$ar$class_merging(Context context);
}
