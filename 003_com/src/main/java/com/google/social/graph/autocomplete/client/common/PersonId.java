/*
 * Immutable person identifier pairing an id string with its kind, with a natural order that
 * compares the kind first and the id second.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

/**
 * An unique id of a person like Email Address, or Profile ID
 */
@AutoValue
public abstract class PersonId implements Comparable {

  public static enum Type {
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID;
  }

  PersonId() {}

  public abstract String getId();

  public abstract Type getType();

  @Override
  public int compareTo(Object another) {
    PersonId that = (PersonId) another;

    // A null argument returns -1, so this id sorts before null.
    if (that == null) {
      return -1;
    }

    // Kinds order by declaration, so any EMAIL id sorts before any PHONE_NUMBER id, e.g. EMAIL "z"
    // precedes PHONE_NUMBER "a"; equal kinds fall back to String order of the ids.
    int typeCompare = this.getType().compareTo(that.getType());
    if (typeCompare != 0) {
      return typeCompare;
    } else {
      return this.getId().compareTo(that.getId());
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {

    Builder() {}

    public abstract Builder setId(String id);

    public abstract Builder setType(Type type);

    public abstract PersonId build();

  }
}
