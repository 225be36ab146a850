/*
 * Concrete Match holding one lookup id and its list of person ids. Equality and hashing use both
 * fields, and the nested builder rejects nulls when a value is set and rejects unset values when
 * build is called.
 */
package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid.ListPeopleByKnownIdResponse.Match;

final class AutoValue_ListPeopleByKnownIdResponse_Match extends Match {

  private final String lookupId;
  private final ImmutableList<String> personIds;

  AutoValue_ListPeopleByKnownIdResponse_Match(
      String lookupId,
      ImmutableList<String> personIds) {
    this.lookupId = lookupId;
    this.personIds = personIds;
  }

  @Override
  public String getLookupId() {
    return lookupId;
  }

  @Override
  public ImmutableList<String> getPersonIds() {
    return personIds;
  }

  @Override
  public String toString() {
    return "Match{"
        + "lookupId=" + lookupId + ", "
        + "personIds=" + personIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Match) {
      Match that = (Match) o;
      // The other object is read through its getters, so a Match from any implementation compares
      // equal when both values match.
      return (this.lookupId.equals(that.getLookupId()))
           && (this.personIds.equals(that.getPersonIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in that
    // field's hash. It uses the same two fields as equals, so equal matches hash alike.
    int h = 1;
    h *= 1000003;
    h ^= lookupId.hashCode();
    h *= 1000003;
    h ^= personIds.hashCode();
    return h;
  }

  static final class Builder extends Match.Builder {
    private String lookupId;
    private ImmutableList<String> personIds;

    @Override
    public Match build() {
      // Collects the names of unset properties. For example, if neither was set, build throws
      // "Missing required properties: lookupId personIds".
      String missing = "";
      if (lookupId == null) {
        missing += " lookupId";
      }
      if (personIds == null) {
        missing += " personIds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListPeopleByKnownIdResponse_Match(lookupId, personIds);
    }

    @Override
    public Match.Builder setLookupId(String lookupId) {
      // Nulls are rejected at set time, so the null checks in build can only mean a property was
      // never set.
      if (lookupId == null) {
        throw new NullPointerException("Null lookupId");
      }
      this.lookupId = lookupId;
      return this;
    }

    @Override
    public Match.Builder setPersonIds(ImmutableList<String> personIds) {
      if (personIds == null) {
        throw new NullPointerException("Null personIds");
      }
      this.personIds = personIds;
      return this;
    }

  }

}
