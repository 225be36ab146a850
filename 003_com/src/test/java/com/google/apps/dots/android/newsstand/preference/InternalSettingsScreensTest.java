/*
 * Opens each internal and labs settings screen from its entry in the SettingsFragment list and
 * checks that the screen reflects the stored preferences. The setup signs in an account, stores a
 * default client config and sets two debug booleans. It then launches SettingsActivity and adds
 * the entries from R.xml.settings_internal to the settings fragment. The open helper pops the top
 * back-stack entry before each tap and returns whatever fragment then sits in fragment_container.
 * Each assertion compares a value, count or string that a screen builds from these stored
 * settings.
 */
package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The internal and labs settings screens, each opened from the settings list entry that names it
 * (the internal entries as the settings screen adds them with the developer options on).
 */
@RunWith(ProgramTestRunner.class)
public class InternalSettingsScreensTest {

  @After
  public void unbind() {
    // Clears the injection bindings made in this process so later tests bind their own.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void eachEntryOpensItsScreenOnTheStoredSettings() {
    // A Googler's account: the settings list shows the labs entry.
    Account reader = new Account("reader@google.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences prefs = NSInject.get(Preferences.class);
    prefs.global().setCurrentAccount(reader);
    // Stores the default ClientConfig, base64-encoded, for reader before the activity starts, with
    // 0L as the last argument.
    prefs.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // Both flags are written before any screen opens: the debug screen should show
    // diskCacheDebugMode checked, and forceAndroidGoDevice should lock the low-RAM switch on.
    prefs.setBoolean("diskCacheDebugMode", true);
    prefs.setBoolean("forceAndroidGoDevice", true);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SettingsActivity activity = Robolectric.buildActivity(
        SettingsActivity.class, new SettingsIntentBuilderImpl(opener).build()).setup().get();
    SettingsFragment settings = (SettingsFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // The internal keys are looked up on this list. Without these entries, findPreference in open
    // would return null and the click would throw a NullPointerException.
    settings.addPreferencesFromResource(R.xml.settings_internal);

    InternalEnvironmentSettingsFragment environment = (InternalEnvironmentSettingsFragment)
        open(activity, settings, activity.getString(R.string.internal_environment_fragment_key));
    ListPreference server = environment.findPreference("internalServer");
    // The server list's value must match the global server type's prefValue, with seven choices
    // offered.
    assertEquals(prefs.global().getServerType().prefValue, server.getValue());
    assertEquals(7, server.getEntries().length);

    InternalDebugSettingsFragment debug = (InternalDebugSettingsFragment)
        open(activity, settings, activity.getString(R.string.internal_debugging_preference_key));
    assertTrue(((SwitchPreference) debug.findPreference("diskCacheDebugMode")).isChecked());
    // A forced Android Go device is a low-RAM one: that switch shows on and is locked.
    SwitchPreference lowRam = debug.findPreference("forceLowRamDevice");
    assertTrue(lowRam.isChecked());
    assertFalse(lowRam.isEnabled());

    InternalSyncSettingsFragment sync =
        (InternalSyncSettingsFragment) open(activity, settings, "internal_sync_fragment");
    // The whole three-line summary is compared as one string, so any change to its wording,
    // separators or values breaks this check.
    assertEquals("Interval: never\nSync was auto-enabled: false\nMax cache size: 200 MB",
        sync.findPreference("internalSyncInfo").getSummary().toString());

    InternalUserStateSettingsFragment userState = (InternalUserStateSettingsFragment)
        open(activity, settings, "internal_user_state_fragment");
    // The reset entry is expected to confirm with the toast text from its string resource.
    userState.findPreference("internalUserStateReset").performClick();
    assertEquals(activity.getString(R.string.reset_warm_welcome_cards_toast),
        ShadowToast.getTextOfLatestToast());

    // The labs screen is not cast. Its result is read from the category title view in the
    // activity, which gains an enabled count, here zero of zero.
    open(activity, settings, "lab_experiments_fragment");
    assertEquals(
        activity.getString(R.string.lab_experiments_category_title) + " (0 of 0 enabled)",
        ((TextView) activity.findViewById(R.id.lab_experiments_category_title)).getText()
            .toString());
  }

  /** Taps the settings list's entry and returns the screen the activity opened for it. */
  private static Fragment open(SettingsActivity activity, SettingsFragment settings, String key) {
    // On the first call the back stack is empty, and popBackStackImmediate just returns false.
    activity.getSupportFragmentManager().popBackStackImmediate();
    settings.findPreference(key).performClick();
    // Idling lets the click's fragment transaction commit before the container is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }
}
