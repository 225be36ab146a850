/*
 * Builder that holds the two GetPersonByIdOptions flags and turns them into an
 * AutoValue_GetPersonByIdOptions once both have been set.
 */
package com.google.social.graph.autocomplete.client;

/** Boxed fields let null mean "not set yet", which build() checks. */
final class AutoValue_GetPersonByIdOptions$Builder extends GetPersonByIdOptions$Builder {
  private Boolean optimizedForSpeed;
  private Boolean returnContactsWithProfileIdOnly;

  @Override
  public GetPersonByIdOptions build() {
    // The name of every unset flag goes into one message; with neither set, build throws
    // IllegalStateException("Missing required properties: optimizedForSpeed
    // returnContactsWithProfileIdOnly"). Setters may run in any order or be repeated, the last
    // value winning.
    String missing = optimizedForSpeed == null ? " optimizedForSpeed" : "";
    if (returnContactsWithProfileIdOnly == null) {
      missing = missing.concat(" returnContactsWithProfileIdOnly");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new AutoValue_GetPersonByIdOptions(optimizedForSpeed, returnContactsWithProfileIdOnly);
  }

  @Override
  public GetPersonByIdOptions$Builder setOptimizedForSpeed(boolean value) {
    this.optimizedForSpeed = value;
    return this;
  }

  @Override
  public GetPersonByIdOptions$Builder setReturnContactsWithProfileIdOnly(boolean value) {
    this.returnContactsWithProfileIdOnly = value;
    return this;
  }
}
