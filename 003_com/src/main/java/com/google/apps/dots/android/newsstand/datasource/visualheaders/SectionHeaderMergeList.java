package com.google.apps.dots.android.newsstand.datasource.visualheaders;

import com.google.android.libraries.bind.data.MergeList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;

/**
 * The edition's section headers, where a header built from the current section's feed replaces
 * the saved header of the same section (SectionHeaderMergeFilter). Rows are keyed by section id.
 */
public final class SectionHeaderMergeList extends MergeList implements DataSource {
  /** The feed-backed list; its current section id is set before it refreshes. */
  public final SectionHeaderFromFeedDataList sectionHeaderFromFeedList;

  public SectionHeaderMergeList(
      SectionHeaderList sectionHeaderList, SectionHeaderFromFeedDataList sectionHeaderFromFeedList) {
    super(
        SectionHeaderUtil.DK_SECTION_ID.key,
        new SectionHeaderMergeList$SectionHeaderMergeFilter(),
        Queues.BIND_IMMEDIATE,
        sectionHeaderList,
        sectionHeaderFromFeedList);
    this.sectionHeaderFromFeedList = sectionHeaderFromFeedList;
  }
}
