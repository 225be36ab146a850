/*
 * Orders entries by the priority map of a ThirdPartyAppsPriorityRanking, highest first, looking
 * each entry up by its action id.
 */
package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;

import java.util.Comparator;

final class ThirdPartyAppsPriorityComparator implements Comparator<AppIntentEntry> {
    private final ThirdPartyAppsPriorityRanking ranking;

    ThirdPartyAppsPriorityComparator(ThirdPartyAppsPriorityRanking ranking) {
        this.ranking = ranking;
    }

    @Override
    public final int compare(AppIntentEntry lhs, AppIntentEntry rhs) {
        final String lhsActionId = lhs.getActionId();
        final String rhsActionId = rhs.getActionId();
        // Priorities of 3 for lhs and 1 for rhs give 1 - 3 = -2, which puts lhs first.
        return ranking.priorities.get(rhsActionId).intValue() - ranking.priorities.get(lhsActionId).intValue();
    }
}
