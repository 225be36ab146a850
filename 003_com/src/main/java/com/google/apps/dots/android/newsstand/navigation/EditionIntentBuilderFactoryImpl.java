/*
 * The factory keeps no state between calls, so builders made for different activities never share
 * settings such as the edition.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;

import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;

/**
 * Hands out a new {@link EditionIntentBuilderImpl} for each activity.
 */
public final class EditionIntentBuilderFactoryImpl implements EditionIntentBuilderFactory {
  @Override
  public final EditionIntentBuilder newInstance(Activity activity) {
    // Nothing is cached: two calls with the same activity still return two separate builders.
    return new EditionIntentBuilderImpl(activity);
  }
}
