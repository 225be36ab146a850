/*
 * Builds the launch intent for HeaderEditionActivity from a HeaderEditionFragmentState fixed at
 * construction, and can preload that state's edition when the builder starts. build puts the whole
 * state under one extra, while onStart runs only when the inherited shouldPreloadContent flag is
 * set.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.newsstand.navigation.NormalEditionIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;

/**
 * NSIntentBuilder for launching a HeaderEditionActivity.
 */
public final class HeaderEditionIntentBuilder extends NormalEditionIntentBuilder {

  /**
   * Shared by build and onStart and never reassigned after the constructor.
   */
  private final HeaderEditionFragmentState state;

  public HeaderEditionIntentBuilder(Activity activity, HeaderEditionFragmentState state) {
    super(activity);
    this.state = state;
    this.activity = activity;
  }

  /** Kept for the NormalEditionIntentBuilder contract; nothing in this builder reads it. */
  private boolean verifySubscription;

  @Override
  public void setVerifySubscription$ar$ds$d6eb9689_0(boolean verifySubscription) {
    this.verifySubscription = verifySubscription;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(HeaderEditionActivity.class);
    intent.putExtra("HeaderEditionFragment_state", state);
    return intent;
  }

  @Override
  public void onStart() {
    if (shouldPreloadContent) {
      // Prefers pageEdition: with both pageEdition and edition set, only pageEdition is preloaded,
      // and edition is the fallback when pageEdition is null.
      Edition preloadEdition = state.pageEdition != null ? state.pageEdition : state.edition;
      // When both editions are null, nothing is preloaded and onStart does nothing else.
      if (preloadEdition != null) {
        // The preload helper is looked up through NSInject on each call rather than kept in a
        // field.
        NSInject.get(EditionUtilShim.class).preloadEdition$ar$ds(preloadEdition);
      }
    }
  }
}
