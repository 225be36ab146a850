/*
 * Takes any context, not only an activity, and adds no extras itself; the saved-articles activity
 * is the only thing build() chooses.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.saved.SavedActivity;

/**
 * Opens the saved-articles screen.
 */
public final class SavedIntentBuilder extends AbstractNavigationIntentBuilder {
  public SavedIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    return makeIntent(SavedActivity.class);
  }
}
