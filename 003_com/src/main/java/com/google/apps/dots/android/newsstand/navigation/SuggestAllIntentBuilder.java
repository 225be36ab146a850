package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.search.SuggestAllActivity;
import com.google.apps.dots.android.newsstand.search.SuggestAllState;

/** Builds the intent for the "all suggestions" screen of a suggest-all link. */
public final class SuggestAllIntentBuilder extends AbstractNavigationIntentBuilder {
  /** The screen's title and the suggestion section it lists; set before build(). */
  public String title;
  public String section;

  public SuggestAllIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(SuggestAllActivity.class);
    // SuggestAllFragment shows the state's query as its title and lists the label's suggestions.
    intent.putExtra("SuggestAllState_state", new SuggestAllState(title, section));
    return intent;
  }
}
