package com.google.social.graph.autocomplete.client;

/**
 * Builder used to create immutable instances of {@code GetPersonByIdOptions}.
 */
public abstract class GetPersonByIdOptions$Builder {

  /**
   * Package-private, so callers cannot subclass it; get an instance from
   * GetPersonByIdOptions.builder(), which fills the defaults.
   */
  GetPersonByIdOptions$Builder() {}

  /** Builds a {@link GetPersonByIdOptions} instance with these settings. */
  public abstract GetPersonByIdOptions build();

  /**
   * Sets the value of {@code optimizedForSpeed} to Builder's instance.
   *
   * @param value For building: if set to {@code true}, the call will prioritize speed.
   */
  public abstract GetPersonByIdOptions$Builder setOptimizedForSpeed(boolean value);

  /**
   * If set to {@code true}, {@code getPersonById} will only return contacts with a profile id.
   *
   * <p>The default value is {@code false}.
   */
  public abstract GetPersonByIdOptions$Builder setReturnContactsWithProfileIdOnly(boolean value);
}
