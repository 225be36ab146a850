/*
 * Collects the six values of a group's metadata and hands them, in one call, to the
 * AutoValue_GroupMetadata constructor when autoBuild runs. Setters only overwrite fields, so the
 * last call wins and order does not matter. Size starts absent, while the unset flag, id and
 * objects stay false, 0 and null.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Builder holding the fields of {@link AutoValue_GroupMetadata}. */
public class $$AutoValue_GroupMetadata$Builder extends GroupMetadata$Builder {
  public Optional size = Optional.absent();
  public boolean canExpandMembers;
  public long querySessionId;
  public String query;
  public PeopleApiAffinity peopleApiAffinity;
  public ImmutableSet provenances;

  @Override
  public void setCanExpandMembers$ar$ds(boolean canExpandMembers) {
    this.canExpandMembers = canExpandMembers;
  }

  @Override
  public void setQuerySessionId$ar$ds(long querySessionId) {
    this.querySessionId = querySessionId;
  }

  @Override
  public void setQuery$ar$ds(String query) {
    this.query = query;
  }

  @Override
  public void setPeopleApiAffinity$ar$ds(PeopleApiAffinity peopleApiAffinity) {
    this.peopleApiAffinity = peopleApiAffinity;
  }

  @Override
  public void setProvenances$ar$ds(Set provenances) {
    // Null passes through as null; otherwise the set is copied into an ImmutableSet, which drops
    // duplicates and keeps later changes to the caller's set out of the built value.
    this.provenances = provenances == null ? null : ImmutableSet.copyOf(provenances);
  }

  @Override
  protected GroupMetadata autoBuild() {
    return new AutoValue_GroupMetadata(size, canExpandMembers, querySessionId, query, peopleApiAffinity, provenances);
  }
}
