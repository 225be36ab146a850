/*
 * Records when each action id was last picked, in a private SharedPreferences file, and sorts a
 * given list in place so the most recent entries come first. updateClickTime stores the current
 * time in milliseconds under the action id. If the id carries a package name, it also adds the id
 * to a string set under that package key. sortByTime reads the times back; ids never clicked read
 * as time 0, so they sink to the end.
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

public final class ThirdPartyAppsRecencyRanking {
    public final SharedPreferences recencySharedPreferences;

    public ThirdPartyAppsRecencyRanking(Context context) {
        this.recencySharedPreferences = context.getSharedPreferences("ThirdPartyAppsRecencyPreference", Context.MODE_PRIVATE);
    }

    public final void sortByTime(List appIntentEntryList) {
        Collections.sort(appIntentEntryList, new Comparator<AppIntentEntry>() {
            @Override
            public final int compare(AppIntentEntry lhs, AppIntentEntry rhs) {
                final String lhsActionId = lhs.getActionId();
                final String rhsActionId = rhs.getActionId();
                final long lhsTime =  recencySharedPreferences.getLong(lhsActionId, 0);
                final long rhsTime = recencySharedPreferences.getLong(rhsActionId, 0);
                // Newer first: an lhs time of 2000 and an rhs time of 1000 return -1, which puts
                // lhs ahead; equal times return 0.
                return rhsTime < lhsTime ? -1 : (rhsTime == lhsTime ? 0 : 1);
            }
        });
    }

    public final void updateClickTime(String actionId) {
        SharedPreferences.Editor edit = this.recencySharedPreferences.edit();
        Optional packageName = ActionIdUtil.getPackageName(actionId);
        Set set = null;
        if (packageName.isPresent()) {
            // Copy, since the set returned by SharedPreferences must not be modified.
            set = new HashSet(this.recencySharedPreferences.getStringSet((String) packageName.get(), new HashSet()));
            set.add(actionId);
            edit.putStringSet((String) packageName.get(), set);
        }
        // Overwrites any earlier time, so only the latest click decides the order.
        edit.putLong(actionId, System.currentTimeMillis());
        edit.apply();
    }
}
