package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** Where a group comes from: its type, and the name and photo it has there. */
public abstract class GroupOrigin {

  GroupOrigin() {}

  @Nullable
  public abstract String getGroupType();

  @Nullable
  public abstract Name getName();

  @Nullable
  public abstract Photo getPhoto();

  /** Builds the parcelable AutoValue_GroupOrigin. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setGroupType(String groupType);

    public abstract Builder setName(Name name);

    public abstract Builder setPhoto(Photo photo);

    public abstract GroupOrigin build();
  }
}
