/*
 * Each InternalResult is passed to GroupMemberFactory.build in input order and the outputs are
 * gathered into an immutable list, so an empty input gives an empty list and the members keep the
 * order of the results.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Turns a group's member results into group members, through the factory it was given. */
public final class AutocompleteSession$$Lambda$3 implements Function<ImmutableList<InternalResult>, ImmutableList<GroupMember>> {
    private final GroupMemberFactory factory;

    public AutocompleteSession$$Lambda$3(GroupMemberFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ImmutableList<GroupMember> apply(ImmutableList<InternalResult> results) {
        ImmutableList.Builder<GroupMember> members = ImmutableList.builder();
        for (InternalResult result : results) {
            // Guava's ImmutableList.Builder rejects null elements, so a null from factory.build
            // makes the whole call throw; an exception from build also ends it with no partial
            // list.
            members.add(factory.build(result));
        }
        return members.build();
    }
}
