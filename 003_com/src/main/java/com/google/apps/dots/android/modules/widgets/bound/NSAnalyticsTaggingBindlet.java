/*
 * Bindlet that, on each bound-data update, passes the data, the view and its stored sync-path
 * requirement to A2TaggingUtil.updateCardA2Tag. Apart from those two dependencies, it keeps no
 * state.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public final class NSAnalyticsTaggingBindlet implements NSBoundHelper$NSBoundHelperBindlet {

  /**
   * Passed unchanged to every updateCardA2Tag call, so one instance always tags under the same
   * requirement.
   */
  private final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging;

  private final A2TaggingUtil a2TaggingUtil;

  public NSAnalyticsTaggingBindlet(A2TaggingUtil a2TaggingUtil,
      A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging) {
    // Each dependency goes through Preconditions before it is stored.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(a2TaggingUtil);
    this.a2TaggingUtil = a2TaggingUtil;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(requiresSyncPathForA2Tagging);
    this.requiresSyncPathForA2Tagging = requiresSyncPathForA2Tagging;
  }

  @Override
  public void updateBoundData(Data boundData, View view) {
    // Nothing is cached between calls, so every bind retags the view from the data current at that
    // moment.
    a2TaggingUtil.updateCardA2Tag(boundData, view, requiresSyncPathForA2Tagging);
  }

}
