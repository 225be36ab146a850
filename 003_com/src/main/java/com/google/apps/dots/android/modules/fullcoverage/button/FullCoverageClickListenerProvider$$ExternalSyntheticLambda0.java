/*
 * Click listener that forwards every click, with the clicked view, to
 * FullCoverageClickListenerProvider.goToFullCoverageFullScreen, along with the activity, edition,
 * element path and screen name fixed at construction.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;

/** Opens the full coverage edition of the clicked view, logged under the given element path. */
public final class FullCoverageClickListenerProvider$$ExternalSyntheticLambda0
    implements View.OnClickListener {
  private final Activity activity;
  private final Edition edition;
  private final A2Path serializedElementPath;
  private final String analyticsScreenName;

  /**
   * None of the four values is checked for null here; they reach goToFullCoverageFullScreen
   * exactly as given.
   */
  public FullCoverageClickListenerProvider$$ExternalSyntheticLambda0(
      Activity activity, Edition edition, A2Path serializedElementPath, String analyticsScreenName) {
    this.activity = activity;
    this.edition = edition;
    this.serializedElementPath = serializedElementPath;
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is the only input that changes from click to click.
    FullCoverageClickListenerProvider.goToFullCoverageFullScreen(
        activity, view, edition, serializedElementPath, analyticsScreenName);
  }
}
