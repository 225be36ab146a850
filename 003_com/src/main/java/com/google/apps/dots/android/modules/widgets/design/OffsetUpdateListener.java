package com.google.apps.dots.android.modules.widgets.design;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;

final class OffsetUpdateListener implements AppBarLayout$OnOffsetChangedListener {
  final NSCollapsingToolbarLayout collapsingToolbarLayout;

  public OffsetUpdateListener(NSCollapsingToolbarLayout collapsingToolbarLayout) {
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }

  /**
   * Reports the toolbar as collapsed when its height plus the current scroll offset plus an
   * extra trigger distance falls below the scrim trigger, and as expanded otherwise.
   */
  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

    // extra distance added to the visible height before comparing against the scrim trigger.
    int extraScrimTrigger = collapsingToolbarLayout.getContext().getResources().getDimensionPixelSize(
        R.dimen.collapsing_header_extra_scrim_trigger);

    // AppBarLayout offsets are 0 when fully expanded and go negative as it scrolls up. For
    // example, height 300, offset -200 and extra 20 give 120; with a trigger of 150 that means
    // collapsed (2).
    int addedHeight = collapsingToolbarLayout.getHeight() +  offset + extraScrimTrigger;

    int defaultScrimTrigger = collapsingToolbarLayout.getScrimVisibleHeightTrigger();

    // 2 is collapsed, 1 is expanded.
    int stateToEnumerate = addedHeight < defaultScrimTrigger ? 2 : 1;

    if (collapsingToolbarLayout.state != stateToEnumerate) {
      // only update if the state is changed.
      for (NSCollapsingToolbarLayout.StateChangeListener stateChangeListener
          : collapsingToolbarLayout.stateChangeListeners) {
        // Listeners receive the old state first, and 0 on the first call. The state field is
        // updated only after every listener has run, so reading it inside a callback gives the
        // previous value.
        stateChangeListener.onStateChanged(collapsingToolbarLayout.state, stateToEnumerate);
      }
      collapsingToolbarLayout.state = stateToEnumerate;
    }
  }

}
