package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

/** What is known about a group result: its size, its affinity and the query it matched. */
public abstract class GroupMetadata implements Parcelable {
  /** The position among the results of the query; set when results are delivered. */
  public int personLevelPosition;

  public abstract Optional getSizeOptional();

  public abstract boolean getCanExpandMembers();

  public abstract long getQuerySessionId();

  public abstract String getQuery();

  public abstract PeopleApiAffinity getPeopleApiAffinity();

  /** May be null when provenance is not tracked. */
  public abstract ImmutableSet getProvenances();

  /** The full size of the group, or 0 if unknown. */
  public final int getSize() {
    return getSizeOptional().isPresent() ? (Integer) getSizeOptional().get() : 0;
  }

  public static GroupMetadata$Builder builder() {
    $$AutoValue_GroupMetadata$Builder builder = new $$AutoValue_GroupMetadata$Builder();
    builder.setCanExpandMembers$ar$ds(false);
    builder.setQuerySessionId$ar$ds(0);
    builder.setPeopleApiAffinity$ar$ds(PeopleApiAffinity.DEFAULT_AFFINITY);
    return builder;
  }
}
