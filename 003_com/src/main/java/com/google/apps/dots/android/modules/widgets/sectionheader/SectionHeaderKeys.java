/*
 * Holds one Data key, bound to a resource id, under which a section header's edition preferences
 * proto is stored and read.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;

public final class SectionHeaderKeys {
  public static final Data$Key<DotsClient$AllEditionsPreferences$EditionPreferences> DK_SECTION_HEADER_PREFERENCES = Data.key(R.id.SectionHeader_preferences);
}
