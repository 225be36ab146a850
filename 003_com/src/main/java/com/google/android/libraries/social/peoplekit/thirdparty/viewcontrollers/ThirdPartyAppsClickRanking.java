/*
 * Counts how often each action id is picked, in a private SharedPreferences file, and sorts a
 * given list in place so the most-clicked entries come first. incrementClicksValue keeps an int
 * counter under the action id. When the id has a package part, it also adds the id to a string set
 * keyed by that package name, so one file holds both kinds of key. sortByClicks reads the counters
 * back.
 */
package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.social.peoplekit.thirdparty.ActionIdUtil;
import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ThirdPartyAppsClickRanking {
    public final SharedPreferences clicksSharedPreferences;

    public ThirdPartyAppsClickRanking(Context context) {
        this.clicksSharedPreferences = context.getSharedPreferences("ThirdPartyAppsClicksPreference", Context.MODE_PRIVATE);
    }

    public final void incrementClicksValue(String actionId) {
        SharedPreferences.Editor edit = this.clicksSharedPreferences.edit();
        Optional packageName = ActionIdUtil.getPackageName(actionId);
        Set set = null;
        if (packageName.isPresent()) {
            // Copy, since the set returned by SharedPreferences must not be modified.
            set = new HashSet(this.clicksSharedPreferences.getStringSet((String) packageName.get(), new HashSet()));
            set.add(actionId);
            edit.putStringSet((String) packageName.get(), set);
        }
        // Ids never clicked read as 0, so the first click stores 1.
        edit.putInt(actionId, this.clicksSharedPreferences.getInt(actionId, 0) + 1);
        edit.apply();
    }

    public final void sortByClicks(List appIntentEntryList) {
        Collections.sort(appIntentEntryList, new Comparator<AppIntentEntry>() {
            @Override
            public final int compare(AppIntentEntry lhs, AppIntentEntry rhs) {
                final String lhsActionId = lhs.getActionId();
                final String rhsActionId = rhs.getActionId();
                final int lhsCount = clicksSharedPreferences.getInt(lhsActionId, 0);
                final int rhsCount = clicksSharedPreferences.getInt(rhsActionId, 0);
                // Descending order: an lhs count of 5 and an rhs count of 2 give 2 - 5 = -3, so
                // lhs goes first.
                return rhsCount - lhsCount;
            }
        });
    }
}
