/*
 * Immutable value implementation of GetPeopleResponse.PersonResponse holding a person id, a parsed
 * person and an integer status. Its Builder rejects a null id or person and refuses to build until
 * all three properties are set. Equality and hashing cover all three values.
 */
package com.google.social.graph.autocomplete.client.suggestions.getpeople;

import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

final class AutoValue_GetPeopleResponse_PersonResponse extends GetPeopleResponse.PersonResponse {

  private final String personId;
  private final PeopleApiLoaderItem person;
  private final int status;

  AutoValue_GetPeopleResponse_PersonResponse(
      String personId,
      PeopleApiLoaderItem person,
      int status) {
    this.personId = personId;
    this.person = person;
    this.status = status;
  }

  @Override
  public String getPersonId() {
    return personId;
  }

  @Override
  public PeopleApiLoaderItem getPerson() {
    return person;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "PersonResponse{"
        + "personId=" + personId + ", "
        + "person=" + person + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetPeopleResponse.PersonResponse) {
      GetPeopleResponse.PersonResponse that = (GetPeopleResponse.PersonResponse) o;
      // Equality is by value against any PersonResponse implementation, read through its getters;
      // this object's fields are non-null because the builder forbids nulls.
      return (this.personId.equals(that.getPersonId()))
           && (this.person.equals(that.getPerson()))
           && (this.status == that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with status
    // XOR-ed in as its raw int, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.personId.hashCode();
    h *= 1000003;
    h ^= this.person.hashCode();
    h *= 1000003;
    h ^= this.status;
    return h;
  }

  static final class Builder extends GetPeopleResponse.PersonResponse.Builder {

    private String personId;
    private PeopleApiLoaderItem person;
    /**
     * Boxed so that an unset status can be told apart from a status of zero.
     */
    private Integer status;

    @Override
    public GetPeopleResponse.PersonResponse build() {
      // The names of every unset property are collected, so one exception lists all of them, for
      // example "Missing required properties: person status".
      String missing = "";
      if (personId == null) {
        missing += " personId";
      }
      if (person == null) {
        missing += " person";
      }
      if (status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetPeopleResponse_PersonResponse(
          personId,
          person,
          status);
    }

    @Override
    public GetPeopleResponse.PersonResponse.Builder setPersonId(String personId) {
      // Nulls fail right away at the setter, so build only has to detect properties that were
      // never set.
      if (personId == null) {
        throw new NullPointerException("Null personId");
      }
      this.personId = personId;
      return this;
    }

    @Override
    public GetPeopleResponse.PersonResponse.Builder setPerson(PeopleApiLoaderItem person) {
      if (person == null) {
        throw new NullPointerException("Null person");
      }
      this.person = person;
      return this;
    }

    @Override
    public GetPeopleResponse.PersonResponse.Builder setStatus(int status) {
      this.status = status;
      return this;
    }

  }

}
