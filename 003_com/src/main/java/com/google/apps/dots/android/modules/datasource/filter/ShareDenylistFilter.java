/*
 * Filters a bound card list against two account preference sets. It drops share cards whose share
 * id is in the removed-shares set, or whose sender id is in the blocked-users set. Thick dividers
 * right after a dropped card are dropped too, and a trailing divider is trimmed.
 */
package com.google.apps.dots.android.modules.datasource.filter;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public final class ShareDenylistFilter extends PreferenceTrackingFilter {

public ShareDenylistFilter() {
   // The two preference keys match the sets read in transform.
   super(Queues.BIND_IMMEDIATE, 2, "removedShareIds", "blockedUserObfuscatedIds");
  }

  @Override
  public final List transform(List input, RefreshTask refreshTask) {
    List<Data> result = new ArrayList<>();
    // Set after dropping a card; stays set across dividers that are skipped, so every consecutive
    // divider after a dropped card goes. It resets on the next kept card.
    boolean keepNextDivider = false;
    for (Data data : (List<Data>) input) {
      // The preference set is fetched again for each card carrying a share id.
      if (data.containsKey(SharedItemHeader.DK_SHARE_ID)
          && ((AccountPreferencesImpl) NSInject.get(Preferences.class)
                  .forCurrentAccount()).getStringSet("removedShareIds")
              .contains(data.get(SharedItemHeader.DK_SHARE_ID))) {
        keepNextDivider = true;
        continue;
      }

      if (data.containsKey(SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID)
          && ((AccountPreferencesImpl) NSInject.get(Preferences.class)
                  .forCurrentAccount()).getStringSet("blockedUserObfuscatedIds")
              .contains(data.get(SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID))) {
        keepNextDivider = true;
        continue;
      }

      if (CollectionListLayoutGrid.cardIsThickDivider(data) && keepNextDivider) {
        continue;
      }

      result.add(data);
      keepNextDivider = false;
    }
    // Only one trailing divider is removed. Example: [share B, divider, share A blocked] becomes
    // [share B, divider], then [share B].
    if (!result.isEmpty() && CollectionListLayoutGrid.cardIsThickDivider(Iterables.getLast(result))) {
      result.remove(result.size() - 1);
    }
    return result;
  }
}
