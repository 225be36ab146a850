/*
 * A group card list visitor for calcium clusters. Each cluster context provider built by the
 * superclass is marked as calcium and given the application summary passed to the constructor. The
 * visit override has an empty body, so groups reaching it produce nothing through this class.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider_Builder;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;

public final class CalciumGroupVisitor extends GroupCardListVisitor {
  /**
   * Attached unchanged to every cluster context provider this visitor builds.
   */
  private final DotsShared$ApplicationSummary applicationSummary;

  public CalciumGroupVisitor(Context context, int currentGroupStart, AsyncToken token,
      LibrarySnapshot snapshot, String groupId, A2Path resultsA2Path, CollectionEdition edition,
      String clusterTitle, DotsShared$ApplicationSummary applicationSummary) {
    super(context, currentGroupStart, token, snapshot, groupId, resultsA2Path, edition,
        clusterTitle);
    this.applicationSummary = applicationSummary;
  }

  @Override
  protected final ClusterContextDataProvider_Builder createClusterContextDataProvider(
      boolean groupIsTabs, int index) {
    ClusterContextDataProvider_Builder builder =
        super.createClusterContextDataProvider(groupIsTabs, index);
    // Each value is paired with its _is…Set flag, so the builder records that isCalcium and
    // applicationSummary were set explicitly, not left at their defaults.
    builder.isCalcium = true;
    builder._isIsCalciumSet = true;
    builder.applicationSummary = applicationSummary;
    builder._isApplicationSummarySet = true;
    return builder;
  }

  /**
   * Replaces the superclass visit with an empty body, so no cards are built here for the traversed
   * group.
   */
  @Override
  protected final void visit(ContinuationTraverser$ContinuationTraversal current,
      DotsSharedGroup$GaramondGroup group) {
    // Do nothing here.
  }
}
