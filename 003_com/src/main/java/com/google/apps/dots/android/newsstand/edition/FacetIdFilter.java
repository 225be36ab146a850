/*
 * Filter that writes a facet id onto the first list item whose section id matches, leaving the
 * other items and their order unchanged. It runs on Queues.BIND_IMMEDIATE.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseListAndSpecificItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.section.SectionDataKeys;

import java.util.List;

public final class FacetIdFilter extends BaseListAndSpecificItemsFilter {
  private final String sectionId;
  private final String facetId;

  public FacetIdFilter(String sectionId, String facetId) {
    super(Queues.BIND_IMMEDIATE);
    this.sectionId = sectionId;
    this.facetId = facetId;
  }

  private final boolean dataMatchesSectionId(Data data) {
    // Calls equals on the item's DK_SECTION_ID value, so the match is exact.
    return data.getAsString(SectionDataKeys.DK_SECTION_ID).equals(sectionId);
  }

  @Override
  public final boolean makeWritable$ar$ds(Data data) {
    return dataMatchesSectionId(data);
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    // Stops at the first match, so later items with a duplicate section id get no facet id. The
    // same list instance is returned, changed in place.
    for (Data data : (List<Data>) list) {
      if (dataMatchesSectionId(data)) {
        data.put(SectionDataKeys.DK_FACET_ID, facetId);
        break;
      }
    }
    return list;
  }
}
