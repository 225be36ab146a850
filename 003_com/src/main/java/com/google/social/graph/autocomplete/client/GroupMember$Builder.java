package com.google.social.graph.autocomplete.client;

/** A builder for a GroupMember */
public abstract class GroupMember$Builder {

  GroupMember$Builder() {}

  protected abstract GroupMember$Builder setMemberType(GroupMemberType value);

  /**
   * Read back by GroupMemberFactory to check that a person was set before building.
   */
  protected abstract Person getPerson();

  /** Sets the {@link Person} field for GroupMember. */
  public abstract GroupMember$Builder setPerson(Person value);

  protected abstract GroupMember autoBuild();
}
