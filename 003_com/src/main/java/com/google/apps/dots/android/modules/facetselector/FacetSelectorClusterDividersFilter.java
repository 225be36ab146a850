package com.google.apps.dots.android.modules.facetselector;

import android.content.Context;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseListAndSpecificItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

/**
 * Puts dividers between the content cards of one facet selector's cluster (none above its first
 * card), on the immediate bind queue.
 */
public final class FacetSelectorClusterDividersFilter extends BaseListAndSpecificItemsFilter {
  private final Context context;
  private final String facetSelectorId;

  public FacetSelectorClusterDividersFilter(Context context, String facetSelectorId) {
    super(Queues.BIND_IMMEDIATE);
    this.context = context;
    this.facetSelectorId = facetSelectorId;
  }

  @Override
  public final boolean makeWritable$ar$ds(Data data) {
    // Only this selector's content cards get decorations.
    return data != null && FacetSelectorUtilsKt.isFacetClusterContentCard(data, facetSelectorId);
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    // The cards are decorated in place.
    FacetSelectorClusterDividersFilter$Companion.addDividersToFacetSelectorCluster$ar$ds(
        list, context, facetSelectorId, false);
    return list;
  }
}
