/*
 * Stores one account's settings by prefixing each key with the current account's name (or with
 * nothing when there is no account) and passing reads and writes to PrefStoreWrapper. The typed
 * getters and setters sit on small generic helpers such as getString, getBoolean, getInt, getLong,
 * getStringSet and getStringMap, and their setters. Each helper builds the prefixed key at call
 * time, so the account used is whichever one accountToUse supplies at that moment. Structured
 * values are layered on stored strings: enums as names, string maps for per-card and per-module
 * state, a JSON array for secondary editions, and Base64-encoded protos. getInterestPickerState
 * and getTemperatureUnit can write a value back while reading, so a read may change stored state.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.preferences.Preferences$DataSaverMode;
import com.google.apps.dots.android.modules.preferences.Preferences$InterestPickerState;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.EnumUtil;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;
import com.google.apps.dots.proto.DotsClient$ViewedCards;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.TestConfig;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;

public final class AccountPreferencesImpl implements AccountPreferences {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/preferences/impl/AccountPreferencesImpl");
  /**
   * Countries whose default locale selects Fahrenheit; a locale with any other country, or with no
   * country (""), gets Celsius.
   */
  private static final ImmutableSet FAHRENHEIT_COUNTRY_CODES = ImmutableSet.of("US", "BS", "BZ", "KY", "PW");
  /**
   * Four hours, which is 14,400,000 ms. getDesignerMode counts this window from the stored
   * designer-mode timestamp.
   */
  private static final long DISABLE_CACHING_TIMEOUT_MS = TimeUnit.HOURS.toMillis(4L);
  public final PrefStoreWrapper prefStoreWrapper;
  /**
   * The shared-preferences view of these preferences that the older callers lock and edit; its
   * edits write through this class's setters.
   */
  public final SharedPreferences prefs = new AccountPreferencesImpl$Prefs(this);
  /**
   * Read on every key lookup rather than once, so switching accounts changes which prefixed keys
   * later calls touch. A null account means unprefixed keys.
   */
  private final Provider accountToUse;
  /**
   * Resolved only when an account is present, inside getAccountPrefix.
   */
  private final Lazy accountNameManager;
  private final ResourceConfigUtil resourceConfigUtil;

  public AccountPreferencesImpl(
      Provider accountToUse,
      PrefStoreWrapper prefStoreWrapper,
      Lazy accountNameManager,
      ResourceConfigUtil resourceConfigUtil) {
    this.accountToUse = accountToUse;
    this.prefStoreWrapper = prefStoreWrapper;
    this.accountNameManager = accountNameManager;
    this.resourceConfigUtil = resourceConfigUtil;
  }

  /**
   * Uses the JVM default locale at call time. For example, a locale with country "US" yields
   * FAHRENHEIT, while "DE" or "" yields CELSIUS.
   */
  public static final Preferences$TemperatureUnit getDefaultTemperatureUnit$ar$ds() {
    Locale locale = Locale.getDefault();
    if (FAHRENHEIT_COUNTRY_CODES.contains(locale.getCountry())) {
      return Preferences$TemperatureUnit.FAHRENHEIT;
    }
    return Preferences$TemperatureUnit.CELSIUS;
  }

  public final void addToSizeCappedStringSet$ar$ds(String key, int cap, String value) {
    // Null or empty values are dropped, so no empty entry ever takes a slot under the cap.
    if (!Platform.stringIsNullOrEmpty(value)) {
      prefStoreWrapper.addToSizeCappedStringSet(getAccountPrefixedKey(key), cap, value);
    }
  }

  @Override
  public final void clearClientConfigData() {
    // Writes a zero expiration and a null config string through the same path as a normal update.
    setClientConfigData$ar$ds(null, 0L);
  }

  @Override
  public final int generateNextNotificationIntentRequestCode() {
    // Cycles through 0..799. Nothing stored gives the default 100, so the first call returns 101.
    // A stored 799 gives (799+1)%800 = 0, and the next call then returns 1, not 101.
    int requestCode = (getInt("notificationIntentRequestCode", 100) + 1) % 800;
    // The new code is persisted before it is returned, so the next call continues from it.
    setInt$ar$ds("notificationIntentRequestCode", requestCode);
    return requestCode;
  }

  public final String getAccountPrefix() {
    Account account = (Account) accountToUse.get();
    // With no account, the prefix is empty and keys are stored as given. Otherwise the account's
    // original name plus "_" is used; an account named "acct" turns "darkMode" into
    // "acct_darkMode".
    return account == null
        ? ""
        : ((AccountNameManager) accountNameManager.get()).getOriginalName(account) + "_";
  }

  @Override
  public final String getAccountPrefixedKey(String str) {
    // String.valueOf makes a null key become the text "null", for example "acct_null".
    return getAccountPrefix().concat(String.valueOf(str));
  }

  @Override
  public final boolean getActionInfoCardHasBeenDismissed(String cardId) {
    // Entries are stored as "true"/"false" strings by setActionInfoCardHasBeenDismissed; a missing
    // map or card id reads as not dismissed.
    ImmutableMap stringMap = getStringMap("actionInfoDismissedCardIds");
    if (stringMap != null) {
      String dismissed = (String) stringMap.get(cardId);
      if (dismissed != null) {
        return Boolean.parseBoolean(dismissed);
      }
    }
    return false;
  }

  @Override
  public final Locale getAppLocale() {
    String appLocaleString = getString("appLocaleOverride");
    // An unset or empty override follows the device default locale instead of storing anything.
    if (Platform.stringIsNullOrEmpty(appLocaleString)) {
      return Locale.getDefault();
    }
    return Locale.forLanguageTag(appLocaleString);
  }

  @Override
  public final String getAuthToken() {
    return getString("authToken");
  }

  public final boolean getBoolean(String key, boolean defaultValue) {
    return prefStoreWrapper.getBoolean(getAccountPrefixedKey(key), defaultValue);
  }

  @Override
  public final String getClientConfigKey() {
    // The key includes the default environment, so each environment keeps its own config entry;
    // for an environment value E the key is "clientConfig_E", which is then account-prefixed by
    // getString.
    return "clientConfig_".concat(String.valueOf(resourceConfigUtil.defaultEnvironment()));
  }

  @Override
  public final String getClientConfigString() {
    return getString(getClientConfigKey());
  }

  @Override
  public final String getCustomUrlParams() {
    return getString("customUrlParams", "");
  }

  @Override
  public final Preferences$DarkMode getDarkMode() {
    Preferences$DarkMode autoBattery = Preferences$DarkMode.AUTO_BATTERY;
    // AUTO_BATTERY is the default passed to tryParse for a missing or unrecognized stored name.
    Preferences$DarkMode darkMode =
        EnumUtil.tryParse(getString("darkMode"), autoBattery);
    // When following the system setting is available, the automatic modes map to it.
    if (DaynightUtil.isDarkThemeFollowSystemSettingEnabled()
        && (darkMode == autoBattery || darkMode == Preferences$DarkMode.AUTO_NIGHT_AND_BATTERY)) {
      return Preferences$DarkMode.FOLLOW_SYSTEM;
    }
    return darkMode;
  }

  @Override
  public final Preferences$DataSaverMode getDataSaverMode() {
    return
        EnumUtil.tryParse(getString("dataSaverMode"), Preferences$DataSaverMode.AUTOMATIC);
  }

  @Override
  public final boolean getAlwaysShowPurchaseSuccess() {
    return getBoolean("alwaysShowPurchaseSuccess", false);
  }

  @Override
  public final boolean getDebugShowTimestamp() {
    return getBoolean("showDebugTimestamp", false);
  }

  @Override
  public final Set<Edition> getDeferredSyncEditions() {
    ImmutableSet<String> stringSet = getStringSet("deferredSync");
    // Returns a new mutable set. Stored strings for which fromProtoString returns null are skipped
    // rather than failing the read.
    Set<Edition> editions = Sets.newHashSetWithExpectedSize(stringSet.size());
    Iterator it = stringSet.iterator();
    while (it.hasNext()) {
      Edition edition = Edition.fromProtoString((String) it.next());
      if (edition != null) {
        editions.add(edition);
      }
    }
    return editions;
  }

  @Override
  public final boolean getDesignerMode() {
    // True only within four hours after the stored timestamp. If the timestamp is T, the mode is
    // on at T+3h and off at T+5h. An unset timestamp (0) is long past, so the result is false.
    return getLong("designerModeTimestamp", 0L) + DISABLE_CACHING_TIMEOUT_MS > Instant.now().toEpochMilli();
  }

  @Override
  public final boolean getDeveloperPreferencesEnabled() {
    return getBoolean("developerMode", false);
  }

  @Override
  public final String getDeviceTag() {
    return getString("deviceTag");
  }

  @Override
  public final boolean getEnabledAutoSyncForUser() {
    return getBoolean("enabledAutoSyncForUser", false);
  }

  @Override
  public final Set<Integer> getEnabledLabIds() {
    // The inverse of setEnabledLabIds, which stores each id as its decimal string; "12" becomes
    // 12.
    ImmutableSet<String> labsIdStrings = getStringSet("enabledLabIds2");
    Set<Integer> labIds = new HashSet<>();
    Iterator it = labsIdStrings.iterator();
    while (it.hasNext()) {
      String labIdStringCopy = (String) it.next();
      try {
        labIds.add(Integer.valueOf(labIdStringCopy));
      } catch (NumberFormatException e) {
        // Ignore non-numeric ids.
      }
    }
    return labIds;
  }

  @Override
  public final String getExperimentsOverride() {
    return prefStoreWrapper.getString(getAccountPrefixedKey("experimentOverride"));
  }

  @Override
  public final boolean getFasterVisitIntervalsEnabled() {
    return getBoolean("fasterVisitIntervals", false);
  }

  @Override
  public final String getFcsMergeLabelOverride() {
    return getString("fcsMergeLabelOverride", "");
  }

  @Override
  public final boolean getGcmForceInstanceIdReset() {
    return getBoolean("gcmForceInstanceIdReset", false);
  }

  @Override
  public final int getGcmRegistrationServerEnvironment() {
    return getInt("gcmRegistrationEnvironment", 0);
  }

  @Override
  public final String getGcmRegistrationUserId() {
    return getString("gcmRegisteredUserId", "");
  }

  @Override
  public final boolean getIgnoreOverlayThrottling() {
    return getBoolean("ignoreOverlayThrottling", false);
  }

  @Override
  public final ImageSyncType getImageSyncType() {
    // Missing values fall back to DEFAULT's own name, which valueOf then parses.
    String preference = getString("syncPreference", ImageSyncType.DEFAULT.name());
    try {
      return ImageSyncType.valueOf(preference);
    } catch (RuntimeException unused) {
      return ImageSyncType.DEFAULT;
    }
  }

  public final int getInt(String key, int defaultValue) {
    return prefStoreWrapper.getInt(getAccountPrefixedKey(key), defaultValue);
  }

  @Override
  public final Preferences$InterestPickerState getInterestPickerState() {
    String interestPickerState = getString("interestPickerState");
    // With no stored state, two boolean flags are consulted. The forever flag is checked first and
    // wins if both are set. The chosen state is written back, so later reads take the stored path.
    if (interestPickerState == null) {
      if (getBoolean("isInterestPickerDismissedForever", false)) {
        Preferences$InterestPickerState dismissedForever =
            Preferences$InterestPickerState.DISMISSED_FOREVER;
        setInterestPickerState$ar$ds(dismissedForever);
        return dismissedForever;
      } else if (getBoolean("isInterestPickerDismissed", false)) {
        Preferences$InterestPickerState dismissedShowCompletionCard =
            Preferences$InterestPickerState.DISMISSED_SHOW_COMPLETION_CARD;
        setInterestPickerState$ar$ds(dismissedShowCompletionCard);
        return dismissedShowCompletionCard;
      }
    }
    // With no stored state and neither flag set, parsing null gives the SHOW_SUGGESTED_ITEMS
    // default.
    return
        EnumUtil.tryParse(interestPickerState, Preferences$InterestPickerState.SHOW_SUGGESTED_ITEMS);
  }

  public final long getLong(String key, long defaultValue) {
    return prefStoreWrapper.getLong(getAccountPrefixedKey(key), defaultValue);
  }

  public final String getModuleState(String moduleId) {
    ImmutableMap stringMap = getStringMap("collapsedModulesMap");
    // Null both when no map is stored and when the module has no entry.
    if (stringMap == null) {
      return null;
    }
    return (String) stringMap.get(moduleId);
  }

  @Override
  public final String getRelatedVideosMixerId() {
    return getString("RelatedVideosMixer", "");
  }

  @Override
  public final String getN2Mixer() {
    // The test config flag overrides any stored override value.
    if (TestConfig.INSTANCE.get().enableSystemHealthForYouFeed()) {
      return "system_health_panoptic_highlights";
    }
    return getString("n2MixerOverride", "");
  }

  @Override
  public final long getNumOfGaramondOnboardingToastMessageShown() {
    return getLong("numGaramondOnboardingToastMessageShown", 0L);
  }

  @Override
  public final boolean getPixelTrackingEnabled() {
    return getBoolean("pixelTrackingEnabled", true);
  }

  @Override
  public final String getPreferredLanguage() {
    String preferredLanguage = getString("preferredLanguage");
    // The default translation's language code is used only when nothing is stored; a stored but
    // unknown code is returned as is.
    return preferredLanguage != null ? preferredLanguage : Translation.getDefault().toLanguageCode();
  }

  @Override
  public final Translation getPreferredTranslation() {
    Translation translation = Translation.fromLanguageCode(getPreferredLanguage());
    // A stored code that maps to UNDEFINED falls back to the default translation, so this never
    // returns UNDEFINED from a bad code.
    if (translation != Translation.UNDEFINED) {
      return translation;
    }
    return Translation.getDefault();
  }

  @Override
  public final String getPrimaryContentEdition() {
    return getString("editionOverride", "");
  }

  @Override
  public final List<String> getSecondaryContentEditions() {
    String accountPrefixedKey = getAccountPrefixedKey("secondaryContentEditions");
    PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
    ImmutableList<String> defaultValue = ImmutableList.of();
    String string = prefStoreWrapper.getString(accountPrefixedKey);
    // Stored as a JSON array string, for example ["a","b"], which reads as the list [a, b]. A
    // missing value gives an empty list.
    if (string != null) {
      try {
        JSONArray jSONArray = new JSONArray(string);
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
          stringList.add(jSONArray.getString(i));
        }
        return ImmutableList.copyOf(stringList);
      } catch (JSONException e) {
        PrefStoreWrapper.logger.atSevere().withCause(e).withInjectedLogSite(
          "com/google/apps/dots/android/modules/preferences/prefstore/PrefStoreWrapper",
          "getStringList", 301,
          "PrefStoreWrapper.java").log("Unable to read JSON string");
        // Malformed JSON is logged and treated like a missing value rather than thrown.
        return defaultValue;
      }
    } else {
      return defaultValue;
    }
  }

  public final String getString(String key) {
    return prefStoreWrapper.getString(getAccountPrefixedKey(key));
  }

  public final String getString(String key, String defaultValue) {
    return prefStoreWrapper.getString(getAccountPrefixedKey(key), defaultValue);
  }

  @Override
  public final ImmutableSet getStringSet(String key) {
    // A missing set reads as the empty immutable set, so callers can iterate without a null check.
    return prefStoreWrapper.getStringSet(getAccountPrefixedKey(key), RegularImmutableSet.EMPTY);
  }

  @Override
  public final Preferences$TemperatureUnit getTemperatureUnit() {
    String temperatureUnit = getString("temperatureUnit");
    Preferences$TemperatureUnit defaultUnit = getDefaultTemperatureUnit$ar$ds();
    // The first read with nothing stored saves the current locale's default. From then on the unit
    // stays fixed even if the device locale changes.
    if (Platform.stringIsNullOrEmpty(temperatureUnit)) {
      setTemperatureUnit$ar$ds(defaultUnit);
      return defaultUnit;
    }
    return EnumUtil.tryParse(temperatureUnit, defaultUnit);
  }

  @Override
  public final boolean hasShownStructuredOnboarding() {
    return getBoolean("hasShownStructuredOnboarding", false);
  }

  @Override
  public final void incrementNumOfGaramondOnboardingToastMessageShown() {
    // Read-then-write through the stored count; an unset count starts from 0, so the first call
    // stores 1.
    setLong$ar$ds("numGaramondOnboardingToastMessageShown", getNumOfGaramondOnboardingToastMessageShown() + 1);
  }

  @Override
  public final void invalidateGcmTokenSyncedToServer$ar$ds() {
    // Stored as a null string; isGcmRegistrationIdSyncedToServer reads this key as a boolean, with
    // false as its default.
    setString$ar$ds("gcmRegistrationSyncedToServer", null);
  }

  @Override
  public final boolean isCompactModeEnabled() {
    return getBoolean("useCompactLists", false);
  }

  @Override
  public final boolean isGcmRegistrationIdSyncedToServer() {
    return getBoolean("gcmRegistrationSyncedToServer", false);
  }

  @Override
  public final boolean isWebViewDebuggingEnabled() {
    return getBoolean("webViewDebugging", false);
  }

  @Override
  public final void setActionInfoCardHasBeenDismissed$ar$ds(String cardId, boolean dismissed) {
    ImmutableMap stringMap = getStringMap("actionInfoDismissedCardIds");
    // The stored map is immutable, so it is copied into a HashMap before the entry is added or
    // replaced.
    Map dismissedCardIds = stringMap == null ? new HashMap<>() : new HashMap<>(stringMap);
    // Stored as "true" or "false", matching Boolean.parseBoolean in
    // getActionInfoCardHasBeenDismissed.
    dismissedCardIds.put(cardId, Boolean.toString(dismissed));
    setStringMap$ar$ds("actionInfoDismissedCardIds", dismissedCardIds);
  }

  @Override
  public final void setAppLocale$ar$ds(Locale appLocale) {
    String appLocaleString = appLocale.toLanguageTag();
    // toLanguageTag yields "und" for a locale with no language. checkArgument then throws
    // IllegalArgumentException, so such a locale is never stored.
    boolean invalidAppLocale = appLocaleString.contains("und");
    Preconditions.checkArgument(!invalidAppLocale);
    if (invalidAppLocale) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/preferences/impl/AccountPreferencesImpl", "setAppLocale", 763, "AccountPreferencesImpl.java").log("Attempted to set invalid appLocale");
      return;
    }
    setString$ar$ds("appLocaleOverride", appLocaleString);
  }

  @Override
  public final void setAuthTokenAndTimestampMs$ar$ds(String authToken, long timestampMs) {
    setString$ar$ds("authToken", authToken);
    setLong$ar$ds("authTokenTimestamp", timestampMs);
  }

  public final void setBoolean$ar$ds(String key, boolean value) {
    prefStoreWrapper.setBoolean(getAccountPrefixedKey(key), value);
  }

  @Override
  public final void setClientConfigData$ar$ds(String clientConfigString, long timestamp) {
    // The expiration is written before the config string; clearClientConfigData uses this to store
    // 0 and null.
    setLong$ar$ds("clientConfigExpiration", timestamp);
    setString$ar$ds(getClientConfigKey(), clientConfigString);
  }

  @Override
  public final void setDarkMode$ar$ds(Preferences$DarkMode mode) {
    if (mode == null) {
      // A null mode stores the same automatic default that the platform supports, mirroring how
      // getDarkMode remaps the automatic modes.
      if (DaynightUtil.isDarkThemeFollowSystemSettingEnabled()) {
        mode = Preferences$DarkMode.FOLLOW_SYSTEM;
      } else {
        mode = Preferences$DarkMode.AUTO_BATTERY;
      }
    }
    setString$ar$ds("darkMode", mode.name());
  }

  @Override
  public final void setDeferredSyncEditions$ar$ds(Set editions) {
    // Null stays null and is handed to setStringSet unchanged. Otherwise each Edition is stored as
    // its proto string, which getDeferredSyncEditions parses back.
    Set<String> editionStrings =
        editions == null ? null : new HashSet<>();

    if (editions != null) {
      Iterator it = editions.iterator();
      while (it.hasNext()) {
        editionStrings.add(((Edition) it.next()).toProtoString());
      }
    }
    setStringSet$ar$ds("deferredSync", editionStrings);
  }

  @Override
  public final void setDenylistArticleIds$ar$ds(Set ids) {
    setStringSet$ar$ds("blacklistArticleIds", ids);
  }

  @Override
  public final void setDeviceTag$ar$ds(String deviceTag) {
    setString$ar$ds("deviceTag", deviceTag);
  }

  @Override
  public final void setEnabledAutoSyncForUser$ar$ds(boolean b) {
    setBoolean$ar$ds("enabledAutoSyncForUser", b);
  }

  @Override
  public final void setEnabledLabIds$ar$ds(Set ids) {
    // Each element must be a non-null Integer; it is stored as its decimal string so
    // getEnabledLabIds can parse it back. A null set throws NullPointerException.
    Set<String> labsIdStrings = new HashSet<>();
    Iterator it = ids.iterator();
    while (it.hasNext()) {
      labsIdStrings.add(((Integer) it.next()).toString());
    }
    setStringSet$ar$ds("enabledLabIds2", labsIdStrings);
  }

  @Override
  public final void setFirstCollectionViewWithUser$ar$ds(boolean b) {
    setBoolean$ar$ds("firstCollectionViewWithUser", b);
  }

  @Override
  public final void setGcmForceGcmTokenSync$ar$ds(boolean b) {
    setBoolean$ar$ds("gcmForceGcmTokenSync", b);
  }

  @Override
  public final void setGcmForceInstanceIdReset$ar$ds(boolean b) {
    setBoolean$ar$ds("gcmForceInstanceIdReset", b);
  }

  @Override
  public final void setGcmNextRegistrationDelaySeconds$ar$ds(long seconds) {
    setLong$ar$ds("gcmNextRegistrationDelaySeconds", seconds);
  }

  @Override
  public final void setGcmRegistrationIdSyncedToServer$ar$ds(boolean isSynced) {
    setBoolean$ar$ds("gcmRegistrationSyncedToServer", isSynced);
  }

  @Override
  public final void setGcmRegistrationNotificationsSystemEnabled$ar$ds(boolean enabled) {
    setBoolean$ar$ds("gcmRegistrationNotificationsSystemEnabled", enabled);
  }

  @Override
  public final void setGcmRegistrationServerEnvironment$ar$ds(int environmentResId) {
    setInt$ar$ds("gcmRegistrationEnvironment", environmentResId);
  }

  @Override
  public final void setGcmRegistrationTime$ar$ds(long timestamp) {
    setLong$ar$ds("gcmRegistrationTime", timestamp);
  }

  @Override
  public final void setGcmRegistrationUserId$ar$ds(String userId) {
    setString$ar$ds("gcmRegisteredUserId", userId);
  }

  @Override
  public final void setHasLaunchedWithUser$ar$ds(boolean b) {
    setBoolean$ar$ds("hasLaunchedWithUser", b);
  }

  public final void setInt$ar$ds(String key, int value) {
    prefStoreWrapper.setInt(getAccountPrefixedKey(key), value);
  }

  @Override
  public final void setInterestPickerState$ar$ds(Preferences$InterestPickerState interestPickerState) {
    setString$ar$ds("interestPickerState", interestPickerState.name());
  }

  public final void setLong$ar$ds(String key, long value) {
    prefStoreWrapper.setLong(getAccountPrefixedKey(key), value);
  }

  public final void setModuleState$ar$ds(String moduleId, String state) {
    // A null or empty module id is ignored, so no entry is written under an empty key.
    if (!Platform.stringIsNullOrEmpty(moduleId)) {
      ImmutableMap stringMap = getStringMap("collapsedModulesMap");
      // Copied because the stored map is immutable; an existing state for the same module is
      // replaced.
      Map moduleStates = stringMap == null ? new HashMap<>() : new HashMap<>(stringMap);
      moduleStates.put(moduleId, state);
      setStringMap$ar$ds("collapsedModulesMap", moduleStates);
    }
  }

  @Override
  public final void setSessionDurationAtLastBackgroundMs$ar$ds(long durationMs) {
    setLong$ar$ds("sessionDurationMilliAtLastBackground", durationMs);
  }

  public final void setString$ar$ds(String key, String value) {
    prefStoreWrapper.putString(getAccountPrefixedKey(key), value);
  }

  public final void setStringMap$ar$ds(String key, Map map) {
    prefStoreWrapper.setStringMap(getAccountPrefixedKey(key), map);
  }

  @Override
  public final void setStringSet$ar$ds(String key, Set set) {
    prefStoreWrapper.setStringSet(getAccountPrefixedKey(key), set);
  }

  public final void setTemperatureUnit$ar$ds(Preferences$TemperatureUnit unit) {
    // A null unit stores the locale default, matching what getTemperatureUnit saves on its first
    // read.
    setString$ar$ds("temperatureUnit", (unit == null ? getDefaultTemperatureUnit$ar$ds() : unit).toString());
  }

  @Override
  public final void setYoutubeSignedIn$ar$ds() {
    setBoolean$ar$ds("youTubeSignedIn", false);
  }

  @Override
  public final boolean skipWebviewInflation() {
    return getBoolean("skipWebviewInflation", false);
  }

  private final ImmutableMap getStringMap(String key) {
    // Returns null, not an empty map, when nothing is stored; callers above check for that before
    // copying or reading.
    return prefStoreWrapper.getStringMap(getAccountPrefixedKey(key), null);
  }

  @Override
  public final boolean getDisableAds() {
    return getBoolean("disableAds", false);
  }

  @Override
  public final boolean getAlwaysShowGoogleSoldAds() {
    return getBoolean("alwaysShowGoogleSoldAds", false);
  }

  @Override
  public final boolean getShowAdTraceInfo() {
    return getBoolean("showAdTraceInfo", false);
  }

  @Override
  public final boolean forceNativeAdsInArticles() {
    return getBoolean("forceNativeAdsInArticles", false);
  }

  @Override
  public final Set getPendingLibraryRefreshSet() {
    return getStringSet("pendingLibraryRefresh");
  }

  @Override
  public final void setPendingLibraryRefreshSet$ar$ds(Set appIds) {
    setStringSet$ar$ds("pendingLibraryRefresh", appIds);
  }

  @Override
  public final boolean forceVideoAds() {
    return getBoolean("forceVideoAds", false);
  }

  @Override
  public final boolean getEnableTestMidrolls() {
    return getBoolean("enableTestMidrolls", false);
  }

  @Override
  public final int getMyMagazinesSortByField() {
    return getInt("myMagazinesSortField", 0);
  }

  @Override
  public final void setMyMagazinesSortByField(int field) {
    setInt$ar$ds("myMagazinesSortField", field);
  }

  /** A missing or undecodable value reads as DEFAULT_INSTANCE. */
  @Override
  public final DotsClient$ViewedCards getRecentlyViewedCards() {
    String encoded = getString("recentlyViewedCardIds");
    if (!Platform.stringIsNullOrEmpty(encoded)) {
      try {
        return (DotsClient$ViewedCards) ProtoUtil.decodeBase64(encoded,
            DotsClient$ViewedCards.DEFAULT_INSTANCE.getParserForType());
      } catch (InvalidProtocolBufferException e) {
        // Decoding failures are logged with the key and stored text; the read then falls through
        // to DEFAULT_INSTANCE.
        PrefStoreWrapper.LOGD.w("Error decoding stored proto for prefKey: %s, base64: %s",
            "recentlyViewedCardIds", encoded);
      }
    }
    return DotsClient$ViewedCards.DEFAULT_INSTANCE;
  }

  /**
   * The section header preferences of all editions, stored as Base64 under a fixed key; a missing
   * or undecodable value reads as DEFAULT_INSTANCE.
   */
  public final DotsClient$AllEditionsPreferences getAllEditionsPreferences() {
    String encodedPreferences = getString("sectionHeaderPreferencesRecentValues");
    if (!Platform.stringIsNullOrEmpty(encodedPreferences)) {
      try {
        return (DotsClient$AllEditionsPreferences) ProtoUtil.decodeBase64(encodedPreferences,
            DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE.getParserForType());
      } catch (InvalidProtocolBufferException e) {
        // Failures are logged and then treated like a missing value.
        logger.atWarning().withCause(e).withInjectedLogSite(
            "com/google/apps/dots/android/modules/preferences/impl/AccountPreferencesImpl",
            "getAllEditionsPreferences", 778, "AccountPreferencesImpl.java")
            .log("Unable to decode SectionExperienceValues");
      }
    }
    return DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE;
  }

  @Override
  public final void clearRecentlyViewedCards() {
    // Storing null makes getRecentlyViewedCards fall back to DEFAULT_INSTANCE.
    setString$ar$ds("recentlyViewedCardIds", null);
  }

  /** Written as base64 under the key ArticlePagerFragment reads the recently read editions from. */
  @Override
  public final void setRecentlyRead$ar$ds(DotsClient$RecentlyRead recentlyRead) {
    setString$ar$ds("recentlyReadEditions", ProtoUtil.encodeBase64(recentlyRead));
  }

  /** setBoolean$ar$ds under the name the debug receiver uses. */
  public final void setBoolean(String key, boolean value) {
    setBoolean$ar$ds(key, value);
  }

  /** setStringSet$ar$ds under the name the debug receiver uses. */
  public final void setStringSet(String key, Set set) {
    setStringSet$ar$ds(key, set);
  }

  /** setString$ar$ds under the name the debug receiver uses. */
  public final void setString(String key, String value) {
    setString$ar$ds(key, value);
  }

  /** Applies an edit made through {@link #prefs}. */
  public final void applyEdit$ar$ds(SharedPreferences.Editor edit) {
    edit.apply();
  }
}
