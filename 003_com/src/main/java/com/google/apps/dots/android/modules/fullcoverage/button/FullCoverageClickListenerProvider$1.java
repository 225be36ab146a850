/*
 * On each click, builds a button element path with the full coverage action type, finds the
 * activity from the clicked view, and opens the held edition in full coverage through
 * FullCoverageClickListenerProvider.goToFullCoverageFullScreen.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

/**
 * Opens the story's full coverage edition from the clicked view, logged as a full coverage button
 * (the same element the article menu helper logs for its button).
 */
final class FullCoverageClickListenerProvider$1 implements View.OnClickListener {
  final DotsShared$StoryInfo storyInfo;
  final CuratedTopicEdition edition;
  final String analyticsScreenName;

  FullCoverageClickListenerProvider$1(DotsShared$StoryInfo storyInfo, CuratedTopicEdition edition,
      String analyticsScreenName) {
    this.storyInfo = storyInfo;
    this.edition = edition;
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  public final void onClick(View view) {
    // The path is built anew on each click rather than held, so each click logs its own path
    // object.
    A2Path path = A2Elements.create(DotsConstants$ElementType.BUTTON);
    A2Elements.setActionType$ar$ds$fb0f55b5_0(path, DotsConstants$ActionType.FULL_COVERAGE_ACTION);
    // The activity is looked up from the clicked view at click time, since the listener holds
    // none.
    FullCoverageClickListenerProvider.goToFullCoverageFullScreen(
        WidgetUtil.getActivityFromView(view), view, edition, path, analyticsScreenName);
  }
}
