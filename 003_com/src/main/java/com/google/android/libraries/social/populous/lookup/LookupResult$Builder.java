package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Builder for {@link LookupResult}. */
public final class LookupResult$Builder {
    public int source$ar$edu$efd8fd46_0;
    public int status$ar$edu$c987380a_0;
    /**
     * Nothing keeps foundResults and notFoundIds disjoint; an id can be added to both.
     */
    private final Map<PersonId, PeopleStackAutocompletionWrapper> foundResults = new HashMap<>();
    private final Set<PersonId> notFoundIds = new HashSet<>();
    public final Set<PersonId> unresolvedIds = new HashSet<>();
    /**
     * Duplicate adds are collapsed when the set is built.
     */
    public final ImmutableSet$Builder staleIds = ImmutableSet.builder();

    /** Marks an id as not found. */
    public final void addNotFoundId$ar$ds(PersonId personId) {
        // Order matters: a later addUnresolvedIds call for the same id makes it unresolved again.
        this.notFoundIds.add(personId);
        this.unresolvedIds.remove(personId);
    }

    /** Marks a collection of ids as not found. */
    public final void addNotFoundIds$ar$ds(Collection personIds) {
        this.notFoundIds.addAll(personIds);
        this.unresolvedIds.removeAll(personIds);
    }

    /** Adds ids that are not resolved yet. */
    public final void addUnresolvedIds$ar$ds(Collection personIds) {
        this.unresolvedIds.addAll(personIds);
    }

    /** Returns the {@link LookupResult}. */
    public final LookupResult build() {
        // Source and status must be set.
        int source = source$ar$edu$efd8fd46_0;
        // throw null raises a NullPointerException, so a source or status left at 0 fails the
        // build.
        if (source == 0) {
            throw null;
        }
        int status = status$ar$edu$c987380a_0;
        if (status == 0) {
            throw null;
        }
        // Copies, so later changes to this builder do not affect the returned result.
        ImmutableMap foundResultsMap = ImmutableMap.copyOf(this.foundResults);
        ImmutableSet notFoundIdSet = ImmutableSet.copyOf(this.notFoundIds);
        ImmutableSet unresolvedIdSet = ImmutableSet.copyOf(this.unresolvedIds);
        ImmutableSet staleIdSet = this.staleIds.build();
        return new LookupResult(source, status, foundResultsMap, notFoundIdSet, unresolvedIdSet, staleIdSet);
    }

    /** Adds a found result and marks its id as resolved. */
    /** Adds a match whose wrapper future has completed, as a found result. */
    public final void addMatch(PersonId personId, ListenableFuture<PeopleStackAutocompletionWrapper> match) {
        putFoundResult$ar$ds(personId, Futures.getUnchecked(match));
    }

    public final void putFoundResult$ar$ds(PersonId personId, PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper) {
        // Replaces any earlier result for the same id.
        this.foundResults.put(personId, peopleStackAutocompletionWrapper);
        this.unresolvedIds.remove(personId);
    }
}
