/*
 * The app family id is set through a chained setter and must be present before build(). build()
 * wraps it in the fragment state under the fragment's own extra key.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.magazines.TitleIssuesActivity;
import com.google.apps.dots.android.newsstand.home.magazines.TitleIssuesFragment;
import com.google.apps.dots.android.newsstand.home.magazines.TitleIssuesFragmentState;

/** Opens the issues of one magazine title (its app family). */
public final class TitleIssuesIntentBuilder extends AbstractNavigationIntentBuilder {
  private String appFamilyId;

  public TitleIssuesIntentBuilder(Activity activity) {
    super(activity);
  }

  public TitleIssuesIntentBuilder setAppFamilyId(String appFamilyId) {
    this.appFamilyId = appFamilyId;
    return this;
  }

  @Override
  public Intent build() {
    // Building without setAppFamilyId, or after setting it to null, fails here before any intent
    // is made, so no screen opens without a title to show.
    Preconditions.checkNotNull(appFamilyId);
    return makeIntent(TitleIssuesActivity.class)
        .putExtra(TitleIssuesFragment.EXTRA_STATE, new TitleIssuesFragmentState(appFamilyId));
  }
}
