package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceUiHelper;
import com.google.common.base.Strings;

/**
 * {@link PreferenceTrackingFilter} for got it cards. It watches the app preferences as it behaves
 * differently when different preferences are set.
 */
public class GotItCardFilter extends PreferenceTrackingFilter {
  public GotItCardFilter() {
    super(Queues.BIND_CPU, true, GotItCardsUtil.PREF_KEYS);
    // downloadedOnly is watched as well, so changing it re-runs this filter.
    addPreferenceKey("downloadedOnly");
  }

  /**
   * Filters out a got it card when the device is in on-device-only mode, has no connectivity, or
   * the card's preference shows it has already been completed.
   */
  @Override
  public boolean load(Data target, RefreshTask task) {
    // Rows without a got it pref key skip every check here and only face the parent filter.
    if (!Strings.isNullOrEmpty(target.getAsString(CardWarmWelcome.DK_GOT_IT_PREF_KEY))) {
      // If the user is in on device only mode the got it card will not be shown
      if (OnDeviceUiHelper.isOnDeviceOnly()) {
        return false;
      }
      // If we don't have connectivity, the card won't be shown
      if (!NSDepend.connectivityManager().isConnected()) {
        return false;
      }
      String gotItPrefKey = target.getAsString(CardWarmWelcome.DK_GOT_IT_PREF_KEY);
      // A missing preference reads as "UNKNOWN". That is not a completed state, so the card stays.
      String preferenceValue = NSDepend.prefs().getString(gotItPrefKey, "UNKNOWN");
      if (preferenceValue.equals("COMPLETE_WITH_ACTION") ||
          preferenceValue.equals("COMPLETE_WITH_DISMISS")) {
        // The card has been seen to completion (action taken or dismissed)
        return false;
      }
    }
    // Cards that survive the checks above still go through the parent filter.
    return super.load(target, task);
  }
}
