/*
 * Mutable builder for a person id. The setters reject null and return the builder for chaining.
 * build checks that both the id and the type were set before creating the immutable value.
 */
package com.google.social.graph.autocomplete.client.common;

public final class AutoValue_PersonId$Builder extends PersonId.Builder {
  private String id;
  private PersonId.Type type;
  @Override
  public PersonId build() {
    // Missing names accumulate so that one exception lists every unset property; with neither set,
    // the message ends in " id type".
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (type == null) {
      missing += " type";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_PersonId(
      this.id,
      this.type);
  }
  @Override
  public PersonId.Builder setId(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }
  @Override
  public PersonId.Builder setType(PersonId.Type type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    return this;
  }
}
