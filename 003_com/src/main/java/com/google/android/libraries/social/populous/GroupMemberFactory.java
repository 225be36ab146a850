package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

final class GroupMemberFactory {
    public final PersonFactory personFactory;

    /**
     * Each member factory gets its own PersonFactory for this query and session.
     */
    public GroupMemberFactory(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
        personFactory = PersonFactory.create(clientConfigInternal, query, querySessionId);
    }
}
