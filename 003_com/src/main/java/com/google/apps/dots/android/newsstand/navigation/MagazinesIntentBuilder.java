package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.activity.MagazinePagerActivity;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragmentState;
import com.google.common.base.Platform;

/**
 * Specialized builder for creating arbitrary issues/magazines intents that launch the
 * MagazinePagerActivity. Caution: Each intent creation should only be set up to point at a single
 * magazine issue or a list of magazine owned issues.
 */
public final class MagazinesIntentBuilder extends AbstractNavigationIntentBuilder {
  public MagazinePagerFragmentState state;

  public MagazinesIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  public MagazinesIntentBuilder(Context context) {
    super(context);
  }

  /** A builder for callers without an activity (notifications, services). */
  public static MagazinesIntentBuilder nonActivityMake(Context context) {
    return new MagazinesIntentBuilder(context);
  }

  @Override
  public Intent build() {
    Preconditions.checkNotNull(state);
    Intent intent = makeIntent(MagazinePagerActivity.class);
    intent.putExtra("MagazineIssuesFragment_state", state);
    return intent;
  }

  /** Configures this builder to construct an intent that will point at the issues landing. */
  public void setIssuesLandingAppFamilyId(String appFamilyId) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
    // Mode 3 is the issues landing mode.
    state = new MagazinePagerFragmentState(3,
        0, appFamilyId, 0, 0, 0, true, false, null);
  }

  /** Configures this builder to construct an intent pointing at owned issues of a given magazine. */
  public void setSingleTitleOwnedIssuesAppFamilyId(String appFamilyId, boolean showArchived) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
    // Uses the issues landing mode (3) with tab type 1, limited to owned issues.
    state = new MagazinePagerFragmentState(3,
        1, appFamilyId, 0, 0, 0, showArchived, true, null);
  }

  /** Points at all owned issues, the archived ones too when showArchived. */
  public MagazinesIntentBuilder setShowArchived(boolean showArchived) {
    state = new MagazinePagerFragmentState(0,
        1, null, 0, 0, 0, showArchived, true, null);
    return this;
  }

  /** Configures this builder to construct an intent pointing at all owned issues. */
  public void forAllOwnedIssues() {
    // Mode 0 is the all owned magazines mode.
    state = new MagazinePagerFragmentState(0,
        1, null, 0, 0, 0, false, true, null);
  }
}
