/*
 * Stores app preferences as strings in a PrefStore and builds typed accessors on top of that. Each
 * key belongs to the current account unless it is listed in GLOBAL_PREF_KEYS. Every read and write
 * passes through getString or setString with an Account, and getActualKey turns the logical key
 * into the stored key. Overloads without an account use getAccount, which reads the global
 * "account" and "accountType" entries. Booleans, ints and longs are stored as decimal text, sets
 * and lists as JSON arrays, maps as JSON objects and protos as base64. Listeners added through
 * registerListener receive logical keys with the account prefix removed.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.sync.PinCleanup;
import com.google.apps.dots.android.modules.sync.PinVariant;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.EnumUtil;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsClient;
import com.google.common.base.MoreObjects;
import com.google.common.base.Platform;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import dagger.Lazy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;
import org.codehaus.jackson.type.TypeReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences$AutoPlayPreference;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$Builder;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.apps.dots.proto.DotsClient$ViewedCards;

import com.google.common.collect.ImmutableSet$Builder;
/**
 * Preferences implementation.
 */
public final class PreferencesImpl implements Preferences {

  private static final Logd LOGD = Logd.get("PreferencesImpl");
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Four hours, or 14,400,000 ms. This is how long designer mode stays on after
   * setDesignerMode(true) records the current time; getDesignerMode compares against it.
   */
  private static final long DISABLE_CACHING_TIMEOUT_MS = TimeUnit.HOURS.toMillis(4);

  // These countries have Fahrenheit as their default temperature unit.
  private static final ImmutableSet<String> FAHRENHEIT_COUNTRY_CODES =
      ImmutableSet.of("US", "BS", "BZ", "KY", "PW");

  // Keys of global (not account-specific) preferences.
  private static final ImmutableSet<String> GLOBAL_PREF_KEYS = new ImmutableSet$Builder<String>()
      .add("serverTypeV3")
      .add("customBaseUrl")
      .add("customGucUrl")
      .add("account")
      .add("accountType")
      .add("gcmRegistrationId2")
      .add("gcmRegIdAppVersion2")
      .add("appGcmSenderId")
      .add("confidentialityAcknowledgedTime")
      .add("hasShownNewsstandUpgradeNotification")
      .add("hasClearedMagazinesData")
      .add("firstLaunch")
      .add("externalStorageDir")
      .add("pinnedAccounts")
      .add("lastGlobalUnpin")
      .add("lastRunVersion")
      .add("updatedFromVersion")
      .add("showedSplashScreen")
      .add("accountNameMap")
      .add("countryOverride")
      .add("latLongOverride")
      .add("showDebugInfoCard")
      .add("obscuraEnabled")
      .add("obscuraNonce")
      .add("obscuraPrefix")
      .add("primesLocalMode")
      .add("forceAndroidGoDevice")
      .add("forceLowRamDevice")
      .add("forceBlankWebPost")
      .add("dogfoodRecruitmentDialogShown")
      .add("allowFakeHttpsCertVerification")
      .add("batchedPixelTrackerRequests")
      .add("recentNotificationIds")
      .add("recentNotificationClickUris")
      .add("recentDismissedNotificationIds")
      .add("notificationIntentRequestCode")
      .add("strictModeAllowed")
      .add("hasSentRlzPingAppOpen")
      .add("hasSentRlzPing")
      .add("dataUsageStats")
      .add("dataUsageStatsLastUpdatedTime")
      .add("hasPendingAuthRetry")
      .add("pendingAuthRetryStart")
      .add("authRetryAttempts")
      .add("dotsConsistencyToken")
      .add("localSessionStats")
      .build();

  /**
   * The application-wide context, used to look up resources such as the client config version, the
   * default environment and the strict mode default.
   */
  private final Context appContext;
  /**
   * The backing string store. Every value this class reads or writes goes through it, under the
   * key that getActualKey produces.
   */
  private final PrefStore prefStore;
  /**
   * Only resolved when an account-specific key must be built or when a listener must strip an
   * account prefix.
   */
  public final Lazy<AccountNameManager> accountNameManager;

  public PreferencesImpl(Context appContext, PrefStore prefStore,
      Lazy<AccountNameManager> accountNameManager) {
    // getApplicationContext is stored instead of the passed context, so the field holds the
    // app-wide context whatever kind of context the caller supplies.
    this.appContext = appContext.getApplicationContext();
    this.prefStore = prefStore;
    this.accountNameManager = accountNameManager;
  }

  @Override
  public String getString(String key, String defaultValue) {
    // firstNonNull returns the stored string if there is one, otherwise defaultValue. A stored
    // empty string is returned unchanged. If both are null, Guava's firstNonNull throws
    // NullPointerException.
    return MoreObjects.firstNonNull(getString(key), defaultValue);
  }

  @Override
  public boolean getBoolean(Account account, String key, boolean defaultValue) {
    String string = getString(account, key);
    // Boolean.parseBoolean returns true only for "true" in any letter case. Any other stored text
    // reads as false; only a missing entry falls back to defaultValue.
    return string != null ? Boolean.parseBoolean(string) : defaultValue;
  }

  @Override
  public void setBoolean(Account account, String key, boolean value) {
    String string = Boolean.toString(value);
    // Stored as "true" or "false", which is the form getBoolean parses back.
    setString(account, key, string);
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    // Uses the account that is current at call time, so the same key can read a different value
    // after setAccount switches accounts. With no account, the key is used unprefixed.
    return getBoolean(getAccount(), key, defaultValue);
  }

  @Override
  public void setBoolean(String key, boolean value) {
    setBoolean(getAccount(), key, value);
  }

  @Override
  public int getInt(String key, int defaultValue) {
    String string = getString(key);
    // A stored value that is not decimal int text makes Integer.parseInt throw
    // NumberFormatException. Only a missing value yields defaultValue.
    return string != null ? Integer.parseInt(string) : defaultValue;
  }

  @Override
  public void setInt(String key, int value) {
    String string = Integer.toString(value);
    setString(key, string);
  }

  @Override
  public long getLong$ar$ds(Account account, String key) {
    String string = getString(account, key);
    // A missing entry reads as 0. getClientConfigExpiration and getAuthTokenTimestamp get 0 when
    // nothing was stored for that account.
    return string == null ? 0 : Long.parseLong(string);
  }

  @Override
  public void setLong(Account account, String key, long value) {
    String string = Long.toString(value);
    setString(account, key, string);
  }

  @Override
  public long getLong(String key, long defaultValue) {
    String string = getString(key);
    // Same rule as getInt. Malformed text throws NumberFormatException; a missing entry gives
    // defaultValue.
    return string != null ? Long.parseLong(string) : defaultValue;
  }

  @Override
  public void setLong(String key, long value) {
    String string = Long.toString(value);
    setString(key, string);
  }

  private void setProto(String key, MessageLite message) {
    // A proto is stored as base64 text of its serialized bytes, which getProto decodes.
    String string = ProtoUtil.encodeBase64(message);
    setString(key, string);
  }

  private <T extends MessageLite> T getProto(String key,
      com.google.protobuf.Parser<T> parser) {
    String string = getString(key);
    // An absent key yields null. Callers such as getPixelTrackingRequestLog replace that null with
    // a default instance.
    if (string == null) {
      return null;
    }
    try {
      T proto = ProtoUtil.decodeBase64(string, parser);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      // Undecodable data is logged with its key and raw text, then treated as absent instead of
      // being thrown to the caller.
      LOGD.w("Error decoding stored proto for prefKey: %s, base64: %s", key, string);
      return null;
    }
  }

  @Override
  public void setStringMap(String key, Map<String, String> map) {
    // A null map passes null to setString for this key. getStringMap then reports null, the same
    // as for an entry that was never written.
    String string = null;
    if (map != null) {
      // Jackson builds a JSON object with one field per map entry. For example, {a=true} becomes
      // {"a":"true"}.
      ObjectNode node = JsonNodeFactory.instance.objectNode();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        node.put(entry.getKey(), entry.getValue());
      }
      string = node.toString();
    }
    setString(key, string);
  }

  @Override
  public Map<String, String> getStringMap(String key) {
    String string = getString(key);
    if (string == null) {
      return null;
    }
    try {
      // Parsed with org.json. Each value is read with optString, so every value comes back as
      // text.
      JSONObject node = new JSONObject(string);
      Map<String, String> map = new HashMap<>();
      Iterator<String> keys = node.keys();
      while (keys.hasNext()) {
        String k = keys.next();
        map.put(k, node.optString(k));
      }
      // The returned map is immutable. Callers that change it, such as
      // setActionInfoCardHasBeenDismissed, copy it into a HashMap first.
      return ImmutableMap.copyOf(map);
    } catch (JSONException e) {
      logger.atSevere()
          .withCause(e)
          .withInjectedLogSite("com/google/apps/dots/android/newsstand/preference/PreferencesImpl",
              "getStringMap", 326, "PreferencesImpl.java")
          .log("Unable to read JSON string");
      // Malformed JSON is logged and reported as null, the same result as a missing entry.
      return null;
    }
  }

  /**
   * Appends value to the JSON string set stored under key, in insertion order with the oldest
   * first. At most maxSize entries are kept, and a value already present moves to the newest
   * position.
   */
  private void addToSizeCappedStringSet(String key, int maxSize, String value) {
    ImmutableSet<String> original = getStringSet(key);
    // A LinkedHashSet keeps insertion order, which is what defines "oldest" here. Maps.capacity
    // sizes it so maxSize entries fit without rehashing.
    Set<String> replacement = new LinkedHashSet<>(Maps.capacity(maxSize)); // Maintain ordering.
    // Fill it up with the existing set, removing the oldest if it's full.
    if (original.size() < maxSize) {
      // There is still room, so every existing entry is kept. For example, maxSize 3 with stored
      // [en, fr] plus de gives [en, fr, de].
      replacement.addAll(original);
    } else {
      // Keeps only the newest maxSize - 1 entries, leaving room for value. With maxSize 3 and
      // stored [a, b, c], skip is 1, so b and c are kept. With four stored entries [a, b, c, d],
      // skip is 2, so c and d are kept.
      int skip = original.size() - maxSize + 1;
      int index = 0;
      Iterator<String> iterator = original.iterator();
      // skip + maxSize - 1 equals original.size(), so the loop visits every element and copies
      // those at index skip or later.
      while (index < skip + maxSize - 1 && iterator.hasNext()) {
        String element = iterator.next();
        if (index >= skip) {
          replacement.add(element);
        }
        index += 1;
      }
    }
    // Remove the desired value (if it exists) and add it to the back of the set.
    replacement.remove(value);
    // Removing value before adding it moves an existing value to the end: stored [en, fr] plus en
    // gives [fr, en]. If value was already among the kept entries, the result holds fewer than
    // maxSize entries.
    replacement.add(value);
    // The whole rebuilt set replaces the stored JSON array.
    setStringSet(key, replacement);
  }

  @Override
  public void setSecondaryContentEditions(List<String> editionIds) {
    // A null list stores null, and getSecondaryContentEditions reads that back as an empty list.
    String string = null;
    if (editionIds != null) {
      ArrayNode array = JsonNodeFactory.instance.arrayNode();
      for (String editionId : editionIds) {
        array.add(editionId);
      }
      string = array.toString();
    }
    setString("secondaryContentEditions", string);
  }

  @Override
  public List<String> getSecondaryContentEditions() {
    String string = getString("secondaryContentEditions");
    if (string == null) {
      // A missing entry gives an empty list, not null.
      return ImmutableList.of();
    }
    try {
      JSONArray array = new JSONArray(string);
      List<String> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(array.getString(i));
      }
      return ImmutableList.copyOf(list);
    } catch (JSONException e) {
      logger.atSevere()
          .withCause(e)
          .withInjectedLogSite("com/google/apps/dots/android/newsstand/preference/PreferencesImpl",
              "getStringList", 358, "PreferencesImpl.java")
          .log("Unable to read JSON string");
      // Unparseable JSON is logged and also treated as an empty list.
      return ImmutableList.of();
    }
  }

  @Override
  public String getString(Account account, String key) {
    // Every account-aware read ends here. getActualKey maps the logical key to its stored form.
    return prefStore.getString(getActualKey(account, key));
  }

  @Override
  public String getString(String key) {
    // Calls getAccount each time, so reads follow whichever account is current.
    return getString(getAccount(), key);
  }

  @Override
  public void setString(Account account, String key, String value) {
    // Every account-aware write ends here, under the same stored key that the matching read uses.
    prefStore.putString(getActualKey(account, key), value);
  }

  @Override
  public void setString(String key, String value) {
    setString(getAccount(), key, value);
  }

  @Override
  public ImmutableSet<String> getStringSet(String key) {
    String string = getString(key);
    if (string != null) {
      try {
        // Jackson reads the stored JSON array into a LinkedHashSet. This keeps the order in which
        // entries were written and drops duplicates.
        LinkedHashSet<String> set =
            new ObjectMapper().readValue(string, new TypeReference<LinkedHashSet<String>>() {});
        // Ensure no nulls get into the set.
        set.remove(null);
        // copyOf keeps the iteration order. ImmutableSet rejects null elements, which is why nulls
        // are removed on the line before.
        return ImmutableSet.copyOf(set);
      } catch (IOException e) {
      }
    }
    // Missing or unparseable data gives an empty set, never null. addToSizeCappedStringSet and the
    // lab and edition readers iterate the result without a null check.
    return ImmutableSet.of();
  }

  @Override
  public void setStringSet(String key, Set<String> value) {
    // A null set stores null, and getStringSet then reads an empty set. The clear methods rely on
    // this.
    String string = null;
    if (value != null) {
      ArrayNode array = JsonNodeFactory.instance.arrayNode();
      for (String entry : value) {
        array.add(entry);
      }
      string = array.toString();
    }
    setString(key, string);
  }

  /**
   * Returns the actual key to be used in the backing {@link PrefStore} (for reading or writing).
   */
  @Override
  public String getActualKey(Account account, String key) {
    // Global keys, and calls made with no account, use the key unchanged. "account" and
    // "accountType" must stay global: setAccount writes them through the account-resolving
    // setString, and only the unprefixed key matches what getAccount reads.
    if (account == null || isGlobalPref(key)) {
      return key;
    }
    // Prefix the account's original name to make the key account-specific.
    String accountName = accountNameManager.get().getOriginalName(account);
    // For example, original name N and key firstSession give N_firstSession. registerListener
    // strips exactly length(N) + 1 characters to undo this prefix.
    return accountName + "_" + key;
  }

  /**
   * Returns true if the given preference is global (as opposed to being tied to a specific account).
   */
  public boolean isGlobalPref(String key) {
    // The match is exact and case-sensitive. Any key not listed is stored per account whenever an
    // account is set.
    return GLOBAL_PREF_KEYS.contains(key);
  }

  @Override
  public boolean getHasAppLaunched() {
    // True if either launch flag was stored as true for the current account.
    return getBoolean("has360Launched", false)
        || getBoolean("hasAppLaunched", false);
  }

  @Override
  public boolean getYouTubeSignedIn() {
    return getBoolean("youTubeSignedIn", false);
  }

  @Override
  public Account getAccount() {
    // Read with a null account, so this lookup does not call getAccount recursively. The key is
    // global anyway, so it is stored as plain "account".
    String accountName = getString((Account) null, "account");
    if (accountName == null) {
      return null;
    }

    String accountType = getString((Account) null, "accountType");
    if (accountType == null) {
      // An entry with no stored type is treated as an ordinary Google account type.
      accountType = "com.google";
    }
    if (SignedOutUtil.isZwiebackAccountType(accountType)) {
      // A signed-out account type maps to the fixed account from SignedOutUtil instead of an
      // account built from the stored name.
      return SignedOutUtil.getZwiebackAccount();
    }

    return AccountUtil.googleAccountFromName(accountName);
  }

  @Override
  public final String clientConfigKey() {
    String versionStr = String.valueOf(appContext.getString(R.string.client_config_version));
    // The key is "clientConfig_" followed by the version resource string, or just "clientConfig_"
    // if that string is empty. A config stored under one version string is not read back once the
    // resource changes.
    return versionStr.length() == 0 ? new String("clientConfig_") : "clientConfig_".concat(versionStr);
  }

  @Override
  public void setClientConfigData(Account account, String clientConfigString, long clientConfigExpiration) {
    // Both values are written under the given account. The config body goes under the versioned
    // key, while the expiration key carries no version.
    setLong(account, "clientConfigExpiration", clientConfigExpiration);
    setString(account, clientConfigKey(), clientConfigString);
  }

  @Override
  public long getClientConfigExpiration(Account account) {
    // Returns 0 when no expiration was stored for this account.
    return getLong$ar$ds(account, "clientConfigExpiration");
  }

  @Override
  public String getClientConfigString(Account account) {
    return getString(account, clientConfigKey());
  }

  @Override
  public boolean getWasNewsstandUser() {
    return getBoolean("hasAppLaunched", false);
  }

  @Override
  public boolean getDontShowRemoveDownloadWarning() {
    return getBoolean("dontShowRemoveDownloadWarning", false);
  }

  @Override
  public void setDontShowRemoveDownloadWarning(boolean dontShowRemoveDownloadWarning) {
    setBoolean("dontShowRemoveDownloadWarning", dontShowRemoveDownloadWarning);
  }

  @Override
  public void setAccount(Account account) {
    // Null clears both entries. Both keys are global, so they are written unprefixed even though
    // setString resolves the current account first.
    setString("account", account != null ? account.name : null);
    setString("accountType", account != null ? account.type : null);
  }

  @Override
  public String getAuthToken(Account account) {
    return getString(account, "authToken");
  }

  @Override
  public void setAuthToken(Account account, String authToken, long authTokenTimestamp) {
    // The token and its timestamp are written together under the same account, so getAuthToken and
    // getAuthTokenTimestamp describe the same token.
    setString(account, "authToken", authToken);
    setLong(account, "authTokenTimestamp", authTokenTimestamp);
  }

  @Override
  public long getAuthTokenTimestamp(Account account) {
    return getLong$ar$ds(account, "authTokenTimestamp");
  }

  @Override
  public boolean getFirstSession() {
    // Reads true until setFirstSession$ar$ds stores false for the current account.
    return getBoolean("firstSession", true);
  }

  @Override
  public void setFirstSession$ar$ds() {
    setBoolean("firstSession", false);
  }

  @Override
  public boolean getFirstLaunch() {
    // Same pattern as getFirstSession, but "firstLaunch" is global, so the flag is shared by all
    // accounts.
    return getBoolean("firstLaunch", true);
  }

  @Override
  public void setFirstLaunch$ar$ds() {
    setBoolean("firstLaunch", false);
  }

  @Override
  public boolean getOnboardingRunning() {
    return getBoolean("onboardingRunning", false);
  }

  @Override
  public void setOnboardingRunning(boolean isRunning) {
    setBoolean("onboardingRunning", isRunning);
  }

  @Override
  public String getPreferredLanguage() {
    String language = getString("preferredLanguage");
    if (language == null) {
      // The fallback is computed on each call and is never stored.
      language = Translation.getDefault().toLanguageCode();
    }
    return language;
  }

  @Override
  public Set<String> getPreviouslySelectedLanguages() {
    return getStringSet("previouslySelectedLanguages");
  }

  @Override
  public void addPreviouslySelectedLanguage(String language) {
    // Null or empty languages are ignored. At most three languages are kept, newest last.
    if (!Platform.stringIsNullOrEmpty(language)) {
      addToSizeCappedStringSet("previouslySelectedLanguages", 3, language);
    }
  }

  @Override
  public void setReadingPositionSync(boolean allowed) {
    setBoolean("readingPositionSync", allowed);
  }

  @Override
  public boolean useReadingPositionSync() {
    return getBoolean("readingPositionSync", false);
  }

  @Override
  public boolean getShowedAuthActivity() {
    // Backed by the global "showedSplashScreen" key, so the flag is shared across accounts. The
    // setter only ever stores true.
    return getBoolean("showedSplashScreen", false);
  }

  @Override
  public void setShowedAuthActivity$ar$ds() {
    setBoolean("showedSplashScreen", true);
  }

  @Override
  public boolean getDownloadViaWifiOnlyPreference() {
    // Reads true when nothing is stored.
    return getBoolean("downloadOnWifiOnly", true);
  }

  @Override
  public void setDownloadViaWifiOnlyPreference(boolean viaWifiOnly) {
    setBoolean("downloadOnWifiOnly", viaWifiOnly);
  }

  @Override
  public boolean getDownloadWhileChargingOnlyPreference() {
    // Also reads true when nothing is stored.
    return getBoolean("syncOnlyWhileCharging", true);
  }

  @Override
  public void setDownloadWhileChargingOnlyPreference(boolean duringChargeOnly) {
    setBoolean("syncOnlyWhileCharging", duringChargeOnly);
  }

  @Override
  public boolean getAutoPinMagazinesPreference() {
    return getBoolean("autoPinMagazines", false);
  }

  @Override
  public void setAutoPinMagazinesPreference(boolean autoPinMagazines) {
    // Acts only when the value actually changes, so repeated calls with the same value start no
    // pinning work.
    if (getAutoPinMagazinesPreference() != autoPinMagazines) {
      setBoolean("autoPinMagazines", autoPinMagazines);
      if (autoPinMagazines) {
        // When enabling, the initialized flag is reset first, and only then is the pinner asked to
        // update the latest issues for the current account.
        setAutoPinStateInitialized(false);
        NSDepend.pinner().tryUpdateLatestIssuesWithPinnedState(getAccount());
      }
    }
  }

  @Override
  public boolean getAutoPinStateInitialized() {
    return getBoolean("autoPinStateInitialized", false);
  }

  @Override
  public void setAutoPinStateInitialized(boolean isInitialized) {
    setBoolean("autoPinStateInitialized", isInitialized);
  }

  @Override
  public int getAutoPinCleanupPreference$ar$edu() {
    // Stored as the PinCleanup name. With nothing stored, the default is the name for the
    // keep-latest value, which valueOf maps back to that value.
    String cleanup = getString("autoPinCleanup",
        PinCleanup.toStringGenerated158b9841c09e714d(R.string.auto_pin_cleanup_keep_latest));
    try {
      return PinCleanup.valueOf$ar$edu$9125ce40_0(cleanup);
    } catch (Exception e) {
      // Any failure to parse the name falls back to the keep-latest value.
      return R.string.auto_pin_cleanup_keep_latest;
    }
  }

  @Override
  public void setAutoPinCleanupPreference$ar$edu(int autoPinCleanup) {
    String name = PinCleanup.toStringGenerated158b9841c09e714d(autoPinCleanup);
    // Zero is rejected by throwing; any other value is stored by name.
    if (autoPinCleanup != 0) {
      setString("autoPinCleanup", name);
    } else {
      throw null;
    }
  }

  @Override
  public PinVariant getAutoPinVariantPreference(Context context) {
    // The default depends on the context: MAGAZINE_LITE_ONLY if lite mode is the default, FULL
    // otherwise.
    PinVariant defaultPinVariant = MagazineUtil.getDefaultToLiteMode(context)
        ? PinVariant.MAGAZINE_LITE_ONLY : PinVariant.FULL;
    String autoPinCleanup = getString("autoPinVersion", defaultPinVariant.name());
    try {
      // PinVariant.valueOf throws on an unknown name, and that case falls back to the
      // context-dependent default.
      return PinVariant.valueOf(autoPinCleanup);
    } catch (Exception e) {
      return defaultPinVariant;
    }
  }

  @Override
  public void setAutoPinVariantPreference(PinVariant pinVariant) {
    setString("autoPinVersion", pinVariant.name());
  }

  @Override
  public void setAutoPlayVideos(AutoPlayPreference autoPlay) {
    // Stored with toString. getAutoPlayVideos parses it back with ENABLED passed as the fallback.
    setString("autoPlayVideos", autoPlay.toString());
  }

  @Override
  public AutoPlayPreference getAutoPlayVideos() {
    return EnumUtil.tryParse(getString("autoPlayVideos"), AutoPlayPreference.ENABLED);
  }

  @Override
  public ImageSyncType getImageSyncType() {
    String name = getString("syncPreference", ImageSyncType.DEFAULT.name());
    try {
      // An unknown stored name makes valueOf throw, so the result falls back to DEFAULT, which is
      // also the value when nothing is stored.
      return ImageSyncType.valueOf(name);
    } catch (Exception e) {
      return ImageSyncType.DEFAULT;
    }
  }

  @Override
  public void setImageSyncType(ImageSyncType syncType) {
    setString("syncPreference", syncType.name());
  }

  @Override
  public int getMinSyncSpaceMagazinesMb() {
    // Reads 500 MB when nothing is stored; setMinSyncSpaceMagazinesMb overwrites it.
    return getInt("minSyncSpaceMagsMb", 500);
  }

  @Override
  public void setMinSyncSpaceMagazinesMb(int minSpaceMb) {
    setInt("minSyncSpaceMagsMb", minSpaceMb);
  }

  @Override
  public int getMinSyncSpaceNewsMb() {
    // Reads 150 MB when nothing is stored.
    return getInt("minSyncSpaceNewsMb", 150);
  }

  @Override
  public void setMinSyncSpaceNewsMb(int minSpaceMb) {
    setInt("minSyncSpaceNewsMb", minSpaceMb);
  }

  @Override
  public boolean getOnDeviceOnly() {
    return getBoolean("downloadedOnlyV2", false);
  }

  @Override
  public int getMyMagazinesSortByField() {
    // Reads 0 when nothing is stored; setSortByField writes the same key.
    return getInt("myMagazinesSortField", 0);
  }

  @Override
  public void setSortByField(int sortByField) {
    setInt("myMagazinesSortField", sortByField);
  }

  @Override
  public Disposable registerListener(final PreferenceListener listener, Collection<String> keys) {
    // Copies the collection into an array and delegates to the varargs overload.
    return registerListener(listener, keys.toArray(new String[keys.size()]));
  }

  @Override
  public Disposable registerListener(final PreferenceListener listener, String ... keys) {
    final Set<String> keysToListenFor = Sets.newHashSetWithExpectedSize(keys.length);
    // The account is captured once. Keys are mapped to stored keys for that account, and a later
    // account switch does not change which stored keys this listener watches.
    final Account account = getAccount();
    for (int i = 0; i < keys.length; i++) {
      String keyToListenFor = keys[i];
      keysToListenFor.add(getActualKey(account, keyToListenFor));
    }
    // The store reports stored keys. Only keys in the precomputed set reach the listener.
    return prefStore.registerListener(key -> {
      if (keysToListenFor.contains(key)) {
        // The listener receives the logical key. Global keys, and keys registered with no account,
        // pass through unchanged. Other keys lose their "<original name>_" prefix, so
        // N_firstSession becomes firstSession.
        listener.onPreferenceChanged(
            isGlobalPref(key) || account == null ? key
                : key.substring(accountNameManager.get().getOriginalName(account).length() + 1));
      }
    });
  }

  @Override
  public ProtoEnum$ServerEnvironment getServerType() {
    // The default environment comes from a string resource and goes through fromPrefValue, just
    // like a stored value.
    String defaultServerTypeString = appContext.getResources().getString(R.string.default_environment);
    return ProtoEnum$ServerEnvironment.fromPrefValue(
        getString("serverTypeV3", defaultServerTypeString));
  }

  @Override
  public String getCustomBaseUrl() {
    // Returns an empty string, not null, when unset. The other override getters below follow the
    // same rule.
    return getString("customBaseUrl", "");
  }

  @Override
  public String getCustomGucUrl() {
    return getString("customGucUrl", "");
  }

  @Override
  public String getCountryOverride() {
    return getString("countryOverride", "");
  }

  @Override
  public String getLatLongOverride() {
    return getString("latLongOverride", "");
  }

  @Override
  public String getLoadExtraJs() {
    return getString("customLoadExtraJs", "");
  }

  @Override
  public String getCustomUrlParams() {
    return getString("customUrlParams", "");
  }

  @Override
  public void setCountryOverride(String str) {
    setString("countryOverride", str);
  }

  @Override
  public void setLatLongOverride(String str) {
    setString("latLongOverride", str);
  }

  @Override
  public void setServerType(ProtoEnum$ServerEnvironment serverType) {
    // Stores prefValue, which getServerType reads back through fromPrefValue.
    setString("serverTypeV3", serverType.prefValue);
  }

  @Override
  public void setCustomBaseUrl(String baseUrl) {
    setString("customBaseUrl", baseUrl);
  }

  @Override
  public void setCustomGucUrl(String gucUrl) {
    setString("customGucUrl", gucUrl);
  }

  @Override
  public void setCustomUrlParams(String customUrlParams) {
    setString("customUrlParams", customUrlParams);
  }

  @Override
  public void setLoadExtraJs(String loadExtraJs) {
    setString("customLoadExtraJs", loadExtraJs);
  }

  @Override
  public String getFcsMergeLabelOverride() {
    return getString("fcsMergeLabelOverride", "");
  }

  @Override
  public void setFcsMergeLabelOverride(String value) {
    setString("fcsMergeLabelOverride", value);
  }

  @Override
  public Set<Integer> getEnabledLabIds() {
    // Lab ids are stored as decimal strings in a JSON set.
    ImmutableSet<String> labIdStrings = getStringSet("enabledLabIds2");
    Set<Integer> enabledLabIds = Sets.newHashSet();
    for (String labIdString : labIdStrings) {
      try {
        // Entries that are not valid integers are skipped silently, so the result may hold fewer
        // ids than were stored.
        enabledLabIds.add(Integer.valueOf(labIdString));
      } catch (NumberFormatException e) {
      }
    }
    return enabledLabIds;
  }

  @Override
  public void setEnabledLabIds(Set<Integer> ids) {
    // ids must not be null. Each id is turned into text so it can share the string-set storage.
    Set<String> strings = Sets.newHashSet();
    for (int id : ids) {
      strings.add(Integer.toString(id));
    }
    setStringSet("enabledLabIds2", strings);
  }

  @Override
  public String getExperimentsOverride() {
    return getString("experimentOverride");
  }

  @Override
  public void setExperimentsOverride(String value) {
    setString("experimentOverride", value);
  }

  @Override
  public Set<Edition> getDeferredSyncEditions() {
    Set<String> editionProtoStrings = getStringSet("deferredSync");
    Set<Edition> editions = Sets.newHashSetWithExpectedSize(editionProtoStrings.size());
    for (String editionProtoString : editionProtoStrings) {
      // Each entry is a base64-encoded edition proto. Entries that Edition.fromProtoString turns
      // into null are dropped.
      Edition edition = Edition.fromProtoString(editionProtoString);
      if (edition != null) {
        editions.add(edition);
      }
    }
    return editions;
  }

  @Override
  public void setDeferredSyncEditions(Set<Edition> editions) {
    // A null input stores null and clears the set. Otherwise each edition's proto is
    // base64-encoded, the form getDeferredSyncEditions decodes.
    Set<String> editionProtoStrings = editions != null ? Sets.newHashSet() : null;
    if (editions != null) {
      for (Edition edition : editions) {
        editionProtoStrings.add(ProtoUtil.encodeBase64(edition.editionProto));
      }
    }
    setStringSet("deferredSync", editionProtoStrings);
  }

  @Override
  public void setLastAnalyticsSettingsEventSentTime(long time) {
    setLong("lastAnalyticsSettingsEventSentTime", time);
  }

  @Override
  public void setDeviceTag(String deviceTag) {
    setString("deviceTag", deviceTag);
  }

  @Override
  public String getDeviceTag() {
    return getString("deviceTag");
  }

  @Override
  public void setGcmForceInstanceIdReset(Account account, boolean value) {
    setBoolean(account, "gcmForceInstanceIdReset", value);
  }

  @Override
  public boolean getGcmForceInstanceIdReset(Account account) {
    return getBoolean(account, "gcmForceInstanceIdReset", false);
  }

  @Override
  public void setGcmForceGcmTokenSync(Account account, boolean value) {
    setBoolean(account, "gcmForceGcmTokenSync", value);

  }

  @Override
  public boolean getGcmForceGcmTokenSync(Account account) {
    return getBoolean(account, "gcmForceGcmTokenSync", false);
  }

  @Override
  public void setGcmData(String registrationId, int versionCode) {
    // Captured once, so the stored registration time is the moment of this call.
    long registrationTime = System.currentTimeMillis();

    // The registration id and app version are global keys. The registration time and the other
    // gcmRegistration entries are not global, so they are stored under the current account.
    setString("gcmRegistrationId2", registrationId);
    setLong("gcmRegistrationTime", registrationTime);
    setInt("gcmRegIdAppVersion2", versionCode);
    // serverEnvironment$ar$edu is stored minus one. Zero is rejected by throwing before anything
    // is written for the environment. For example, 3 is stored as 2.
    int serverEnvironment = getServerType().serverEnvironment$ar$edu;
    if (serverEnvironment == 0) {
      throw null;
    }
    setInt("gcmRegistrationEnvironment", serverEnvironment - 1);
    // Records the primary content edition, which is the "editionOverride" value or an empty
    // string, that was active at registration.
    setString("gcmRegistrationPrimaryContentEditionId", getPrimaryContentEdition());
    // Debug card lists are refreshed only while the debug card is enabled.
    if (showDebugInfoCard()) {
      CardGcmRegistrationDebug.invalidateHoldingLists(getAccount());
    }
  }

  @Override
  public void clearGcmRegistrationData() {
    setString("gcmRegistrationId2", null);
    setString("gcmRegIdAppVersion2", null);
    setLong("gcmRegistrationTime", 0);
    // Uses the same minus-one encoding as setGcmData, here applied to UNKNOWN_ENVIRONMENT.
    int unknownEnvironment = ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT.serverEnvironment$ar$edu;
    if (unknownEnvironment == 0) {
      throw null;
    }
    setInt("gcmRegistrationEnvironment", unknownEnvironment - 1);

    setLong("gcmNextRegistrationDelaySeconds", 0);
    setString("gcmRegisteredUserId", null);
    setString("gcmRegistrationPrimaryContentEditionId", null);
    // These reset the flags only for the current account, whereas the account-taking setters can
    // target any account.
    setBoolean("gcmForceInstanceIdReset", false);
    setBoolean("gcmForceGcmTokenSync", false);
    // Also clears the synced-to-server entry, so no previous sync is recorded.
    invalidateGcmTokenSyncedToServer();
    if (showDebugInfoCard()) {
      CardGcmRegistrationDebug.invalidateHoldingLists(getAccount());
    }
  }

  @Override
  public void invalidateGcmTokenSyncedToServer() {
    setString("gcmRegistrationSyncedToServer", null);
  }

  @Override
  public void setAppGcmSenderId(String senderId) {
    setString("appGcmSenderId", senderId);
  }

  @Override
  public String getAppGcmSenderId() {
    return getString("appGcmSenderId", "");
  }

  @Override
  public void setGcmRegisteredUserId(String id) {
    setString("gcmRegisteredUserId", id);
    if (showDebugInfoCard()) {
      CardGcmRegistrationDebug.invalidateHoldingLists(getAccount());
    }
  }

  @Override
  public String getGcmRegisteredUserId() {
    return getString("gcmRegisteredUserId", "");
  }

  @Override
  public boolean getDesignerMode() {
    long now = System.currentTimeMillis();
    // True while less than four hours have passed since the timestamp was stored. A timestamp T
    // reads true until now reaches T + 14,400,000 ms. The 0 stored by setDesignerMode(false)
    // always reads false.
    return getLong("designerModeTimestamp", 0) + DISABLE_CACHING_TIMEOUT_MS > now;
  }

  @Override
  public void clearRecentNotificationIds() {
    // Storing null empties the set; getRecentNotificationIds then returns an empty set.
    setStringSet("recentNotificationIds", null);
  }

  @Override
  public Set<String> getRecentNotificationIds() {
    return getStringSet("recentNotificationIds");
  }

  @Override
  public void clearRecentNotificationClickUris() {
    setStringSet("recentNotificationClickUris", null);
  }

  @Override
  public Set<String> getRecentNotificationClickUris() {
    return getStringSet("recentNotificationClickUris");
  }

  @Override
  public void clearRecentNotificationTexts() {
    setStringSet("recentNotificationTexts", null);
  }

  @Override
  public Set<String> getRecentNotificationTexts() {
    return getStringSet("recentNotificationTexts");
  }

  @Override
  public String getReplacementNotificationOriginalId(String replacementId) {
    // Entries are stored as "replacementId:originalId", and only the first two ':'-separated
    // fragments are used. When a replacementId appears more than once, the most recently added
    // mapping wins.
    Set<String> originalIds = getStringSet("replacementNotificationOriginalIds");
    // Rebuilt on every call from the stored set, which holds at most 20 entries when written
    // through addReplacementNotificationOriginalIdMapping.
    Map<String, String> map = new HashMap<>();
    for (String originalId : originalIds) {
      List<String> fragments = Splitter.on(':').splitToList(originalId);
      map.put(fragments.get(0), fragments.get(1));
    }
    // Returns null when replacementId has no stored mapping.
    return map.get(replacementId);
  }

  @Override
  public void addReplacementNotificationOriginalIdMapping(String replacementId, String originalId) {
    // Stored as "replacementId:originalId" in a set capped at 20, oldest dropped first. Re-adding
    // the same pair moves it to the newest position.
    addToSizeCappedStringSet("replacementNotificationOriginalIds", 20, replacementId + ":" + originalId);
  }

  @Override
  public void removeReplacementNotificationOriginalIdMapping(String replacementId, String originalId) {
    // A mutable ordered copy is needed because getStringSet returns an immutable set.
    Set<String> originalIds = new LinkedHashSet<>(
        getStringSet("replacementNotificationOriginalIds"));
    // The store is rewritten only when that exact pair was present.
    if (originalIds.remove(replacementId + ":" + originalId)) {
      setStringSet("replacementNotificationOriginalIds", originalIds);
    }
  }

  @Override
  public void clearReplacementNotificationOriginalIds() {
    setStringSet("replacementNotificationOriginalIds", null);
  }

  @Override
  public void addRecentNotificationId(String id) {
    if (!Platform.stringIsNullOrEmpty(id)) {
      // Null or empty ids are ignored. The set keeps the 20 most recent ids, and the other
      // 20-entry lists below follow the same rule.
      addToSizeCappedStringSet("recentNotificationIds", 20, id);
    }
  }

  @Override
  public void addRecentNotificationClickUris(String uri) {
    if (!Platform.stringIsNullOrEmpty(uri)) {
      addToSizeCappedStringSet("recentNotificationClickUris", 20, uri);
    }
  }

  @Override
  public void addRecentNotificationTexts(String text) {
    if (!Platform.stringIsNullOrEmpty(text)) {
      addToSizeCappedStringSet("recentNotificationTexts", 20, text);
    }
  }

  @Override
  public Set<String> getRemovedShareIds() {
    return getStringSet("removedShareIds");
  }

  @Override
  public Set<String> getBlockedUserObfuscatedIds() {
    return getStringSet("blockedUserObfuscatedIds");
  }

  @Override
  public void addBlockedUserObfuscatedId(String obfuscatedId) {
    if (!Platform.stringIsNullOrEmpty(obfuscatedId)) {
      // Null or empty ids are ignored. Only the 20 most recently added blocked ids are kept.
      addToSizeCappedStringSet("blockedUserObfuscatedIds", 20, obfuscatedId);
    }
  }

  @Override
  public void addRemovedShareId(String shareId) {
    if (!Platform.stringIsNullOrEmpty(shareId)) {
      addToSizeCappedStringSet("removedShareIds", 20, shareId);
    }
  }

  @Override
  public DotsClient$AllEditionsPreferences$EditionPreferences getEditionPreferences(
      String appId) {
    // A linear scan of the stored list, which setEditionPreferences keeps at ten entries or fewer.
    // It returns the first entry whose appId matches.
    DotsClient$AllEditionsPreferences allEditionsPreferences = getAllAllEditionsPreferences();
    for (DotsClient$AllEditionsPreferences$EditionPreferences editionPreferences : allEditionsPreferences
        .editionPreference_) {
      if (editionPreferences.appId_.equals(appId)) {
        return editionPreferences;
      }
    }
    // If no entry matches, the default instance is returned instead of null.
    return DotsClient$AllEditionsPreferences$EditionPreferences.DEFAULT_INSTANCE;
  }

  /**
   * Returns either the stored {@link DotsClient$AllEditionsPreferences} or its default instance if
   * none has been stored yet.
   */
  private DotsClient$AllEditionsPreferences getAllAllEditionsPreferences() {
    // A missing or empty value and undecodable data both yield the default instance, so callers
    // never see null.
    String prefValue = getString("sectionHeaderPreferencesRecentValues");
    if (!Platform.stringIsNullOrEmpty(prefValue)) {
      try {
        return ProtoUtil.decodeBase64(prefValue,
            DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE.getParserForType());
      } catch (InvalidProtocolBufferException e) {
        logger.atWarning()
            .withCause(e)
            .withInjectedLogSite("com/google/apps/dots/android/newsstand/preference/PreferencesImpl",
                "getAllAllEditionsPreferences", 2090, "PreferencesImpl.java")
            .log("Unable to decode SectionExperienceValues");
      }
    }
    return DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE;
  }

  /**
   * Keeps a bounded list of the stored edition preferences, most recently set first.
   */
  @Override
  public void setEditionPreferences(DotsClient$AllEditionsPreferences$EditionPreferences preferences) {
    DotsClient$AllEditionsPreferences existingPrefs = getAllAllEditionsPreferences();
    DotsClient$AllEditionsPreferences$Builder editionsPrefsBuilder =
        existingPrefs.toBuilder();
    int editionIndex;
    // Looks for an existing entry with the same appId. If none matches, the loop ends with
    // editionIndex equal to the count.
    for (editionIndex = 0; editionIndex < editionsPrefsBuilder.getEditionPreferenceCount(); ++editionIndex) {
      if (editionsPrefsBuilder.instance.editionPreference_.get(editionIndex).appId_
          .equals(preferences.appId_)) {
        break;
      }
    }
    // Converts "not found" to -1.
    if (editionIndex >= editionsPrefsBuilder.getEditionPreferenceCount()) {
      editionIndex = -1;
    }
    // Both branches leave room for one more entry. With ten entries and a new appId, the last and
    // least recently set entry is dropped. With an existing appId, its old entry is removed, so
    // the count stays the same after the insert.
    if (editionIndex != -1) {
      // An edition preference already exists for this app, remove it in order to re-add it first
      // in the list.
      editionsPrefsBuilder.removeEditionPreference$ar$ds(editionIndex);
    } else if (editionsPrefsBuilder.getEditionPreferenceCount() >= 10) {
      // We have reached the bound for the list, remove the last element.
      editionsPrefsBuilder.removeEditionPreference$ar$ds(editionsPrefsBuilder.getEditionPreferenceCount() - 1);
    }
    // Add the app at first.
    editionsPrefsBuilder.copyOnWrite();
    // copyOnWrite on the line above gives the builder its own instance, so editing
    // editionPreference_ in place does not change existingPrefs.
    DotsClient$AllEditionsPreferences editionsPrefs = editionsPrefsBuilder.instance;
    editionsPrefs.ensureEditionPreferenceIsMutable();
    // Inserting at index 0 keeps the list ordered newest first.
    editionsPrefs.editionPreference_.add(0, preferences);
    // The whole list is re-encoded and replaces the stored value.
    String prefsEncoded = ProtoUtil.encodeBase64(editionsPrefsBuilder.build());
    setString("sectionHeaderPreferencesRecentValues", prefsEncoded);
  }

  @Override
  public int getNextNotificationIntentRequestCode() {
    // Counts up from a default of 100 and wraps modulo 800. The first call returns 101; a stored
    // 799 yields 0, and counting then continues from 1, not from 100.
    int newRequestCode = (getInt("notificationIntentRequestCode", 100) + 1) % 800;
    // The value is stored before it is returned, so consecutive calls get different codes until
    // the counter wraps.
    setInt("notificationIntentRequestCode", newRequestCode);
    return newRequestCode;
  }

  @Override
  public void resetNotificationIntentRequestCode() {
    // After a reset, the next call to getNextNotificationIntentRequestCode returns 101.
    setInt("notificationIntentRequestCode", 100);
  }

  @Override
  public void clearRecentDismissedNotificationIds() {
    setStringSet("recentDismissedNotificationIds", null);
  }

  @Override
  public Set<String> getRecentDismissedNotificationIds() {
    return getStringSet("recentDismissedNotificationIds");
  }

  @Override
  public void addRecentDismissedNotificationId(String id) {
    if (!Platform.stringIsNullOrEmpty(id)) {
      addToSizeCappedStringSet("recentDismissedNotificationIds", 20, id);
    }
  }

  @Override
  public void setDesignerMode(boolean designerMode) {
    // Stores the current time to turn designer mode on and 0 to turn it off.
    setLong("designerModeTimestamp", designerMode ? System.currentTimeMillis() : 0);
  }

  @Override
  public void setDisableAds(boolean disableAds) {
    setBoolean("disableAds", disableAds);
  }

  @Override
  public boolean getDisableAds() {
    return getBoolean("disableAds", false);
  }

  @Override
  public void setEnableTestMidrolls(boolean enable) {
    setBoolean("enableTestMidrolls", enable);
  }

  @Override
  public boolean getEnableTestMidrolls() {
    return getBoolean("enableTestMidrolls", false);
  }

  @Override
  public void setAlwaysShowGoogleSoldAds(boolean alwaysShowGoogleSoldAd) {
    setBoolean("alwaysShowGoogleSoldAds", alwaysShowGoogleSoldAd);
  }

  @Override
  public boolean getAlwaysShowGoogleSoldAds() {
    return getBoolean("alwaysShowGoogleSoldAds", false);
  }

  @Override
  public void setAlwaysShowPurchaseSuccess(boolean alwaysShowPurchaseSuccess) {
    setBoolean("alwaysShowPurchaseSuccess", alwaysShowPurchaseSuccess);
  }

  @Override
  public boolean getIgnoreOverlayThrottling() {
    return getBoolean("ignoreOverlayThrottling", false);
  }

  @Override
  public void setIgnoreOverlayThrottling(boolean ignoreOverlayThrottling) {
    setBoolean("ignoreOverlayThrottling", ignoreOverlayThrottling);
  }

  @Override
  public boolean getDogfoodFeedbackAcceptConsent() {
    return getBoolean("dogfoodFeedbackAcceptConsent", false);
  }

  @Override
  public void setDogfoodFeedbackAcceptConsent(boolean consented) {
    setBoolean("dogfoodFeedbackAcceptConsent", consented);
  }

  @Override
  public boolean getAlwaysShowPurchaseSuccess() {
    return getBoolean("alwaysShowPurchaseSuccess", false);
  }

  @Override
  public DataSaverMode getDataSaverMode() {
    return EnumUtil.tryParse(getString("dataSaverMode"), DataSaverMode.AUTOMATIC);
  }

  @Override
  public void setDataSaverMode(String mode) {
    // Unrecognized mode text falls back to AUTOMATIC. A null result is replaced too, so a
    // DataSaverMode name is always stored.
    DataSaverMode parsedMode = EnumUtil.tryParse(mode, DataSaverMode.AUTOMATIC);
    if (parsedMode == null) {
      parsedMode = DataSaverMode.AUTOMATIC;
    }
    setString("dataSaverMode", parsedMode.toString());
  }

  @Override
  public long getLastDataSaverToastTime() {
    return getLong("dataSaverModeToastTime", 0);
  }

  @Override
  public void setLastDataSaverToastTime(long timestamp) {
    setLong("dataSaverModeToastTime", timestamp);
  }

  @Override
  public DarkMode getDarkMode() {
    // When the follow-system setting is enabled, it takes priority over any stored choice.
    if (DaynightUtil.isDarkThemeFollowSystemSettingEnabled()) {
      return DarkMode.FOLLOW_SYSTEM;
    }
    return EnumUtil.tryParse(getString("darkMode"), DarkMode.AUTO_BATTERY);
  }

  @Override
  public void setDarkMode(DarkMode mode) {
    if (mode == null) {
      // Null is stored as AUTO_BATTERY, which is also getDarkMode's fallback.
      mode = DarkMode.AUTO_BATTERY;
    }
    setString("darkMode", mode.name());
  }

  private static TemperatureUnit getDefaultTemperatureUnit() {
    // Uses the default locale's country code. A US locale gives FAHRENHEIT and a DE locale gives
    // CELSIUS; an empty country or any code not in FAHRENHEIT_COUNTRY_CODES also gives CELSIUS.
    String countryCode = Locale.getDefault().getCountry();
    return (FAHRENHEIT_COUNTRY_CODES.contains(countryCode)) ? TemperatureUnit.FAHRENHEIT
        : TemperatureUnit.CELSIUS;
  }

  @Override
  public TemperatureUnit getTemperatureUnit() {
    String tempUnitString = getString("temperatureUnit");
    TemperatureUnit defaultUnit = getDefaultTemperatureUnit();
    // A missing or empty value stores the locale default, so later calls keep that unit even if
    // the locale changes afterwards.
    if (Platform.stringIsNullOrEmpty(tempUnitString)) {
      setTemperatureUnit(defaultUnit);
      return defaultUnit;
    }
    // Text that does not parse falls back to the current locale default, but this fallback is not
    // stored.
    return EnumUtil.tryParse(tempUnitString, defaultUnit);
  }

  private void setTemperatureUnit(TemperatureUnit unit) {
    if (unit == null) {
      unit = getDefaultTemperatureUnit();
    }
    setString("temperatureUnit", unit.toString());
  }

  @Override
  public void setTemperatureUnit(String unitString) {
    // Unparseable text is replaced with the locale default before it is stored.
    TemperatureUnit unit = EnumUtil.tryParse(unitString, getDefaultTemperatureUnit());
    setTemperatureUnit(unit);
  }

  @Override
  public void setRestorableState$ar$ds() {
    // Only ever clears the restorable state by storing null.
    setString("restorableState", null);
  }

  @Override
  public boolean isCompactModeEnabled() {
    // Low-RAM devices always report compact mode, whatever value is stored.
    return NSDepend.memoryUtil().isLowRamDevice()
        || getBoolean("useCompactLists", false);
  }

  @Override
  public void enableCompactMode(boolean enable) {
    setBoolean("useCompactLists", enable);
  }

  @Override
  public boolean getShowAdTraceInfo() {
    return getBoolean("showAdTraceInfo", false);
  }

  @Override
  public void setShowAdTraceInfo(boolean enable) {
    setBoolean("showAdTraceInfo", enable);
  }

  @Override
  public boolean showDebugInfoCard() {
    return getBoolean("showDebugInfoCard", false);
  }

  @Override
  public void setShowDebugInfoCard(boolean b) {
    setBoolean("showDebugInfoCard", b);
    // Debug card lists are invalidated on every change, whether the card is being turned on or
    // off.
    CardGcmRegistrationDebug.invalidateHoldingLists(getAccount());
  }

  @Override
  public void setA2PipeLogEnabled(Boolean b) {
    // b is auto-unboxed, so passing a null Boolean throws NullPointerException.
    setBoolean("a2PipeLog", b);
  }

  @Override
  public boolean getA2PipeLogEnabled() {
    return getBoolean("a2PipeLog", false);
  }

  @Override
  public boolean alwaysShowStaticOnboarding() {
    return getBoolean("alwaysShowStaticOnboarding", false);
  }

  @Override
  public void setAlwaysShowStaticOnboarding(boolean b) {
    setBoolean("alwaysShowStaticOnboarding", b);
  }

  @Override
  public boolean staticOnboardingDelay() {
    return getBoolean("staticOnboardingDelay", false);
  }

  @Override
  public void setStaticOnboardingDelay(boolean b) {
    setBoolean("staticOnboardingDelay", b);
  }

  @Override
  public boolean enableWebViewDebugging() {
    return getBoolean("webViewDebugging", false);
  }

  @Override
  public void setEnableWebViewDebugging(boolean b) {
    setBoolean("webViewDebugging", b);
  }

  @Override
  public boolean forceAutoplayVideos() {
    return getBoolean("forceAutoplayVideos", false);
  }

  @Override
  public boolean forceAndroidGoDevice() {
    return getBoolean("forceAndroidGoDevice", false);
  }

  @Override
  public void setForceAndroidGoDevice(boolean b) {
    setBoolean("forceAndroidGoDevice", b);
  }

  @Override
  public void setForceAutoplayVideos(boolean b) {
    setBoolean("forceAutoplayVideos", b);
  }

  @Override
  public boolean forceLowRamDevice() {
    // Forcing an Android Go device also counts as forcing a low-RAM device.
    return forceAndroidGoDevice() || getBoolean("forceLowRamDevice", false);
  }

  @Override
  public void setForceLowRamDevice(boolean b) {
    setBoolean("forceLowRamDevice", b);
  }

  @Override
  public boolean enableWidgetDebugTimestamp() {
    return getBoolean("enableWidgetDebugTimestamp", false);
  }

  @Override
  public void setEnableWidgetDebugTimestamp(boolean b) {
    setBoolean("enableWidgetDebugTimestamp", b);
  }

  @Override
  public boolean getStrictModeAllowed() {
    // The default comes from a boolean resource. Any stored value, including false, overrides it.
    return getBoolean("strictModeAllowed", appContext.getResources().getBoolean(R.bool.enable_strict_mode_and_checker));
  }

  @Override
  public void setStrictModeAllowed(boolean allowed) {
    setBoolean("strictModeAllowed", allowed);
  }

  @Override
  public boolean forceVideoAds() {
    return getBoolean("forceVideoAds", false);
  }

  @Override
  public void setForceVideoAds$ar$ds() {
    // Only ever stores false.
    setBoolean("forceVideoAds", false);
  }

  @Override
  public boolean forceNativeAdsInArticles() {
    return getBoolean("forceNativeAdsInArticles", false);
  }

  @Override
  public void setForceNativeAdsInArticles(boolean b) {
    setBoolean("forceNativeAdsInArticles", b);
  }

  @Override
  public DotsShared$UserDataCollected getSavedCollectedUserData() {
    // Returns null when nothing is stored or the stored data cannot be decoded.
    return getProto("savedCollectedUserData",
        DotsShared$UserDataCollected.DEFAULT_INSTANCE.getParserForType());
  }

  @Override
  public void setSavedCollectedUserData(DotsShared$UserDataCollected value) {
    setProto("savedCollectedUserData", value);
  }

  @Override
  public boolean getObscuraEnabled() {
    return getBoolean("obscuraEnabled", false);
  }

  @Override
  public String getObscuraNonce() {
    return getString("obscuraNonce", "");
  }

  @Override
  public boolean getPrimesLocalModeEnabled() {
    return getBoolean("primesLocalMode", false);
  }

  @Override
  public String getN2Mixer() {
    return getString("n2MixerOverride", "");
  }

  @Override
  public void setN2MixerOverride(String experimentId) {
    setString("n2MixerOverride", experimentId);
  }

  @Override
  public String getRelatedVideosMixerId() {
    return getString("RelatedVideosMixer", "");
  }

  @Override
  public void setRelatedVideosMixerId(String mixerId) {
    setString("RelatedVideosMixer", mixerId);
  }

  @Override
  public boolean getLocationPermissionRationaleDialogDeclined() {
    return getBoolean("locationPermissionRationaleDialogDeclined", false);
  }

  @Override
  public void setLocationPermissionRationaleDialogDeclined$ar$ds() {
    setBoolean("locationPermissionRationaleDialogDeclined", true);
  }

  @Override
  public String getPrimaryContentEdition() {
    return getString("editionOverride", "");
  }

  @Override
  public void setPrimaryContentEdition(String value) {
    setString("editionOverride", value);
  }

  @Override
  public void setHasSentRlzFirstFavoritePing() {
    setBoolean("hasSentRlzPing", true);
  }

  @Override
  public boolean hasSentRlzFirstFavoritePing() {
    return getBoolean("hasSentRlzPing", false);
  }

  @Override
  public void setHasSentRlzAppLaunchWithAccountPing() {
    setBoolean("hasSentRlzPingAppOpen", true);
  }

  @Override
  public boolean hasSentRlzAppLaunchWithAccountPing() {
    return getBoolean("hasSentRlzPingAppOpen", false);
  }

  @Override
  public void setHasSentPreinstallAppOpenPing() {
    setBoolean("hasSentRlzPingAppOpenWithoutAccount", true);
  }

  @Override
  public boolean hasSentPreinstallAppOpenPing() {
    return getBoolean("hasSentRlzPingAppOpenWithoutAccount", false);
  }

  @Override
  public void setDogfoodRecruitmentDialogShown$ar$ds() {
    setBoolean("dogfoodRecruitmentDialogShown", true);
  }

  @Override
  public boolean getDogfoodRecruitmentDialogShown() {
    return getBoolean("dogfoodRecruitmentDialogShown", false);
  }

  @Override
  public void setPixelTrackingEnabled(boolean isDogFood) {
    setBoolean("pixelTrackingEnabled", isDogFood);
  }

  @Override
  public boolean getPixelTrackingEnabled() {
    // Reads true when nothing is stored.
    return getBoolean("pixelTrackingEnabled", true);
  }

  @Override
  public boolean getAllowFakeHttpsCertVerification() {
    return getBoolean("allowFakeHttpsCertVerification", false);
  }

  @Override
  public boolean getActionInfoCardHasBeenDismissed(String key) {
    // A missing map, a missing key, or any text other than "true" all read as not dismissed.
    Map<String, String> actionInfoDismissedCardIds = getStringMap(
        "actionInfoDismissedCardIds");
    if (actionInfoDismissedCardIds != null) {
      String str = actionInfoDismissedCardIds.get(key);
      if (str != null) {
        return Boolean.parseBoolean(str);
      }
    }
    return false;
  }

  @Override
  public void setActionInfoCardHasBeenDismissed(String key, boolean dismissed) {
    // getStringMap returns an immutable map or null, so a fresh HashMap is built before the entry
    // is added. The whole map is then written back.
    Map<String, String> dismissedCards = getStringMap("actionInfoDismissedCardIds");
    if (dismissedCards == null) {
      dismissedCards = new HashMap<>();
    } else {
      dismissedCards = new HashMap<>(dismissedCards);
    }
    dismissedCards.put(key, Boolean.toString(dismissed));
    setStringMap("actionInfoDismissedCardIds", dismissedCards);
  }

  @Override
  public void clearActionInfoDismissedCards() {
    // Stores an empty JSON object rather than null, so getStringMap returns an empty map
    // afterwards.
    setStringMap("actionInfoDismissedCardIds", new HashMap<>());
  }

  @Override
  public void setPixelTrackingUUID(Account account, String uuid) {
    // Stored per account, under the given account rather than the current one.
    setString(account, "pixelTrackingUUID", uuid);
  }

  @Override
  public String getPixelTrackingUUID(Account account) {
    return getString(account, "pixelTrackingUUID");
  }

  @Override
  public DotsClient$PixelTrackerRequestLog getPixelTrackingRequestLog() {
    // Absent or undecodable data becomes the default, empty log.
    DotsClient$PixelTrackerRequestLog result = getProto("batchedPixelTrackerRequests",
        DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE.getParserForType());
    if (result == null) {
      result = DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE;
    }
    return result;
  }

  @Override
  public void setPixelTrackingRequestLog(DotsClient$PixelTrackerRequestLog log) {
    setProto("batchedPixelTrackerRequests", log);
  }

  @Override
  public DotsClient$ViewedCards getRecentlyViewedCards(Account account) {
    // Read under the given account. An empty value or undecodable data yields the default
    // instance.
    String encoded = getString(account, "recentlyViewedCardIds");
    if (!Platform.stringIsNullOrEmpty(encoded)) {
      try {
        return ProtoUtil.decodeBase64(encoded,
            DotsClient$ViewedCards.DEFAULT_INSTANCE.getParserForType());
      } catch (InvalidProtocolBufferException e) {
        logger.atWarning()
            .withCause(e)
            .withInjectedLogSite("com/google/apps/dots/android/newsstand/preference/PreferencesImpl",
                "getRecentlyViewedCards", 2031, "PreferencesImpl.java")
            .log("Unable to decode ViewedCards");
      }
    }
    return DotsClient$ViewedCards.DEFAULT_INSTANCE;
  }

  @Override
  public void setDataUsageStats(String dataUsageStats) {
    setString("dataUsageStats", dataUsageStats);
  }

  @Override
  public long getDataUsageStatsLastUpdatedTime() {
    return getLong("dataUsageStatsLastUpdatedTime", 0);
  }

  @Override
  public void setDataUsageStatsLastUpdatedTime(long timestamp) {
    setLong("dataUsageStatsLastUpdatedTime", timestamp);
  }

  @Override
  public String getDataUsageStats() {
    return getString("dataUsageStats");
  }

  @Override
  public String getDebugSyncRestriction() {
    return getString("debugSyncRestriction");
  }

  @Override
  public void setDebugSyncRestriction(String key) {
    setString("debugSyncRestriction", key);
  }

  @Override
  public String getDebugBackgroundDataUsageRestriction() {
    return getString("debugBackgroundDataUsageRestriction");
  }

  @Override
  public void setDebugBackgroundDataUsageRestriction(String key) {
    setString("debugBackgroundDataUsageRestriction", key);
  }

  @Override
  public boolean hasPendingAuthRetry() {
    return getBoolean("hasPendingAuthRetry", false);
  }

  @Override
  public long getPendingAuthRetryStartTime() {
    // -1 means no pending retry start. clearPendingAuthRetryStartTime writes -1 back.
    return getLong("pendingAuthRetryStart", -1);
  }

  @Override
  public void setPendingAuthRetryStartTime(long pendingAuthRetryStartTime) {
    setLong("pendingAuthRetryStart", pendingAuthRetryStartTime);
  }

  @Override
  public void clearPendingAuthRetryStartTime() {
    setPendingAuthRetryStartTime(-1);
  }

  @Override
  public boolean getPreloadAndNotifyOnBackgroundAuthSuccess() {
    // A null account leaves the key unprefixed even though it is not in GLOBAL_PREF_KEYS, so one
    // value is shared by all accounts. The three methods after this one do the same.
    return getBoolean(null,
        "preloadAndNotifyOnBackgroundAuthSuccess", false);
  }

  @Override
  public void setPreloadAndNotifyOnBackgroundAuthSuccess(boolean preloadAndNotify) {
    setBoolean(null,
        "preloadAndNotifyOnBackgroundAuthSuccess", preloadAndNotify);
  }

  @Override
  public boolean getBackgroundAuthOnlyForExistingAccount() {
    return getBoolean(null,
        "backgroundAuthOnlyForExistingAccount", false);
  }

  @Override
  public void setBackgroundAuthOnlyForExistingAccount(boolean b) {
    setBoolean(null,
        "backgroundAuthOnlyForExistingAccount", b);
  }

  @Override
  public int getGrammysCycleIndex() {
    // Stored per account and reads 0 when unset, like the other Grammys indexes below.
    return getInt("grammysCycleIndex", 0);
  }

  @Override
  public void setGrammysCycleIndex(int index) {
    setInt("grammysCycleIndex", index);
  }

  @Override
  public int getGrammysItemIndex() {
    return getInt("grammysItemIndex", 0);
  }

  @Override
  public void setGrammysItemIndex(int index) {
    setInt("grammysItemIndex", index);
  }

  @Override
  public int getGrammysTotalNomineesAndWinners() {
    return getInt("grammysTotalNomineesAndWinners", 0);
  }

  @Override
  public void setGrammysTotalNomineesAndWinners(int total) {
    setInt("grammysTotalNomineesAndWinners", total);
  }

  @Override
  public void setConsistencyToken(String token) {
    // A global key, so the token is shared across accounts.
    setString("dotsConsistencyToken", token);
  }

  @Override
  public String getConsistencyToken() {
    return getString("dotsConsistencyToken");
  }
}
