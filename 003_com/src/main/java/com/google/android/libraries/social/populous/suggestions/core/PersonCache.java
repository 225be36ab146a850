/*
 * Stores loaded people in an LRU cache built with a 24-hour setting, keyed by person ID, plus a
 * set of IDs that were not found, and keeps the loader client it was given. Storing a person also
 * indexes it under each loader field's person ID, so a lookup by any of those IDs returns the same
 * item.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.android.AutocompleteBase$$ExternalSyntheticLambda1;
import com.google.android.libraries.social.populous.core.LruCache;
import com.google.android.libraries.social.populous.core.LruCacheSet;
import com.google.android.libraries.social.populous.core.PersonId;

import java.util.concurrent.TimeUnit;

public final class PersonCache {
    public final AutocompleteBase$$ExternalSyntheticLambda1 cacheDelegate$ar$class_merging;
    public final LruCache<PersonId, PeopleApiLoaderItem> cache;
    public final LruCacheSet<PersonId> notFoundIds;

    public PersonCache(AutocompleteBase$$ExternalSyntheticLambda1 loadPeopleClient) {
        this.cacheDelegate$ar$class_merging = loadPeopleClient;
        this.cache = new LruCache<>(24L, TimeUnit.HOURS);
        this.notFoundIds = new LruCacheSet<>(TimeUnit.MINUTES);
    }

    public final void put(PersonId personId, PeopleApiLoaderItem person) {
        for (LoaderField field : person.getLoaderFields()) {
            this.cache.put(field.getPersonId(), person);
        }
        // The given ID is written last, so if it also appears among the field IDs the same item is
        // simply stored again.
        this.cache.put(personId, person);
    }
}
