package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

/**
 * Contains options that affect People API lookups.
 *
 * <p>To create an instance, use {@link #builder()}.
 */
public abstract class PeopleLookupOptions {

  @Deprecated
  public abstract boolean getReturnContactsWithProfileIdOnly();

  @Deprecated
  public abstract boolean getRestrictLookupToCache();

  public abstract int getPersonMask$ar$edu();

  /** Returns the ids of the high priority custom data sources to be queried. */
  public abstract ImmutableList getHighPriorityCustomDataProviderIds();

  /** Returns the ids of the low priority custom data sources to be queried. */
  public abstract ImmutableList getLowPriorityCustomDataProviderIds();

  /** Gets the default options. */
  public static final PeopleLookupOptions DEFAULT = builder().build();

  /** Creates a new builder instance with default values set. */
  public static PeopleLookupOptions$Builder builder() {
    // Every field is preset here, so a caller may override only what it needs.
    AutoValue_PeopleLookupOptions$Builder builder = new AutoValue_PeopleLookupOptions$Builder();
    builder.setReturnContactsWithProfileIdOnly$ar$ds(false);
    builder.setRestrictLookupToCache$ar$ds(false);
    builder.personMask$ar$edu = 2;
    builder.highPriorityCustomDataProviderIds = ImmutableList.copyOf(RegularImmutableList.EMPTY);
    // An empty low-priority list means LeanGetPeopleByIdImpl$4 never tries custom providers after
    // the network lookup.
    builder.lowPriorityCustomDataProviderIds = ImmutableList.copyOf(RegularImmutableList.EMPTY);
    return builder;
  }
}
