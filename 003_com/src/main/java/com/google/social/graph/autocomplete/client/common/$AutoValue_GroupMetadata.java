/*
 * Describes a group result: its size, whether its members can be expanded, the query session id
 * and query text, an optional affinity and a person-level position, as an immutable value. The
 * nested Builder keeps each primitive property boxed so build() can tell an unset value from a
 * zero or false. build() requires all four primitives and leaves query and affinity optional.
 * Equality and hash cover all six values through Guava's Objects helpers.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link GroupMetadata}. */
public abstract class $AutoValue_GroupMetadata extends GroupMetadata {
  /**
   * Primitive fields cannot be null here. Only query and peopleApiAffinity can be absent in a
   * built instance.
   */
  private final int size;
  private final boolean canExpandMembers;
  private final long querySessionId;
  private final String query;
  private final PeopleApiAffinity peopleApiAffinity;
  private final int personLevelPosition;

  $AutoValue_GroupMetadata(
      int size,
      boolean canExpandMembers,
      long querySessionId,
      String query,
      PeopleApiAffinity peopleApiAffinity,
      int personLevelPosition) {
    this.size = size;
    this.canExpandMembers = canExpandMembers;
    this.querySessionId = querySessionId;
    this.query = query;
    this.peopleApiAffinity = peopleApiAffinity;
    this.personLevelPosition = personLevelPosition;
  }

  @Override
  public int getSize() {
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
  public int getPersonLevelPosition() {
    return personLevelPosition;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof GroupMetadata) {
      GroupMetadata other = (GroupMetadata) obj;
      // The primitives are boxed for Objects.equal. For int, long and boolean this matches plain
      // ==, while query and affinity compare null-tolerantly.
      return Objects.equal(size, other.getSize())
          && Objects.equal(canExpandMembers, other.getCanExpandMembers())
          && Objects.equal(querySessionId, other.getQuerySessionId())
          && Objects.equal(query, other.getQuery())
          && Objects.equal(peopleApiAffinity, other.getPeopleApiAffinity())
          && Objects.equal(personLevelPosition, other.getPersonLevelPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes all six values in field order; a null query or affinity contributes 0 at its
    // position.
    return Objects.hashCode(size, canExpandMembers, querySessionId, query, peopleApiAffinity, personLevelPosition);
  }

  @Override
  public String toString() {
    return "GroupMetadata{"
        + "size=" + size + ", "
        + "canExpandMembers=" + canExpandMembers + ", "
        + "querySessionId=" + querySessionId + ", "
        + "query=" + query + ", "
        + "peopleApiAffinity=" + peopleApiAffinity + ", "
        + "personLevelPosition=" + personLevelPosition
        + "}";
  }

  /** Builds the parcelable AutoValue_GroupMetadata; its non-null properties must be set. */
  public static final class Builder extends GroupMetadata.Builder {
    /**
     * Boxed types let null mean "not set". Without them, a size of 0 could not be told apart from
     * a forgotten setSize call.
     */
    private Integer size;
    private Boolean canExpandMembers;
    private Long querySessionId;
    private String query;
    private PeopleApiAffinity peopleApiAffinity;
    private Integer personLevelPosition;

    public Builder() {}

    @Override
    public GroupMetadata.Builder setSize(int size) {
      // The primitive argument is auto-boxed. Any call, even with 0, marks the property as set.
      this.size = size;
      return this;
    }

    @Override
    public GroupMetadata.Builder setCanExpandMembers(boolean canExpandMembers) {
      this.canExpandMembers = canExpandMembers;
      return this;
    }

    @Override
    public GroupMetadata.Builder setQuerySessionId(long querySessionId) {
      this.querySessionId = querySessionId;
      return this;
    }

    @Override
    public GroupMetadata.Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    @Override
    public GroupMetadata.Builder setPeopleApiAffinity(PeopleApiAffinity peopleApiAffinity) {
      this.peopleApiAffinity = peopleApiAffinity;
      return this;
    }

    @Override
    public GroupMetadata.Builder setPersonLevelPosition(int personLevelPosition) {
      this.personLevelPosition = personLevelPosition;
      return this;
    }

    @Override
    public GroupMetadata build() {
      // Collects every missing required name before failing. For example, with only size and query
      // set, the message is "Missing required properties: canExpandMembers querySessionId
      // personLevelPosition".
      String missing = "";
      if (size == null) {
        missing = missing.concat(" size");
      }
      if (canExpandMembers == null) {
        missing = missing.concat(" canExpandMembers");
      }
      if (querySessionId == null) {
        missing = missing.concat(" querySessionId");
      }
      if (personLevelPosition == null) {
        missing = missing.concat(" personLevelPosition");
      }
      // query and peopleApiAffinity are never added to missing, so leaving them unset is allowed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // Auto-unboxing happens here. It cannot hit null, because the checks above already threw for
      // any unset primitive.
      return new AutoValue_GroupMetadata(size, canExpandMembers, querySessionId, query, peopleApiAffinity, personLevelPosition);
    }
  }
}
