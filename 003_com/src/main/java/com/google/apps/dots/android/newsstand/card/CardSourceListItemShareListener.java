/*
 * Shares an edition when its list item is clicked: share parameters for the stored summary go,
 * together with the activity, into a ShareIntentBuilder, which is then started.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final class CardSourceListItemShareListener implements SafeOnClickListener$OnClickSafelyListener {
  private final EditionSummary summary;

  public CardSourceListItemShareListener(EditionSummary summary) {
    this.summary = summary;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    // The share parameters are built from the application context, while the activity itself is
    // what launches the share.
    new ShareIntentBuilder(activity,
        ShareUtil.getShareParamsForEdition(activity.getApplicationContext(), summary, null))
        .start();
  }
}
