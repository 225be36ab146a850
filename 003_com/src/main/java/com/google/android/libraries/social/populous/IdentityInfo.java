package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/** The ids a person is known by in its sources. */
public abstract class IdentityInfo implements Parcelable {
  public abstract ImmutableList getSourceIdsList();

  public static IdentityInfo$Builder builder() {
    return new IdentityInfo$Builder();
  }
}
