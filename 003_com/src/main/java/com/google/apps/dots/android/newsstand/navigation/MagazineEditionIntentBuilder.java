/*
 * Builds the Intent that opens MagazinePagerActivity on a single magazine issue. The edition state
 * either comes from the caller or is derived from the edition using MagazineUtil's default
 * lite-mode choice. build then wraps it in a single-issue pager state. onStart can preload that
 * issue's edition.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.newsstand.navigation.NormalEditionIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.MagazinePagerActivity;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragmentState;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;

/**
 * Specialized builder for {@link MagazinePagerActivity}.
 */
public final class MagazineEditionIntentBuilder extends NormalEditionIntentBuilder {
  private final MagazineEditionFragmentState state;

  public MagazineEditionIntentBuilder(Activity activity, Edition edition) {
    // The cast requires edition to be a MagazineEdition. Any other Edition throws
    // ClassCastException before the builder exists.
    this(activity, new MagazineEditionFragmentState(edition,
        NSInject.get(MagazineUtil.class).getDefaultToLiteModeForEdition(activity,
            (MagazineEdition) edition)));
  }

  /**
   * Constructs a version of this builder that uses a pre-configured MagazineEditionFragmentState.
   */
  public MagazineEditionIntentBuilder(Activity activity, MagazineEditionFragmentState state) {
    super(activity);
    this.state = state;
  }

  /** Kept for the NormalEditionIntentBuilder contract; nothing in this builder reads it. */
  private boolean verifySubscription;

  @Override
  public void setVerifySubscription$ar$ds$d6eb9689_0(boolean verifySubscription) {
    this.verifySubscription = verifySubscription;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(MagazinePagerActivity.class);
    // Mode 4 is the single magazine issue mode.
    MagazinePagerFragmentState pagerState = new MagazinePagerFragmentState(
        4, 0, null, 0, 0, 0,
        true, false, state);
    // The wrapper carries no appFamilyId or dates; in the single-issue mode the tab list reads
    // only the nested edition state. The key is the same one MagazinesIntentBuilder writes to.
    intent.putExtra("MagazineIssuesFragment_state", pagerState);
    return intent;
  }

  @Override
  public void onStart() {
    // Preloading runs only when the inherited shouldPreloadContent flag is set, and it targets the
    // edition held in the edition state.
    if (shouldPreloadContent) {
      NSInject.get(EditionUtilShim.class).preloadEdition$ar$ds(state.edition);
    }
  }
}
