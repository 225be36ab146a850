/*
 * Builds GroupMember values from internal results. It wraps one PersonFactory created from the
 * config, query and session id, and build gives each member the Person that factory makes.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;

public final class GroupMemberFactory {
    public final PersonFactory personFactory;

    public GroupMemberFactory(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
        // The query and session id passed here are written into the metadata of every field of
        // each person this factory builds.
        personFactory = PersonFactory.create(clientConfigInternal, query, querySessionId);
    }

    public static GroupMemberFactory create(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
        return new GroupMemberFactory(clientConfigInternal, query, querySessionId);
    }

    /** A member holding the person the result stands for. */
    public final GroupMember build(InternalResult result) {
        GroupMember$Builder builder = GroupMember.builder();
        builder.setMemberType$ar$edu$ar$ds$cba32353_0();
        (($AutoValue_GroupMember$Builder) builder).person = personFactory.build(result);
        // The person is assigned through the AutoValue builder's field, so this cast depends on
        // GroupMember.builder() returning that implementation.
        return builder.build();
    }
}
