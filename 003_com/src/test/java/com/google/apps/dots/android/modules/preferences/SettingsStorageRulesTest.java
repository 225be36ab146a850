package com.google.apps.dots.android.modules.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Settings are kept as strings: the recent notification ids as a capped, ordered set, and the
 * account's request codes, interest picker state, labs and collapsed modules by their rules.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsStorageRulesTest {

  private final Map<String, String> values = new HashMap<>();
  private final PrefStoreWrapper prefStore = new PrefStoreWrapper(new PrefStore() {
    @Override public String getString(String key) { return values.get(key); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public Disposable registerListener(PreferenceListener listener) { return () -> {}; }
  });

  @Test
  public void recentNotificationIdsKeepTheLastTwentyInOrder() {
    GlobalPreferencesImpl global = new GlobalPreferencesImpl(prefStore, null);
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < 22; i++) {
      global.addRecentNotificationId("n" + i);
    }
    for (int i = 2; i < 22; i++) {
      expected.add("n" + i);
    }
    assertEquals(expected, new ArrayList<>(global.getRecentNotificationIds()));

    // A repeat goes to the end (the oldest still leaves first); empty ids are not kept.
    global.addRecentNotificationId("n5");
    global.addRecentNotificationId("");
    global.addRecentNotificationId(null);
    expected.remove("n2");
    expected.remove("n5");
    expected.add("n5");
    assertEquals(expected, new ArrayList<>(global.getRecentNotificationIds()));
    assertTrue(global.getRecentDismissedNotificationIds().isEmpty());
  }

  @Test
  public void accountSettingsFollowTheirRules() {
    AccountPreferencesImpl account = new AccountPreferencesImpl(() -> null, prefStore, null, null);

    // Notification request codes count from 101 and wrap to 0 after 799.
    assertEquals(101, account.generateNextNotificationIntentRequestCode());
    assertEquals(102, account.generateNextNotificationIntentRequestCode());
    account.setInt$ar$ds("notificationIntentRequestCode", 799);
    assertEquals(0, account.generateNextNotificationIntentRequestCode());

    // The older "dismissed forever" flag becomes the stored state, which wins from then on.
    assertEquals(Preferences$InterestPickerState.SHOW_SUGGESTED_ITEMS, account.getInterestPickerState());
    account.setBoolean$ar$ds("isInterestPickerDismissed", true);
    account.setBoolean$ar$ds("isInterestPickerDismissedForever", true);
    assertEquals(Preferences$InterestPickerState.DISMISSED_FOREVER, account.getInterestPickerState());
    assertEquals("DISMISSED_FOREVER", values.get("interestPickerState"));
    account.setBoolean$ar$ds("isInterestPickerDismissedForever", false);
    assertEquals(Preferences$InterestPickerState.DISMISSED_FOREVER, account.getInterestPickerState());

    // Lab ids are stored as text; what is not a number is dropped on reading.
    account.setEnabledLabIds$ar$ds(new HashSet<>(Arrays.asList(3, 40)));
    assertEquals(new HashSet<>(Arrays.asList(3, 40)), account.getEnabledLabIds());
    account.setStringSet$ar$ds("enabledLabIds2", new HashSet<>(Arrays.asList("7", "lab")));
    assertEquals(new HashSet<>(Arrays.asList(7)), account.getEnabledLabIds());

    // Collapsed modules and dismissed cards are maps by id; a module without an id is not kept.
    account.setModuleState$ar$ds("weather", "COLLAPSED");
    account.setModuleState$ar$ds("sports", "EXPANDED");
    account.setModuleState$ar$ds("", "COLLAPSED");
    assertEquals("COLLAPSED", account.getModuleState("weather"));
    assertEquals("EXPANDED", account.getModuleState("sports"));
    assertNull(account.getModuleState(""));
    assertFalse(account.getActionInfoCardHasBeenDismissed("hint"));
    account.setActionInfoCardHasBeenDismissed$ar$ds("hint", true);
    assertTrue(account.getActionInfoCardHasBeenDismissed("hint"));
    assertFalse(account.getActionInfoCardHasBeenDismissed("other"));
  }
}
