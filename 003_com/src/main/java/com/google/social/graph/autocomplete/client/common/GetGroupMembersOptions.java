package com.google.social.graph.autocomplete.client.common;

/** Options for getGroupMembers; none are defined yet. */
public abstract class GetGroupMembersOptions {
  GetGroupMembersOptions() {}

  public abstract static class Builder {
    Builder() {}

    public abstract GetGroupMembersOptions build();
  }
}
