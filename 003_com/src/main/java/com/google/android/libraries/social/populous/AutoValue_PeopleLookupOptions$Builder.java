/*
 * Collects a people lookup's options and builds an AutoValue_PeopleLookupOptions, refusing to
 * build until all five fields are set.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;

public final class AutoValue_PeopleLookupOptions$Builder extends PeopleLookupOptions$Builder {
  /**
   * The two flags are boxed so that null can mark them as not yet set.
   */
  public Boolean returnContactsWithProfileIdOnly;
  public Boolean restrictLookupToCache;
  /**
   * Zero means unset; with no setter here it is assigned directly, as are both provider id lists.
   */
  public int personMask$ar$edu;
  public ImmutableList highPriorityCustomDataProviderIds;
  public ImmutableList lowPriorityCustomDataProviderIds;

  @Override
  public void setRestrictLookupToCache$ar$ds(boolean restrictLookupToCache) {
    this.restrictLookupToCache = restrictLookupToCache;
  }

  @Override
  public void setReturnContactsWithProfileIdOnly$ar$ds(boolean returnContactsWithProfileIdOnly) {
    this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
  }

  @Override
  public PeopleLookupOptions build() {
    if (returnContactsWithProfileIdOnly == null || restrictLookupToCache == null || personMask$ar$edu == 0
        || highPriorityCustomDataProviderIds == null || lowPriorityCustomDataProviderIds == null) {
      // This message does not say which property is missing.
      throw new IllegalStateException("Missing required properties of PeopleLookupOptions");
    }
    return new AutoValue_PeopleLookupOptions(returnContactsWithProfileIdOnly, restrictLookupToCache,
        personMask$ar$edu, highPriorityCustomDataProviderIds, lowPriorityCustomDataProviderIds);
  }
}
