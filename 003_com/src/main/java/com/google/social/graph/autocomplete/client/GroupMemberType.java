package com.google.social.graph.autocomplete.client;

/** What a member of a group is. */
public enum GroupMemberType {
  PERSON
}
