package com.google.social.graph.autocomplete.client;

/** Represents a member of a group. */
public abstract class GroupMember {

  public abstract GroupMemberType getMemberType();

  public abstract Person getPerson();

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  GroupMember() {}
}
