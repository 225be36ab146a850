/*
 * Holds static final keys, each built once from its own generated resource id, for the fields of a
 * section entry.
 */
package com.google.apps.dots.android.modules.section;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A list of data keys for sections.
 */
public final class SectionDataKeys {

  public static final Data$Key DK_SECTION_ID = new Data$Key<>(R.id.SectionList_sectionId);
  public static final Data$Key DK_SECTION_NAME = new Data$Key<>(R.id.SectionList_sectionName);
  public static final Data$Key DK_SECTION_CLIENT_ICON =
      new Data$Key<>(R.id.SectionList_sectionClientIcon);
  public static final Data$Key DK_SECTION_ICON_BADGE_DRAWABLE =
      new Data$Key<>(R.id.SectionList_sectionIconBadgeDrawable);
  public static final Data$Key DK_SECTION_SUMMARY =
      new Data$Key<>(R.id.SectionList_sectionSummary);

  /**
   * It is built the same way as the section keys above, so lookups treat it no differently.
   */
  public static final Data$Key DK_FACET_ID = new Data$Key<>(R.id.SectionList_facetId);
}
