/*
 * Value type for the result of a getPeople call: an overall data-source status plus a list of
 * per-person results, each with a person id, an int status and a parsed PeopleApiLoaderItem. Its
 * constructors are package-private, so callers elsewhere get instances through the builders.
 */
package com.google.social.graph.autocomplete.client.suggestions.getpeople;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

/**
 * The results of a getPeople call.
 *
 * @see PeopleApiLoaderItem
 */
public abstract class GetPeopleResponse {
  GetPeopleResponse() {}

  /** @see Builder */
  public static Builder builder() {
    // The person list starts out empty, so a builder that is only given a status still carries an
    // empty list rather than no list.
    return new AutoValue_GetPeopleResponse.Builder().setPersonResponses(ImmutableList.of());
  }

  public abstract DataSourceResponseStatus getStatus();

  public abstract ImmutableList<PersonResponse> getPersonResponses();

  /** A builder for {@see GetPeopleResponse}. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setPersonResponses(
        ImmutableList<PersonResponse> personResponses);

    public abstract Builder setStatus(DataSourceResponseStatus status);

    public abstract GetPeopleResponse build();
  }

  /**
   * The result for a single person of a getPeople call.
   *
   * @see GetPeopleResponse
   */
  public abstract static class PersonResponse {
    /**
     * As with the outer class, the package-private constructor keeps subclasses inside this
     * package.
     */
    PersonResponse() {}

    public abstract String getPersonId();

    public abstract int getStatus();

    public abstract PeopleApiLoaderItem getPerson();

    /** Builder for {@see PersonResponse}. */
    public abstract static class Builder {
      Builder() {}

      public abstract Builder setPersonId(String personId);

      public abstract Builder setStatus(int status);

      public abstract Builder setPerson(
          PeopleApiLoaderItem peopleApiLoaderItem);

      public abstract PersonResponse build();
    }
  }
}
