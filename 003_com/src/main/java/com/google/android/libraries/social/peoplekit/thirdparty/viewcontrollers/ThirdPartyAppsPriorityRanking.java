package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stores a simple way of ranking {@link AppIntentEntry} using priority values from the given map.
 *
 * Note: ActionIds with no ranking value default to a priority of 1.
 */
public final class ThirdPartyAppsPriorityRanking {
    public final Map<String, Integer> priorities;

    /**
     * Keeps the caller's map itself, so updates land in that map and it must be mutable.
     */
    public ThirdPartyAppsPriorityRanking(Map<String, Integer> prioritiesList) {
        priorities = prioritiesList;
    }

    /**
     * Update the priority list so that all the elements in the list have a value associated with
     * them.
     */
    public final void updatePrioritiesList(List appIntentEntryList) {
        // Existing priorities are left unchanged; only unseen IDs get 1. Run this before sorting
        // with ThirdPartyAppsPriorityComparator.
        Iterator iterator = appIntentEntryList.iterator();
        while (iterator.hasNext()) {
            String actionId = ((AppIntentEntry) iterator.next()).getActionId();
            if (!priorities.containsKey(actionId)) {
                priorities.put(actionId, 1);
            }
        }
    }
}
