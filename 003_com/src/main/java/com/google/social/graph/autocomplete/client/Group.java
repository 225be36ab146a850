package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.GroupMetadata;
import com.google.social.graph.autocomplete.client.common.GroupOrigin;

/** Represents a group composed out of its members, metadata, and derived information about it. */
public abstract class Group {

  /** Returns the group's metadata. */
  public abstract GroupMetadata getMetadata();

  public abstract String getGroupId();

  abstract String getKey();

  /** Returns the origins of this group. */
  public abstract ImmutableList<GroupOrigin> getOrigins();

  /** Returns the display name of the first named origin, or an empty string if there is none. */
  final String getDisplayName() {
    // Origins are checked in list order, and the first one with a name wins even if later origins
    // also have names.
    for (GroupOrigin origin : getOrigins()) {
      if (origin.getName() != null) {
        return origin.getName().getDisplayName().toString();
      }
    }
    // Returns an empty string, not null, when no origin has a name.
    return "";
  }

  /** Returns a subset of the group members. */
  public abstract ImmutableList<GroupMember> getMembersSnippet();

  Group() {}
}
