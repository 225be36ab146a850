package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** The Dynamite data of a person or bot. */
public abstract class DynamiteExtendedData {

  /** The kinds of Dynamite entity; peopleApiOrdinal is the People API's number. */
  public enum EntityType {
    // No file names the other entity types.
    UNKNOWN_ENTITY_TYPE(0);

    public final int peopleApiOrdinal;

    EntityType(int peopleApiOrdinal) {
      this.peopleApiOrdinal = peopleApiOrdinal;
    }
  }

  /** The presence of a Dynamite entity; peopleApiOrdinal is the People API's number. */
  public enum Presence {
    // No file names the other presences.
    UNDEFINED_PRESENCE(0);

    public final int peopleApiOrdinal;

    Presence(int peopleApiOrdinal) {
      this.peopleApiOrdinal = peopleApiOrdinal;
    }
  }

  DynamiteExtendedData() {}

  public abstract EntityType getEntityType();

  public abstract Presence getPresence();

  @Nullable
  public abstract Long getMemberCount();

  @Nullable
  public abstract String getAvatarUrl();

  @Nullable
  public abstract String getDeveloperName();

  @Nullable
  public abstract String getDescription();
}
