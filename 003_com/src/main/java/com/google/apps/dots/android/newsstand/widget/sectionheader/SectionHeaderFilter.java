/*
 * Adds header-specific fields to each SectionHeaderList entry on the CPU queue. transform builds a
 * new Data from each entry and lets every non-null header write into it, in the order the headers
 * were passed. getEqualityFields merges every header's equality fields for the filtered list.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.primitives.Ints;

import java.util.List;
import java.util.Set;

/**
 * Filter used to augment {@link SectionHeaderList} data with header-specific fields.
 */
public class SectionHeaderFilter extends BaseReadOnlyFilter {

  private final EditionSummary editionSummary;
  private final BaseSectionHeader[] sectionHeaders;

  /**
   * Null headers are allowed and skipped by both methods.
   */
  public SectionHeaderFilter(EditionSummary editionSummary, BaseSectionHeader ... sectionHeaders) {
    super(Queues.cpu());
    this.editionSummary = editionSummary;
    this.sectionHeaders = sectionHeaders;
  }

  public int[] getEqualityFields() {
    // A set collapses duplicates: headers with fields {5,7} and {7,9} yield three fields, in no
    // fixed order.
    Set<Integer> fields = Sets.newHashSet();
    for (BaseSectionHeader sectionHeader : sectionHeaders) {
      if (sectionHeader != null) {
        fields.addAll(sectionHeader.getEqualityFields());
      }
    }
    return Ints.toArray(fields);
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask task) {
    List<Data> newList = Lists.newArrayListWithExpectedSize(list.size());
    for (Data data : list) {
      // Headers write into this new Data, not into the list's own entry.
      Data newData = new Data(data);
      for (BaseSectionHeader sectionHeader : sectionHeaders) {
        if (sectionHeader != null) {
          sectionHeader.transformData(newData, editionSummary);
        }
      }
      newList.add(newData);
    }
    return newList;
  }
}
