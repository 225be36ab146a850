package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** A name of a person, with its label and metadata. */
public abstract class Name implements MetadataField {

  Name() {}

  @Nullable
  public abstract CharSequence getDisplayName();

  @Nullable
  public abstract CharSequence getLabel();

  @Nullable
  public abstract PersonFieldMetadata getMetadata();

  /** Builds the parcelable AutoValue_Name. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setDisplayName(CharSequence displayName);

    public abstract Builder setLabel(CharSequence label);

    public abstract Builder setMetadata(PersonFieldMetadata metadata);

    public abstract Name build();
  }
}
