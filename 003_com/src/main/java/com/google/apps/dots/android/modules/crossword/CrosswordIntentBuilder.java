/*
 * Builds the Intent that opens CrosswordActivity, carrying the CrosswordFragmentState given at
 * construction as an extra.
 */
package com.google.apps.dots.android.modules.crossword;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Intent builder for {@link CrosswordActivity}.
 */
public final class CrosswordIntentBuilder extends AbstractNavigationIntentBuilder {
  private final CrosswordFragmentState state;

  public CrosswordIntentBuilder(Activity activity, CrosswordFragmentState state) {
    super(activity);
    this.state = state;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(CrosswordActivity.class);
    // The receiving side must read the state under this same key string; any other key finds no
    // extra.
    intent.putExtra("CrosswordFragment_state", state);

    return intent;
  }
}
