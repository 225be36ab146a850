package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.Loggable;
import com.google.android.libraries.social.populous.core.Name;
import com.google.common.collect.ImmutableList;

/** A group result: a group of people, with a few of its members and where it comes from. */
public abstract class Group implements Parcelable, Loggable {
  public abstract String getKey();

  public abstract String getGroupId();

  public abstract GroupMetadata getMetadata();

  /** Some members of the group, to show with it. */
  public abstract ImmutableList<GroupMember> getMembersSnippet();

  public abstract ImmutableList<GroupOrigin> getOrigins();

  /** The name of the group's first origin that has one, or "". */
  public final String getDisplayName() {
    for (Object origin : getOrigins()) {
      Name name = ((GroupOrigin) origin).getName();
      if (name != null) {
        return name.displayName;
      }
    }
    return "";
  }

  public static Group$Builder builder() {
    $AutoValue_Group$Builder builder = new $AutoValue_Group$Builder();
    builder.setMembersSnippet$ar$ds(ImmutableList.of());
    builder.setOrigins$ar$ds(ImmutableList.of());
    return builder;
  }
}
