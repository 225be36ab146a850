package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Where a group comes from: its type, and the name and photo it has there. */
public abstract class GroupOrigin implements Parcelable {
  public abstract String getGroupType();

  public abstract Name getName();

  public abstract Photo getPhoto();

  public static GroupOrigin$Builder builder() {
    return new $AutoValue_GroupOrigin$Builder();
  }
}
