/*
 * Holds options for fetching group members; callers can share the DEFAULT instance built with a
 * null argument.
 */
package com.google.android.libraries.social.populous.core;

/**
 * Options for populous.getGroupMembers.
 */
public class GetGroupMembersOptions {
  public static final GetGroupMembersOptions DEFAULT =
      new AutoValue_GetGroupMembersOptions(null);

  GetGroupMembersOptions() {}
}
