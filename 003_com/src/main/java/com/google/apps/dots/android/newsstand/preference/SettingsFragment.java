/*
 * Builds the app's settings screen from XML preference resources and binds each preference to
 * account-scoped or global Preferences storage. onCreate inflates the base resource, then appends
 * developer, tester, labs and internal resources depending on account flags, resource config and
 * account type. Each list preference is seeded from the stored value and kept in sync by a change
 * listener that writes storage and then re-reads it for the summary. Content editions are restored
 * from saved-state proto bytes or fetched under lifetimeScope, and the edition picker reports back
 * through onActivityResult. Toggles that set processRestartRequired make onStop clear config and
 * exit, and onDestroy undoes the scope and connectivity registration made in onCreate.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistEditorActivity;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.GrowthKitOnlyEvent;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelperImpl;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.preferences.Preferences$DataSaverMode;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.newsstand.preference.SwitchPreferenceInitializer;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerUtil;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivityIntentBuilder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.EnumUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.common.base.Platform;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;

public final class SettingsFragment extends Hilt_SettingsFragment {
  public static final Logd LOGD = Logd.get(SettingsFragment.class);

  /**
   * Each handle in this list is disposed, and the list is then cleared, in onDestroy.
   */
  private final List<Disposable> prefListenerHandles = new ArrayList<>();
  /**
   * Started in onCreate and stopped in onDestroy. The edition fetch runs under it, and its token
   * is handed to the notification helper.
   */
  private final AsyncScope lifetimeScope = NSAsyncScope.user();
  /**
   * Keeps settings_developer from being appended twice within one fragment instance.
   */
  private boolean showingDeveloperPreferences;
  private Runnable connectivityChangeListener;
  /**
   * Set by the WebView debugging, overlay throttling and strict mode switches. onStop reads it to
   * decide whether to clear config and exit.
   */
  public boolean processRestartRequired;
  /**
   * Run in list order on each connectivity change by the single listener that onCreate registers.
   * onDestroy clears the list.
   */
  public final List<Runnable> connectivityChangeRunnables = new ArrayList<>();
  @Inject public SettingsKeys keys;
  @Inject public Preferences prefs;
  @Inject public NSConnectivityManager connectivityManager;
  @Inject public ResourceConfigUtil resourceConfigUtil;
  @Inject public ImpairmentMitigationHelper impairmentMitigationHelper;
  @Inject public ContentEditionHelper contentEditionHelper;
  @Inject public ContentEditionPickerUtil contentEditionPickerUtil;
  @Inject
  public NewsWidgetUpdateHelperImpl newsWidgetUpdateHelper;
  @Inject
  public NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;
  @Inject public NotificationSettingsHelperFactory notificationSettingsHelperFactory;
  @Inject public UiThrottler visitPromptThrottler;

  @Inject public AccountManagerDelegate accountManagerDelegate;

  @Inject public AppMetadata appMetadata;

  /**
   * Stays null until the fetch returns or saved state is parsed. onSaveInstanceState writes it
   * back as proto bytes so a recreated fragment can skip the fetch.
   */
  public DotsContentLocale$ClientContentLocaleConfiguration availableContentEditions;

  @Override
  protected int getTitleResId() {
    return R.string.settings;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only OK results are handled, so a cancelled picker leaves the summary as it was. The super
    // call still runs for every result.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == EDITION_PICKER_REQUEST) {
        String summary =
            data.getStringExtra("ContentEditionUtil_content_edition_preference_summary");
        // A null or empty summary extra keeps the summary already shown.
        if (!Platform.stringIsNullOrEmpty(summary)) {
          contentEditionPickerUtil.updatePreferenceSummary(
              findPreference(keys.getContentEditionSettings()), summary);
        }
        // Runs even when the summary was empty. The helper is given the changed-message extra and
        // decides from it whether a snackbar appears.
        contentEditionPickerUtil.showContentEditionChangedSnackbarIfNeeded(
            getActivity(),
            data.getStringExtra("ContentEditionUtil_content_edition_changed_message"));
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On malformed bytes a warning is logged and the field stays null, so the code below falls
    // back to fetching editions.
    if (savedInstanceState != null) {
      try {
        byte[] bytes = savedInstanceState.getByteArray("available_editions");
        availableContentEditions = bytes == null ? null :
            GeneratedMessageLite.parseFrom(
                DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE,
                bytes, ExtensionRegistryLite.getGeneratedRegistry());
      } catch (InvalidProtocolBufferException e) {
        LOGD.w("Invalid proto in intent");
      }
    }

    // Must run before the fetch and before the notification helper takes the scope's token.
    lifetimeScope.start$ar$ds$1b592bc9_0();
    // Adding the preferences reads from disk on the main thread.
    StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskReads();

    addPreferencesFromResource(R.xml.settings);

    Preference contentEditionSettings = findPreference(keys.getContentEditionSettings());
    if (availableContentEditions != null) {
      setUpContentEditionPreferences(contentEditionSettings, availableContentEditions);
    } else {
      // Kept disabled until editions arrive, so the picker cannot be opened without a
      // configuration to build its label from.
      contentEditionSettings.setEnabled(false);
      contentEditionHelper.fetchAvailableEditions(lifetimeScope, (editions) -> {
        // The fetch can complete after the fragment has lost its activity. In that case the
        // preferences are left untouched.
        if (this.getActivity() == null) {
          return;
        }
        // Storing the result lets onSaveInstanceState persist it across recreation.
        availableContentEditions = editions;
        setUpContentEditionPreferences(contentEditionSettings, editions);
      });
    }
    // The alerts category is passed as the group the helper populates, and the lifetime token ties
    // the helper's async work to this fragment.
    NotificationSettingsHelper notificationSettingsHelper = notificationSettingsHelperFactory
        .create(
            (NSActivity) getActivity(),
            null,
            (PreferenceGroup) findPreference(keys.getCategoryAlerts()),
            lifetimeScope.token());
    notificationSettingsHelper.setUpNotificationPreferences();

    // Temperature Units
    final ListPreference temperatureUnitPref =
        (ListPreference) findPreference(keys.getTemperatureUnit());

    // When SignedOutUtil.isZwiebackAccount is true for the current account, the temperature
    // preference is hidden and gets no value or listener.
    if (SignedOutUtil.isZwiebackAccount(prefs.global().getCurrentAccount())) {
      temperatureUnitPref.setVisible(false);
    } else {
      // The stored enum is written via toString, so the listener's EnumUtil.tryParse can map the
      // chosen entry value back to the enum.
      temperatureUnitPref.setValue(prefs.forCurrentAccount().getTemperatureUnit().toString());
      temperatureUnitPref.setSummary(
          getTemperatureUnitResId(prefs.forCurrentAccount().getTemperatureUnit()));
      temperatureUnitPref.setOnPreferenceChangeListener(
          (pref, newValue) -> {
            // A value that fails to parse stores the AccountPreferencesImpl default. The summary
            // is read back from storage, not from newValue, so it shows what was actually saved.
            // Returning true lets the ListPreference accept the new value.
            LOGD.i("Changing temperature unit preference to: %s", newValue);
            ((AccountPreferencesImpl) prefs
                .forCurrentAccount())
                .setTemperatureUnit$ar$ds(
                    EnumUtil.tryParse(
                        (String) newValue, AccountPreferencesImpl.getDefaultTemperatureUnit$ar$ds()));
            pref.setSummary(
                getTemperatureUnitResId(prefs.forCurrentAccount().getTemperatureUnit()));
            return true;
          });
    }

    // Compact lists
    SwitchPreference compactListPreference =
        (SwitchPreference) findPreference(keys.getCompactCards());
    // When the helper says to hide compact mode, the switch is removed from the General category
    // rather than just hidden.
    if (!impairmentMitigationHelper.showCompactModePreference()) {
      PreferenceCategory categoryGeneral =
          (PreferenceCategory) findPreference(keys.getCategoryGeneral());
      categoryGeneral.removePreference(compactListPreference);
    } else {
      // Binds the switch to the "useCompactLists" key. The callback does nothing beyond returning
      // true.
      SwitchPreferenceInitializer.init(
          prefs,
          compactListPreference,
          "useCompactLists",
          () -> true);
    }

    // Data Saver
    ListPreference dataSaverMode = (ListPreference) findPreference(keys.getDataSaverMode());
    dataSaverMode.setValue(prefs.forCurrentAccount().getDataSaverMode().toString());
    dataSaverMode.setSummary(
        getDataSaverModeTitleResId(prefs.forCurrentAccount().getDataSaverMode()));
    dataSaverMode.setOnPreferenceChangeListener(
        (pref, newValue) -> {
          LOGD.i("Changing data saver preference to: %s", newValue);
          // Any unrecognized string falls back to AUTOMATIC. The null check below applies the same
          // fallback if tryParse returns null.
          Preferences$DataSaverMode parsedMode =
              EnumUtil.tryParse((String) newValue, Preferences$DataSaverMode.AUTOMATIC);
          prefs
              .forCurrentAccount()
              .setString$ar$ds(
                  "dataSaverMode",
                  (parsedMode != null ? parsedMode : Preferences$DataSaverMode.AUTOMATIC).toString());
          // Through getDataSaverModeTitleResId, every mode other than DISABLED and ENABLED shows
          // the automatic label.
          pref.setSummary(
              getDataSaverModeTitleResId(prefs.forCurrentAccount().getDataSaverMode()));
          return true;
        });

    // Dark mode
    ListPreference darkModePreference = (ListPreference) findPreference(keys.getDarkMode());
    // The entry values must match Preferences$DarkMode names, because the change listener parses them back
    // with EnumUtil.tryParse.
    if (DaynightUtil.isDarkThemeFollowSystemSettingEnabled()) {
      final CharSequence[] entries = {
          getString(R.string.dark_mode_follow_system),
          getString(R.string.dark_mode_always_enabled),
          getString(R.string.dark_mode_never_enabled)};
      final CharSequence[] entryValues = {"FOLLOW_SYSTEM", "ALWAYS", "NEVER"};
      darkModePreference.setEntries(entries);
      darkModePreference.setEntryValues(entryValues);
      darkModePreference.setDefaultValue("FOLLOW_SYSTEM");
    }
    darkModePreference.setValue(prefs.forCurrentAccount().getDarkMode().toString());
    darkModePreference.setSummary(
        getDarkModeTitleResId(prefs.forCurrentAccount().getDarkMode()));
    darkModePreference.setOnPreferenceChangeListener(
        (pref, newValue) -> {
          // The fallback follows the same feature check as the entries: FOLLOW_SYSTEM when
          // follow-system is supported, AUTO_BATTERY otherwise.
          Preferences$DarkMode defaultDarkMode =
              DaynightUtil.isDarkThemeFollowSystemSettingEnabled()
                  ? Preferences$DarkMode.FOLLOW_SYSTEM
                  : Preferences$DarkMode.AUTO_BATTERY;
          Preferences$DarkMode parsedDarkMode =
              EnumUtil.tryParse((String) newValue, defaultDarkMode);
          // Picking the mode already stored only returns true. It skips the night-mode update and
          // the widget refresh.
          if (parsedDarkMode != prefs.forCurrentAccount().getDarkMode()) {
            LOGD.i("Changing dark mode preference to: %s", parsedDarkMode);
            prefs.forCurrentAccount().setDarkMode(parsedDarkMode);
            pref.setSummary(getDarkModeTitleResId(prefs.forCurrentAccount().getDarkMode()));
            // Takes no argument and runs after setDarkMode, so it applies the newly stored mode.
            DaynightUtil.updateAppCompatDefaultNightMode();
            Context context = newsWidgetUpdateHelper.context;
            // A widget update is scheduled only when at least one app widget instance exists, so
            // existing widgets are redrawn after the theme change.
            if (newsWidgetUpdateHelper.newsWidgetShim
                    .getAppWidgetIds(context, AppWidgetManager.getInstance(context)).length() > 0) {
              newsWidgetUpdateScheduler.scheduleUpdateWidget();
            }
          }
          return true;
        });

    // Article denylist
    Preference articleDenylistPref = findPreference(keys.getDenylistEditor());
    // The same account check hides the denylist editor entry and leaves it without a click
    // listener.
    if (SignedOutUtil.isZwiebackAccount(prefs.global().getCurrentAccount())) {
      articleDenylistPref.setVisible(false);
    } else {
      articleDenylistPref.setOnPreferenceClickListener(
          (preference) -> {
            startActivity(new Intent(getActivity(), DenylistEditorActivity.class));
            return true;
          });
    }
    // Show the developer preferences when enabled for the account or by the resource config
    if ((prefs.forCurrentAccount().getDeveloperPreferencesEnabled()
            || areInternalPreferencesEnabled())
        && !showingDeveloperPreferences) {
      showingDeveloperPreferences = true;
      addPreferencesFromResource(R.xml.settings_developer);
      Preference about = findPreference(keys.getAbout());
      about.setTitle(appMetadata.appName);
      about.setSummary(
          appMetadata.context.getString(
              R.string.release,
              appMetadata.versionName,
              Integer.toString(appMetadata.versionCode)));
      about.setIconSpaceReserved(false);

      SwitchPreference designerModePreference =
          (SwitchPreference) findPreference(keys.getDesignerMode());
      // Unlike the other restart toggles, this callback enables designer preferences and clears
      // config and exits immediately, instead of deferring to onStop.
      SwitchPreferenceInitializer.init(
          prefs,
          designerModePreference,
          "designerModeTimestamp",
          () -> {
            prefs.designer().enable();
            PreferencesUtil.clearConfigAndExit(getActivity(), prefs);
            return true;
          });

      SwitchPreference webViewDebuggingPreference =
          (SwitchPreference) findPreference(keys.getWebViewDebugging());
      SwitchPreferenceInitializer.init(
          prefs,
          webViewDebuggingPreference,
          "webViewDebugging",
          () -> {
            // Defers the restart until onStop, so several toggles can change before the process
            // exits.
            processRestartRequired = true;
            return true;
          });
    }

    // Tester settings appear under the internal resource config or when the enable_tester_settings
    // boolean resource is true.
    if (areInternalPreferencesEnabled()
        || getResources().getBoolean(R.bool.enable_tester_settings)) {
      addPreferencesFromResource(R.xml.settings_tester);

      SwitchPreference ignoreOverlayThrottlingPreference =
          (SwitchPreference) findPreference(keys.getIgnoreOverlayThrottling());
      SwitchPreferenceInitializer.init(
          prefs,
          ignoreOverlayThrottlingPreference,
          "ignoreOverlayThrottling",
          () -> {
            processRestartRequired = true;
            return true;
          });

      SwitchPreference allowStrictModePreference =
          (SwitchPreference) findPreference(keys.getAllowStrictMode());
      SwitchPreferenceInitializer.init(
          prefs,
          allowStrictModePreference,
          "strictModeAllowed",
          () -> {
            processRestartRequired = true;
            return true;
          });

      SwitchPreference pixelTrackingPreference =
          (SwitchPreference) findPreference(keys.getPixelTrackingEnabled());
      SwitchPreferenceInitializer.init(
          prefs,
          pixelTrackingPreference,
          "pixelTrackingEnabled",
          () -> true);

      SwitchPreference fetchTrackingIntervalOverrideEnabledPreference =
          (SwitchPreference) findPreference(keys.getEnableFasterVisitIntervals());
      // Wired by hand rather than through SwitchPreferenceInitializer. The checked state comes
      // from the account preference, and on change the visit prompt throttler is reset before the
      // new boolean is stored.
      fetchTrackingIntervalOverrideEnabledPreference.setChecked(
          prefs.forCurrentAccount().getFasterVisitIntervalsEnabled());
      fetchTrackingIntervalOverrideEnabledPreference.setOnPreferenceChangeListener(
          (preference, newValue) -> {
            visitPromptThrottler.reset();
            prefs
                .forCurrentAccount()
                .setBoolean$ar$ds(
                    "fasterVisitIntervals", (Boolean) newValue);
            return true;
          });
    }

    // Labs settings are added for the enable_labs resource flag or when AccountUtil reports a
    // Googler account.
    if (getResources().getBoolean(R.bool.enable_labs)
        || AccountUtil.hasGooglerAccount(accountManagerDelegate)) {
      addPreferencesFromResource(R.xml.settings_labs);
    }

    // Internal settings are appended last. Their environment summary is filled here and again on
    // every onResume.
    if (areInternalPreferencesEnabled()) {
      addPreferencesFromResource(R.xml.settings_internal);
      updateServerEnvironmentSummary();
    }

    // Restores the policy saved before the first addPreferencesFromResource.
    StrictMode.setThreadPolicy(prevPolicy);

    // A single listener fans out to connectivityChangeRunnables, so only one registration with the
    // connectivity manager needs removing later.
    connectivityChangeListener = () -> {
      for (Runnable runnable : connectivityChangeRunnables) {
        runnable.run();
      }
    };
    connectivityManager.addConnectivityListener(connectivityChangeListener);
  }

  @Override
  public void onDestroy() {
    // The scope is stopped first, then the handles are disposed, then the connectivity listener is
    // removed.
    lifetimeScope.stop$ar$ds();

    for (Disposable handle : prefListenerHandles) {
      handle.dispose();
    }
    prefListenerHandles.clear();
    // The listener is nulled after removal, so a second pass removes nothing and the runnables are
    // cleared only once.
    if (connectivityChangeListener != null) {
      connectivityManager.removeConnectivityListener(connectivityChangeListener);
      connectivityChangeListener = null;
      connectivityChangeRunnables.clear();
    }
    super.onDestroy();
  }

  @Override
  public boolean onPreferenceTreeClick(Preference preference) {
    // hasKey is checked first so that getKey is never compared when the preference has no key.
    if (preference.hasKey() && preference.getKey().equals(keys.getNotificationsFragment())) {
      new GrowthKitOnlyEvent(102).logToGrowthKit();
    }
    return super.onPreferenceTreeClick(preference);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The environment summary is refreshed each time the fragment resumes. The helper does nothing
    // unless internal settings are enabled.
    updateServerEnvironmentSummary();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is written while editions are unknown, so onCreate then reads null bytes and fetches
    // again.
    if (availableContentEditions != null) {
      outState.putByteArray("available_editions", availableContentEditions.toByteArray());
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Restart-requiring toggles take effect when the screen stops, by clearing config and exiting.
    if (processRestartRequired) {
      PreferencesUtil.clearConfigAndExit(getActivity(), prefs);
    }
  }

  /**
   * Maps the three units to label resources. Any other value reaches the throw, and a null
   * argument fails at the switch with a NullPointerException.
   */
  public static int getTemperatureUnitResId(Preferences$TemperatureUnit temperatureUnit) {
    switch (temperatureUnit) {
      case FAHRENHEIT:
        return R.string.temperature_unit_fahrenheit;
      case CELSIUS:
        return R.string.temperature_unit_celsius;
      case KELVIN:
        return R.string.temperature_unit_kelvin;
    }
    throw new RuntimeException();
  }

  /**
   * The default branch covers AUTOMATIC and any other value, so only DISABLED and ENABLED get
   * their own labels.
   */
  public static int getDataSaverModeTitleResId(Preferences$DataSaverMode dataSaverMode) {
    switch (dataSaverMode) {
      case DISABLED:
        return R.string.data_saver_disabled;
      case ENABLED:
        return R.string.data_saver_enabled;
      default:
        return R.string.data_saver_mode_automatic;
    }
  }

  /**
   * Unlisted values fall back to the auto-battery label, the same one AUTO_BATTERY uses.
   */
  public static int getDarkModeTitleResId(Preferences$DarkMode darkMode) {
    switch (darkMode) {
      case AUTO_NIGHT_AND_BATTERY:
        return R.string.dark_mode_automatic;
      case AUTO_BATTERY:
        return R.string.dark_mode_auto_battery;
      case ALWAYS:
        return R.string.dark_mode_always_enabled;
      case NEVER:
        return R.string.dark_mode_never_enabled;
      case FOLLOW_SYSTEM:
        return R.string.dark_mode_follow_system;
      default:
        return R.string.dark_mode_auto_battery;
    }
  }

  /**
   * Passed to startForResult in setUpContentEditionPreferences and matched in onActivityResult.
   */
  private static final int EDITION_PICKER_REQUEST = 204;

  /**
   * A single gate from the resource config, used for the developer, tester and internal blocks and
   * for the environment summary.
   */
  private boolean areInternalPreferencesEnabled() {
    return resourceConfigUtil.enableDeveloperOption();
  }

  /**
   * Guarded because the environment preference exists only when settings_internal was added.
   */
  private void updateServerEnvironmentSummary() {
    if (areInternalPreferencesEnabled()) {
      findPreference(keys.getEnvironmentFragment())
          .setSummary(PreferencesUtil.environmentSummaryString(prefs));
    }
  }

  /**
   * Enables the preference and labels it from the primary and secondary editions plus the
   * configuration's locales. A click opens the edition picker for a result handled in
   * onActivityResult.
   */
  public void setUpContentEditionPreferences(
      Preference contentEditionSettings,
      DotsContentLocale$ClientContentLocaleConfiguration configuration) {
    contentEditionSettings.setEnabled(true);
    String editionSettingsWidgetLabel =
        ContentEditionHelper.getContentEditionSettingsLabel(
            prefs.forCurrentAccount().getPrimaryContentEdition(),
            prefs.forCurrentAccount().getSecondaryContentEditions(),
            configuration.locales_);
    contentEditionPickerUtil.updatePreferenceSummary(
        contentEditionSettings, editionSettingsWidgetLabel);
    contentEditionSettings.setOnPreferenceClickListener(
        (preference) -> {
          new ContentEditionSettingsActivityIntentBuilder(getActivity())
              .startForResult(EDITION_PICKER_REQUEST);
          return true;
        });
  }

}
