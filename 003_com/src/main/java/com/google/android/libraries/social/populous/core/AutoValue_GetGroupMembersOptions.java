package com.google.android.libraries.social.populous.core;

/** The options of a group members request: the maximum number of members, or null for all. */
final class AutoValue_GetGroupMembersOptions extends GetGroupMembersOptions {
  final Integer maxMembers;

  AutoValue_GetGroupMembersOptions(Integer maxMembers) {
    this.maxMembers = maxMembers;
  }
}
