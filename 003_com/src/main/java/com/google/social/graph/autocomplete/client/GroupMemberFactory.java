package com.google.social.graph.autocomplete.client;

import com.google.common.base.Preconditions;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;

/**
 * Given an internal result and information from a user query, creates client GroupMember results.
 */
public final class GroupMemberFactory {

  private final PersonFactory personFactory;

  /**
   * Each factory owns its own PersonFactory, which is tied to one query and one session id.
   */
  private GroupMemberFactory(ClientConfigInternal clientConfig, String query, long querySessionId) {
    this.personFactory = PersonFactory.create(clientConfig, query, querySessionId);
  }

  /** Returns a GroupMember object representing the provided internal result. */
  public final GroupMember build(InternalResult result) {
    GroupMember$Builder groupMemberBuilder =
        new $AutoValue_GroupMember$Builder()
            .setMemberType(GroupMemberType.PERSON)
            .setPerson(this.personFactory.build(result, null));

    // Throws IllegalStateException when the person factory returns null, so every built member
    // carries a person.
    Preconditions.checkState(
        groupMemberBuilder.getPerson() != null,
        "Autocompletions must only contain one of: person...");
    if (groupMemberBuilder.getPerson() != null) {
      groupMemberBuilder.setMemberType(GroupMemberType.PERSON);
    }
    return groupMemberBuilder.autoBuild();
  }

  /**
   * Returns a GroupMemberFactory instance used to provide an object representing the provided
   * internal result.
   */
  public static GroupMemberFactory create(
      ClientConfigInternal clientConfig, String query, long querySessionId) {
    return new GroupMemberFactory(clientConfig, query, querySessionId);
  }
}
