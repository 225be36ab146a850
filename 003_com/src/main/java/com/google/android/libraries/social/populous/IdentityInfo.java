package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.collect.ImmutableList;

/** The ids a person is known by in its sources. */
public abstract class IdentityInfo implements Parcelable {
  /** The source ids as an array, filled from getSourceIdsList by the first reader. */
  public SourceIdentity[] sourceIds;

  public abstract ImmutableList<SourceIdentity> getSourceIdsList();

  public static IdentityInfo$Builder builder() {
    return new IdentityInfo$Builder();
  }
}
