/*
 * Describes a group result as read-only properties set through an abstract builder. The query and
 * the People API affinity may be null, while size, member expansion, session id and position are
 * primitives that always hold a value, zero or false by default.
 */
package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** The metadata of a group result. */
public abstract class GroupMetadata {

  /**
   * Package-private, so only classes in this package can extend it.
   */
  GroupMetadata() {}

  public abstract int getSize();

  public abstract boolean getCanExpandMembers();

  public abstract long getQuerySessionId();

  @Nullable
  public abstract String getQuery();

  @Nullable
  public abstract PeopleApiAffinity getPeopleApiAffinity();

  public abstract int getPersonLevelPosition();

  /** Builds the parcelable AutoValue_GroupMetadata. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setSize(int size);

    public abstract Builder setCanExpandMembers(boolean canExpandMembers);

    public abstract Builder setQuerySessionId(long querySessionId);

    public abstract Builder setQuery(String query);

    public abstract Builder setPeopleApiAffinity(PeopleApiAffinity peopleApiAffinity);

    public abstract Builder setPersonLevelPosition(int personLevelPosition);

    public abstract GroupMetadata build();
  }
}
