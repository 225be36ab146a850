package com.google.social.graph.autocomplete.client;

import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;

/**
 * Holds the group member factory and the query information used to build client Group results.
 */
final class GroupFactory {

  public final GroupMemberFactory groupMemberFactory;
  public final String query;
  public final long querySessionId;

  /**
   * The member factory is created from the same config, query and session id that this factory
   * exposes.
   */
  GroupFactory(ClientConfigInternal clientConfig, String query, long querySessionId) {
    this.groupMemberFactory = GroupMemberFactory.create(clientConfig, query, querySessionId);
    this.query = query;
    this.querySessionId = querySessionId;
  }
}
