/*
 * Collects source ids, empty by default, and hands them to AutoValue_IdentityInfo; build may be
 * called more than once.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;

/** Builder for {@link IdentityInfo}. */
public final class IdentityInfo$Builder {
  public ImmutableList sourceIds = ImmutableList.of();

  public void setSourceIds$ar$ds(ImmutableList sourceIds) {
    this.sourceIds = sourceIds;
  }

  public IdentityInfo build() {
    return new AutoValue_IdentityInfo(sourceIds);
  }
}
