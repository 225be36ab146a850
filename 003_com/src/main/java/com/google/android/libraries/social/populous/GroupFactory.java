/*
 * Holds a query and a session id together with a GroupMemberFactory built from the same config,
 * query and session id.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

final class GroupFactory {
  public final GroupMemberFactory groupMemberFactory;
  public final String query;
  public final long querySessionId;

  public GroupFactory(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
    this.groupMemberFactory = new GroupMemberFactory(clientConfigInternal, query, querySessionId);
    this.query = query;
    this.querySessionId = querySessionId;
  }
}
