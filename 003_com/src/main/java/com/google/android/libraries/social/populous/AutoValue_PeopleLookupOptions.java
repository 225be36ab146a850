/*
 * Immutable lookup options: two flags, a person mask and high- and low-priority lists of custom
 * data provider ids, exposed both as public final fields and through the PeopleLookupOptions
 * getters.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;

public final class AutoValue_PeopleLookupOptions extends PeopleLookupOptions {
  public final boolean returnContactsWithProfileIdOnly;
  public final boolean restrictLookupToCache;
  public final int personMask$ar$edu;
  public final ImmutableList highPriorityCustomDataProviderIds;
  public final ImmutableList lowPriorityCustomDataProviderIds;

  /**
   * When built through the builder, the flags come from checked non-null Booleans and the mask is
   * nonzero; this constructor itself checks nothing.
   */
  AutoValue_PeopleLookupOptions(boolean returnContactsWithProfileIdOnly, boolean restrictLookupToCache,
      int personMask, ImmutableList highPriorityCustomDataProviderIds,
      ImmutableList lowPriorityCustomDataProviderIds) {
    this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
    this.restrictLookupToCache = restrictLookupToCache;
    this.personMask$ar$edu = personMask;
    this.highPriorityCustomDataProviderIds = highPriorityCustomDataProviderIds;
    this.lowPriorityCustomDataProviderIds = lowPriorityCustomDataProviderIds;
  }

  /**
   * The getters return the same values as the public fields, so either route reads the same state.
   */
  @Override public boolean getReturnContactsWithProfileIdOnly() { return returnContactsWithProfileIdOnly; }
  @Override public boolean getRestrictLookupToCache() { return restrictLookupToCache; }
  @Override public int getPersonMask$ar$edu() { return personMask$ar$edu; }
  @Override public ImmutableList getHighPriorityCustomDataProviderIds() { return highPriorityCustomDataProviderIds; }
  @Override public ImmutableList getLowPriorityCustomDataProviderIds() { return lowPriorityCustomDataProviderIds; }
}
