/*
 * Bindlet that does two things on each update, both with the same A2TaggingUtil. First it builds
 * an NSAnalyticsTaggingBindlet from its own two dependencies and lets it apply the card A2 tag.
 * Then it calls updateParentElementData with the same data and view. It keeps no state of its own
 * beyond the two dependencies.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Tags the bound view the same way as {@link NSAnalyticsTaggingBindlet} and also updates the
 * A2 parent element data for it.
 */
public final class NSAnalyticsParentTaggingBindlet implements NSBoundHelper$NSBoundHelperBindlet {

  private final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging;

  private final A2TaggingUtil a2TaggingUtil;

  public NSAnalyticsParentTaggingBindlet(A2TaggingUtil a2TaggingUtil,
      A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging) {
    // Both dependencies go to Preconditions before being stored, because each update passes them
    // on unchanged.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(a2TaggingUtil);
    this.a2TaggingUtil = a2TaggingUtil;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(requiresSyncPathForA2Tagging);
    this.requiresSyncPathForA2Tagging = requiresSyncPathForA2Tagging;
  }

  @Override
  public void updateBoundData(Data boundData, View view) {
    // A fresh delegate is built per call; it holds only these two references, so nothing carries
    // over between binds. Card tagging runs before the parent data update.
    new NSAnalyticsTaggingBindlet(a2TaggingUtil, requiresSyncPathForA2Tagging).updateBoundData(boundData, view);
    a2TaggingUtil.updateParentElementData(boundData, view);
  }

}
