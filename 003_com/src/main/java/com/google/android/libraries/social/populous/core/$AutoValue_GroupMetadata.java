/*
 * Holds a group's size, member expansion flag, query session id, query, affinity and provenance
 * set, with value equality and hashing over all six. The constructor takes the values from the
 * builder as they are, without checks.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;

/** Fields, accessors and value equality of {@link GroupMetadata}. */
public abstract class $AutoValue_GroupMetadata extends GroupMetadata {
  public final Optional size;
  public final boolean canExpandMembers;
  public final long querySessionId;
  public final String query;
  public final PeopleApiAffinity peopleApiAffinity;
  public final ImmutableSet provenances;

  $AutoValue_GroupMetadata(Optional size, boolean canExpandMembers, long querySessionId, String query,
      PeopleApiAffinity peopleApiAffinity, ImmutableSet provenances) {
    this.size = size;
    this.canExpandMembers = canExpandMembers;
    this.querySessionId = querySessionId;
    this.query = query;
    this.peopleApiAffinity = peopleApiAffinity;
    this.provenances = provenances;
  }

  @Override
  public Optional getSizeOptional() {
    return size;
  }

  @Override
  public boolean getCanExpandMembers() {
    return canExpandMembers;
  }

  @Override
  public long getQuerySessionId() {
    return querySessionId;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public PeopleApiAffinity getPeopleApiAffinity() {
    return peopleApiAffinity;
  }

  @Override
  public ImmutableSet getProvenances() {
    return provenances;
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any GroupMetadata and reads its values through the getters, so another
    // implementation with equal values is equal to this one.
    if (!(o instanceof GroupMetadata)) {
      return false;
    }
    GroupMetadata that = (GroupMetadata) o;
    // Size has equals called on it directly, so it must be non-null for equals to run; the builder
    // starts it as absent. The other objects go through Objects.equals and may be null.
    return size.equals(that.getSizeOptional()) && canExpandMembers == that.getCanExpandMembers()
        && querySessionId == that.getQuerySessionId() && Objects.equals(query, that.getQuery())
        && Objects.equals(peopleApiAffinity, that.getPeopleApiAffinity())
        && Objects.equals(provenances, that.getProvenances());
  }

  @Override
  public int hashCode() {
    return Objects.hash(size, canExpandMembers, querySessionId, query, peopleApiAffinity, provenances);
  }

  @Override
  public String toString() {
    // Only size and query appear in the string form; the other four fields still take part in
    // equals and hashCode.
    return "GroupMetadata{size=" + size + ", query=" + query + "}";
  }
}
