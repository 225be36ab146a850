/*
 * Exposes app-wide settings as typed getters and setters, with each pair reading and writing one
 * string key in a shared PrefStoreWrapper and giving a default on read when the key holds no
 * value. Most values are plain booleans, ints, longs, strings or Instants. Richer values are first
 * turned into strings: protos as base64, disk cache versions by enum name, server environments by
 * their pref value, and permission request counts as a JSON object. A few reads combine several
 * keys, and two defaults come from ResourceConfigUtil rather than constants. The object keeps no
 * state of its own beyond its two collaborators, so calls may come in any order and each read
 * reflects whatever the store currently holds.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.GlobalPreferences;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.store.constants.DiskCacheVersion;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsClient$PinnedAccounts;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.common.base.Platform;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.stream.Stream;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.IntNode;
import org.codehaus.jackson.node.NullNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * A getter and its setter must use the same key string, and several keys differ from their method
 * names (showedSplashScreen, serverTypeV3, gcmRegistrationId2, hasSentRlzPing). A method can be
 * renamed freely, but changing a key string makes reads fall back to their defaults for values
 * already stored.
 */
public final class GlobalPreferencesImpl implements GlobalPreferences {
    /**
     * Every read and write in the class goes through this wrapper; it is the only backing store
     * used here.
     */
    private final PrefStoreWrapper prefStoreWrapper;
    /**
     * Consulted only for the defaults of getServerType and getStrictModeAllowed.
     */
    private final ResourceConfigUtil resourceConfigUtil;

    public GlobalPreferencesImpl(PrefStoreWrapper prefStoreWrapper, ResourceConfigUtil resourceConfigUtil) {
        this.prefStoreWrapper = prefStoreWrapper;
        this.resourceConfigUtil = resourceConfigUtil;
    }

    @Override
    public final void addRecentDismissedNotificationId(String value) {
        // Null or empty ids are dropped before reaching the store; anything else joins a string
        // set with a cap of 20, the same cap used by the other two recent-notification sets.
        if (!Platform.stringIsNullOrEmpty(value)) {
            this.prefStoreWrapper.addToSizeCappedStringSet("recentDismissedNotificationIds", 20, value);
        }
    }

    @Override
    public final void addRecentNotificationClickUri(String uri) {
        // Same null-or-empty guard and cap of 20 as the dismissed-id set, on its own key.
        if (!Platform.stringIsNullOrEmpty(uri)) {
            this.prefStoreWrapper.addToSizeCappedStringSet("recentNotificationClickUris", 20, uri);
        }
    }

    @Override
    public final void addRecentNotificationId(String value) {
        if (!Platform.stringIsNullOrEmpty(value)) {
            this.prefStoreWrapper.addToSizeCappedStringSet("recentNotificationIds", 20, value);
        }
    }

    @Override
    public final boolean alwaysShowStaticOnboarding() {
        return this.prefStoreWrapper.getBoolean("alwaysShowStaticOnboarding", false);
    }

    @Override
    public final void clearGcmRegistrationData() {
        // Writes null to both the registration id, through the normal setter, and the app version
        // key read by getGcmRegistrationAppVersionCode, so the pair is cleared together.
        setGcmRegistrationId(null);
        this.prefStoreWrapper.putString("gcmRegIdAppVersion2", null);
    }

    @Override
    public final void clearNotificationPreferences() {
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        // Writes null to each of the three sets filled by the add methods above, using the same
        // keys they write.
        prefStoreWrapper.setStringSet("recentDismissedNotificationIds", null);
        prefStoreWrapper.setStringSet("recentNotificationClickUris", null);
        prefStoreWrapper.setStringSet("recentNotificationIds", null);
    }

    @Override
    public final void clearPendingAuthRetryStartTime() {
        // -1 is the same default getPendingAuthRetryStartTime returns for a missing key, so after
        // clearing, callers see the value they would see if no start time had ever been recorded.
        setPendingAuthRetryStartTime(-1L);
    }

    @Override
    public final boolean enableWidgetDebugTimestamp() {
        return this.prefStoreWrapper.getBoolean("enableWidgetDebugTimestamp", false);
    }

    @Override
    public final boolean forceAndroidGoDevice() {
        return this.prefStoreWrapper.getBoolean("forceAndroidGoDevice", false);
    }

    @Override
    public final boolean forceBlankWebPost() {
        return this.prefStoreWrapper.getBoolean("forceBlankWebPost", false);
    }

    @Override
    public final boolean forceLowRamDevice() {
        // Forcing Android Go implies forcing low RAM: when forceAndroidGoDevice is set this
        // returns true even if forceLowRamDevice is false, so clearing the low RAM flag alone does
        // not turn it off.
        return forceAndroidGoDevice() || this.prefStoreWrapper.getBoolean("forceLowRamDevice", false);
    }

    @Override
    public final boolean forceNoLargeWebArticleImages() {
        return this.prefStoreWrapper.getBoolean("forceNoLargeWebArticleImages", false);
    }

    @Override
    public final boolean getA2PipeLogEnabled() {
        return this.prefStoreWrapper.getBoolean("a2PipeLog", false);
    }

    @Override
    public final ImmutableMap getAccountNameMap() {
        // The default is null, so callers get null rather than an empty map when nothing has been
        // stored.
        return this.prefStoreWrapper.getStringMap("accountNameMap", null);
    }

    @Override
    public final boolean getAllowFakeHttpsCertVerification() {
        return this.prefStoreWrapper.getBoolean("allowFakeHttpsCertVerification", false);
    }

    @Override
    public final boolean getAppBlocked() {
        return this.prefStoreWrapper.getBoolean("appBlocked", false);
    }

    @Override
    public final String getAppGcmSenderId() {
        return this.prefStoreWrapper.getString("appGcmSenderId", "");
    }

    @Override
    public final int getAuthRetryAttempts() {
        return this.prefStoreWrapper.getInt("authRetryAttempts", 0);
    }

    @Override
    public final boolean getBackgroundAuthOnlyForExistingAccount() {
        return this.prefStoreWrapper.getBoolean("backgroundAuthOnlyForExistingAccount", false);
    }

    @Override
    public final ImmutableList getCompileTimeExperiments() {
        // Reads the list written by setCompileTimeExperiments under the same key.
        return this.prefStoreWrapper.getIntegerList$ar$ds("compileTimeExperiments");
    }

    @Override
    public final long getConfidentialityAcknowledgedTime() {
        return this.prefStoreWrapper.getLong("confidentialityAcknowledgedTime", 0L);
    }

    @Override
    public final String getConsistencyToken() {
        // The one-argument getString has no explicit default, unlike the two-argument reads that
        // fall back to an empty string; getCurrentAccount treats a null from it as absent.
        return this.prefStoreWrapper.getString("dotsConsistencyToken");
    }

    @Override
    public final String getCountryOverride() {
        return this.prefStoreWrapper.getString("countryOverride", "");
    }

    @Override
    public final Account getCurrentAccount() {
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        // The account name is the presence marker: with no name stored, null is returned whatever
        // accountType holds.
        String string = prefStoreWrapper.getString("account");
        if (string == null) {
            return null;
        }
        String string2 = prefStoreWrapper.getString("accountType");
        if (string2 == null) {
            // A missing type is treated as the standard Google account type.
            string2 = "com.google";
        }
        // The signed-out type takes priority over the stored name: the fixed account from
        // SignedOutUtil is returned and the stored name is not used.
        if (SignedOutUtil.isZwiebackAccountType(string2)) {
            return SignedOutUtil.getZwiebackAccount();
        }
        // Any other stored type still yields an Account of type "com.google"; only the name comes
        // from storage.
        return new Account(string, "com.google");
    }

    @Override
    public final String getCustomBaseUrl() {
        return this.prefStoreWrapper.getString("customBaseUrl", "");
    }

    @Override
    public final String getCustomGucUrl() {
        return this.prefStoreWrapper.getString("customGucUrl", "");
    }

    @Override
    public final String getDataUsageStats() {
        return this.prefStoreWrapper.getString("dataUsageStats");
    }

    @Override
    public final long getDataUsageStatsLastUpdatedTime() {
        return this.prefStoreWrapper.getLong("dataUsageStatsLastUpdatedTime", 0L);
    }

    @Override
    public final String getDebugBackgroundDataUsageRestriction() {
        return this.prefStoreWrapper.getString("debugBackgroundDataUsageRestriction");
    }

    @Override
    public final String getDebugSyncRestriction() {
        return this.prefStoreWrapper.getString("debugSyncRestriction");
    }

    @Override
    public final boolean getDiskCacheDebugModeEnabled() {
        return this.prefStoreWrapper.getBoolean("diskCacheDebugMode", false);
    }

    @Override
    public final DiskCacheVersion getDiskCacheVersion() {
        // The default is UNSET's own name, so a missing key parses to UNSET through the same
        // valueOf path as a stored value.
        String name = DiskCacheVersion.UNSET.name();
        String string = this.prefStoreWrapper.getString("diskCacheVersion", name);
        try {
            return DiskCacheVersion.valueOf(string);
        } catch (RuntimeException e) {
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for null; catching RuntimeException turns both into UNSET
            // instead of failing the caller.
            return DiskCacheVersion.UNSET;
        }
    }

    @Override
    public final boolean getDogfoodRecruitmentDialogShown() {
        return this.prefStoreWrapper.getBoolean("dogfoodRecruitmentDialogShown", false);
    }

    @Override
    public final boolean getFirstLaunch() {
        // Defaults to true; setFirstLaunch$ar$ds writes false, so this reads true until that call
        // is made.
        return this.prefStoreWrapper.getBoolean("firstLaunch", true);
    }

    @Override
    public final int getGcmRegistrationAppVersionCode() {
        // Paired with the gcmRegistrationId2 key; clearGcmRegistrationData writes null to both.
        return this.prefStoreWrapper.getInt("gcmRegIdAppVersion2", 0);
    }

    @Override
    public final String getGcmRegistrationId() {
        return this.prefStoreWrapper.getString("gcmRegistrationId2");
    }

    @Override
    public final Instant getLastPermissionEventTimestamp() {
        // With no stored timestamp the epoch is returned, so an elapsed-time check against it sees
        // a very large gap.
        return this.prefStoreWrapper.getInstant("uiThrottler_permissionRequests_lastTimestamp", Instant.EPOCH);
    }

    @Override
    public final String getLastRunVersion() {
        return this.prefStoreWrapper.getString("lastRunVersion");
    }

    @Override
    public final String getLatLongOverride() {
        return this.prefStoreWrapper.getString("latLongOverride", "");
    }

    @Override
    public final String getLoadExtraJs() {
        return this.prefStoreWrapper.getString("customLoadExtraJs", "");
    }

    @Override
    public final boolean getLocationPermissionRationaleDialogAcknowledged() {
        return this.prefStoreWrapper.getBoolean("locationPermissionRationaleDialogAcknowledged", false);
    }

    @Override
    public final boolean getLocationPermissionRationaleDialogDeclined() {
        return this.prefStoreWrapper.getBoolean("locationPermissionRationaleDialogDeclined", false);
    }

    @Override
    public final DiskCacheVersion getMaxEligibleDiskCacheVersion() {
        String name = DiskCacheVersion.UNSET.name();
        // Same parsing and UNSET fallback as getDiskCacheVersion, applied to its own key.
        String string = this.prefStoreWrapper.getString("maxEligibleDiskCacheVersion", name);
        try {
            return DiskCacheVersion.valueOf(string);
        } catch (RuntimeException e) {
            return DiskCacheVersion.UNSET;
        }
    }

    @Override
    public final boolean getNotificationPermissionRationaleDialogAcknowledged() {
        return this.prefStoreWrapper.getBoolean("notificationPermissionRationaleDialogAcknowledged", false);
    }

    @Override
    public final boolean getNotificationPermissionRationaleDialogDeclined() {
        return this.prefStoreWrapper.getBoolean("notificationPermissionRationaleDialogDeclined", false);
    }

    @Override
    public final boolean getObscuraEnabled() {
        return this.prefStoreWrapper.getBoolean("obscuraEnabled", false);
    }

    @Override
    public final String getObscuraNonce() {
        return this.prefStoreWrapper.getString("obscuraNonce", "");
    }

    @Override
    public final long getPendingAuthRetryStartTime() {
        // -1 is the sentinel also written by clearPendingAuthRetryStartTime.
        return this.prefStoreWrapper.getLong("pendingAuthRetryStart", -1L);
    }

    @Override
    public final int getPermissionRequestCount(int permissionType) {
        // With no map at all, no permission request has been counted, so every type reads 0;
        // hasPermissionRequestFlowStarted uses the same null check.
        Map integerMap = this.prefStoreWrapper.getIntegerMap$ar$ds();
        if (integerMap == null) {
            return 0;
        }
        // A type missing from an existing map also reads 0; for example, with {1: 3}, type 1 gives
        // 3 and type 2 gives 0.
        return ((Integer) integerMap.getOrDefault(Integer.valueOf(permissionType), 0)).intValue();
    }

    /**
     * Stored as base64 under "pinnedAccounts" (the key SectionList listens to); a missing or
     * undecodable value reads as DEFAULT_INSTANCE.
     */
    @Override
    public final DotsClient$PinnedAccounts getPinnedAccounts() {
        String string = this.prefStoreWrapper.getString("pinnedAccounts");
        if (string != null) {
            try {
                return (DotsClient$PinnedAccounts) ProtoUtil.decodeBase64(string, DotsClient$PinnedAccounts.DEFAULT_INSTANCE.getParserForType());
            } catch (InvalidProtocolBufferException e) {
                // The decoding failure is logged with the raw base64 and swallowed, so callers
                // cannot tell a corrupt value from an absent one.
                PrefStoreWrapper.LOGD.w("Error decoding stored proto for prefKey: %s, base64: %s", "pinnedAccounts", string);
            }
        }
        return DotsClient$PinnedAccounts.DEFAULT_INSTANCE;
    }

    @Override
    public final void setPinnedAccounts(DotsClient$PinnedAccounts pinnedAccounts) {
        // Writes the base64 form that getPinnedAccounts decodes with the PinnedAccounts parser.
        this.prefStoreWrapper.putString("pinnedAccounts", ProtoUtil.encodeBase64(pinnedAccounts));
    }

    @Override
    public final DotsClient$PixelTrackerRequestLog getPixelTrackingRequestLog() {
        Parser parserForType = DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE.getParserForType();
        String string = this.prefStoreWrapper.getString("batchedPixelTrackerRequests");
        // Stays null when the key is absent or decoding fails; the fallback below turns both cases
        // into DEFAULT_INSTANCE.
        MessageLite messageLite = null;
        if (string != null) {
            try {
                messageLite = ProtoUtil.decodeBase64(string, parserForType);
            } catch (InvalidProtocolBufferException e) {
                // Logged and swallowed, so a corrupt stored log does not throw to the caller.
                PrefStoreWrapper.LOGD.w("Error decoding stored proto for prefKey: %s, base64: %s", "batchedPixelTrackerRequests", string);
            }
        }
        DotsClient$PixelTrackerRequestLog requestLog = (DotsClient$PixelTrackerRequestLog) messageLite;
        // Callers always get a non-null log, empty when nothing usable was stored.
        return requestLog != null ? requestLog : DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean getPreloadAndNotifyOnBackgroundAuthSuccess() {
        return this.prefStoreWrapper.getBoolean("preloadAndNotifyOnBackgroundAuthSuccess", false);
    }

    @Override
    public final boolean getPrimesLocalModeEnabled() {
        return this.prefStoreWrapper.getBoolean("primesLocalMode", false);
    }

    @Override
    public final ImmutableList getQueuedVisitPromptIds() {
        // Unlike the recent-notification sets, this has no empty default: an absent list makes the
        // method return null, so callers must check for it.
        ImmutableList integerList = this.prefStoreWrapper.getIntegerList$ar$ds("remainingVisitPromptIds");
        if (integerList != null) {
            // Each stored integer goes through a mapping lambda and the results are gathered into
            // an ImmutableList; setQueuedVisitPromptIds applies its own lambda before writing the
            // same key.
            return (ImmutableList) Collection$_EL.stream(integerList).map(new GlobalPreferencesImpl$$ExternalSyntheticLambda1()).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        }
        return null;
    }

    @Override
    public final Set getRecentDismissedNotificationIds() {
        // Defaults to an empty immutable set, so callers get a set instead of null when nothing is
        // stored.
        return this.prefStoreWrapper.getStringSet("recentDismissedNotificationIds", RegularImmutableSet.EMPTY);
    }

    @Override
    public final Set getRecentNotificationClickUris() {
        return this.prefStoreWrapper.getStringSet("recentNotificationClickUris", RegularImmutableSet.EMPTY);
    }

    @Override
    public final Set getRecentNotificationIds() {
        return this.prefStoreWrapper.getStringSet("recentNotificationIds", RegularImmutableSet.EMPTY);
    }

    @Override
    public final ProtoEnum$ServerEnvironment getServerType() {
        // The stored string is parsed by fromPrefValue; with nothing stored, the
        // resource-configured default environment is parsed instead. setServerType writes
        // prefValue, so a set followed by a get returns the same environment.
        return ProtoEnum$ServerEnvironment.fromPrefValue(this.prefStoreWrapper.getString("serverTypeV3", this.resourceConfigUtil.defaultEnvironment()));
    }

    @Override
    public final boolean getShowedAuthActivity() {
        // The key is showedSplashScreen, not a name matching the method;
        // setShowedAuthActivity$ar$ds writes it.
        return this.prefStoreWrapper.getBoolean("showedSplashScreen", false);
    }

    @Override
    public final boolean getStrictModeAllowed() {
        ResourceConfigUtil resourceConfigUtil = this.resourceConfigUtil;
        // A stored value wins; only when none is stored does the resource config decide. This lets
        // setStrictModeAllowed override the build default in either direction.
        return this.prefStoreWrapper.getBoolean("strictModeAllowed", resourceConfigUtil.strictModeEnabled());
    }

    @Override
    public final String getUpdatedFromVersion() {
        return this.prefStoreWrapper.getString("updatedFromVersion");
    }

    @Override
    public final boolean hasAppLaunched() {
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        // True if any of three flags is set, so a device where magazine data was cleared counts as
        // launched even if neither launch flag was written. Evaluation short-circuits, so later
        // keys are read only while earlier ones are false.
        return prefStoreWrapper.getBoolean("has360Launched", false) || prefStoreWrapper.getBoolean("hasAppLaunched", false) || prefStoreWrapper.getBoolean("hasClearedMagazinesData", false);
    }

    /** Whether the older magazines app's data was cleared on this device when it was replaced. */
    @Override
    public final boolean hasClearedMagazineData() {
        return this.prefStoreWrapper.getBoolean("hasClearedMagazinesData", false);
    }

    @Override
    public final boolean hasPendingAuthRetry() {
        return this.prefStoreWrapper.getBoolean("hasPendingAuthRetry", false);
    }

    @Override
    public final void setAuthRetryPending(boolean pending) {
        this.prefStoreWrapper.setBoolean("hasPendingAuthRetry", pending);
    }

    @Override
    public final boolean hasPermissionRequestFlowStarted() {
        // Tests only that the integer map exists, not its contents, so this is true even if every
        // count in it were zero.
        return this.prefStoreWrapper.getIntegerMap$ar$ds() != null;
    }

    @Override
    public final boolean hasSentPreinstallAppOpenPing() {
        return this.prefStoreWrapper.getBoolean("hasSentRlzPingAppOpenWithoutAccount", false);
    }

    @Override
    public final boolean hasSentRlzAppLaunchWithAccountPing() {
        return this.prefStoreWrapper.getBoolean("hasSentRlzPingAppOpen", false);
    }

    @Override
    public final boolean hasSentRlzFirstFavoritePing() {
        return this.prefStoreWrapper.getBoolean("hasSentRlzPing", false);
    }

    @Override
    public final void incrementPermissionRequestCount(int permissionType) {
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        Integer key = Integer.valueOf(permissionType);
        Map integerMap = prefStoreWrapper.getIntegerMap$ar$ds();
        // Copies into a fresh HashMap so the map returned by the wrapper is not mutated; a null
        // map starts the copy empty.
        HashMap hashMap = integerMap == null ? new HashMap() : new HashMap(integerMap);
        // A missing type starts from 0, so its first increment stores 1. For example, {1: 2}
        // incremented for 1 becomes {1: 3}, and incremented for 4 becomes {1: 2, 4: 1}.
        hashMap.put(key, Integer.valueOf(Map$_EL.getOrDefault(hashMap, key, 0).intValue() + 1));
        // Serialize the counts as a JSON object keyed by the stringified id.
        ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
        // Keys are written as decimal strings because JSON object keys are strings; {1: 3, 4: 1}
        // is stored as {"1":3,"4":1}.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String keyString = String.valueOf(entry.getKey());
            Integer count = (Integer) entry.getValue();
            // Null counts are written as JSON null rather than skipped, so every key of the copied
            // map is kept.
            if (count == null) {
                objectNode.put(keyString, NullNode.instance);
            } else {
                objectNode.put(keyString, IntNode.valueOf(count.intValue()));
            }
        }
        // The whole map is rewritten as one string on every increment, not patched per type.
        prefStoreWrapper.putString("permissionRequestCount", objectNode.toString());
    }

    @Override
    public final boolean isClientFeatureFlagLabEnabled(String featureFlag) {
        // The flag name itself is the preference key, so it shares one namespace with every other
        // key here; a flag named "appBlocked" would read that setting.
        return this.prefStoreWrapper.getBoolean(featureFlag, false);
    }

    @Override
    public final boolean isDeliberatelyLoggedOut() {
        return this.prefStoreWrapper.getBoolean("deliberatelyLoggedOut", false);
    }

    @Override
    public final void setA2PipeLogEnabled(Boolean bool) {
        this.prefStoreWrapper.setBoolean("a2PipeLog", bool);
    }

    @Override
    public final void setAccountNameMap(Map map) {
        // Written under accountNameMap, the key getAccountNameMap reads with a null default.
        this.prefStoreWrapper.setStringMap("accountNameMap", map);
    }

    @Override
    public final void setAlwaysShowStaticOnboarding(boolean value) {
        this.prefStoreWrapper.setBoolean("alwaysShowStaticOnboarding", value);
    }

    @Override
    public final void setAppBlocked(boolean value) {
        this.prefStoreWrapper.setBoolean("appBlocked", value);
    }

    @Override
    public final void setAppGcmSenderId(String value) {
        this.prefStoreWrapper.putString("appGcmSenderId", value);
    }

    @Override
    public final void setAuthRetryAttempts(int value) {
        this.prefStoreWrapper.setInt("authRetryAttempts", value);
    }

    @Override
    public final void setBackgroundAuthOnlyForExistingAccount$ar$ds() {
        // Always writes false, which matches the getter's default.
        this.prefStoreWrapper.setBoolean("backgroundAuthOnlyForExistingAccount", false);
    }

    @Override
    public final void setClientFeatureFlagLabEnabled(String featureFlag, boolean value) {
        // Uses the flag name as the key, as isClientFeatureFlagLabEnabled does.
        this.prefStoreWrapper.setBoolean(featureFlag, value);
    }

    @Override
    public final void setCompileTimeExperiments(Collection collection) {
        this.prefStoreWrapper.setIntegerList("compileTimeExperiments", collection);
    }

    @Override
    public final void setConfidentialityAcknowledgedTime(long value) {
        this.prefStoreWrapper.setLong("confidentialityAcknowledgedTime", value);
    }

    @Override
    public final void setConsistencyToken(String value) {
        this.prefStoreWrapper.putString("dotsConsistencyToken", value);
    }

    @Override
    public final void setCountryOverride(String value) {
        this.prefStoreWrapper.putString("countryOverride", value);
    }

    @Override
    public final void setCurrentAccount(Account account) {
        // A null account writes null for both name and type; getCurrentAccount checks the name
        // first, so it then returns null.
        String accountName = account != null ? account.name : null;
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        prefStoreWrapper.putString("account", accountName);
        // The type is stored as well, so getCurrentAccount can recognise the signed-out account
        // type on the next read.
        prefStoreWrapper.putString("accountType", account != null ? account.type : null);
    }

    @Override
    public final void setCustomBaseUrl(String value) {
        this.prefStoreWrapper.putString("customBaseUrl", value);
    }

    @Override
    public final void setCustomGucUrl(String value) {
        this.prefStoreWrapper.putString("customGucUrl", value);
    }

    @Override
    public final void setDataUsageStats(String value) {
        this.prefStoreWrapper.putString("dataUsageStats", value);
    }

    @Override
    public final void setDataUsageStatsLastUpdatedTime(long value) {
        this.prefStoreWrapper.setLong("dataUsageStatsLastUpdatedTime", value);
    }

    @Override
    public final void setDebugBackgroundDataUsageRestriction(String restriction) {
        this.prefStoreWrapper.putString("debugBackgroundDataUsageRestriction", restriction);
    }

    @Override
    public final void setDebugSyncRestriction(String restriction) {
        this.prefStoreWrapper.putString("debugSyncRestriction", restriction);
    }

    @Override
    public final void setDeliberatelyLoggedOut(boolean value) {
        this.prefStoreWrapper.setBoolean("deliberatelyLoggedOut", value);
    }

    @Override
    public final void setDiskCacheDebugModeEnabled(boolean value) {
        this.prefStoreWrapper.setBoolean("diskCacheDebugMode", value);
    }

    @Override
    public final void setDiskCacheVersion(DiskCacheVersion diskCacheVersion) {
        // Stored by constant name so getDiskCacheVersion can parse it back with valueOf; a stored
        // name with no matching constant reads back as UNSET.
        this.prefStoreWrapper.putString("diskCacheVersion", diskCacheVersion.name());
    }

    @Override
    public final void setDogfoodRecruitmentDialogShown$ar$ds() {
        // Only ever writes true; nothing here resets it.
        this.prefStoreWrapper.setBoolean("dogfoodRecruitmentDialogShown", true);
    }

    @Override
    public final void setEnableWidgetDebugTimestamp(boolean value) {
        this.prefStoreWrapper.setBoolean("enableWidgetDebugTimestamp", value);
    }

    @Override
    public final void setFirstLaunch$ar$ds() {
        // Writes false, ending the true default that getFirstLaunch returns.
        this.prefStoreWrapper.setBoolean("firstLaunch", false);
    }

    @Override
    public final void setForceAndroidGoDevice(boolean value) {
        this.prefStoreWrapper.setBoolean("forceAndroidGoDevice", value);
    }

    @Override
    public final void setForceBlankWebPost(boolean value) {
        this.prefStoreWrapper.setBoolean("forceBlankWebPost", value);
    }

    @Override
    public final void setForceLowRamDevice(boolean value) {
        // Has no effect on forceLowRamDevice() while forceAndroidGoDevice is set.
        this.prefStoreWrapper.setBoolean("forceLowRamDevice", value);
    }

    @Override
    public final void setForceNoLargeWebArticleImages(boolean value) {
        this.prefStoreWrapper.setBoolean("forceNoLargeWebArticleImages", value);
    }

    @Override
    public final void setGcmRegistrationAppVersionCode(int value) {
        // Written under the same key that clearGcmRegistrationData nulls.
        this.prefStoreWrapper.setInt("gcmRegIdAppVersion2", value);
    }

    @Override
    public final void setGcmRegistrationId(String value) {
        this.prefStoreWrapper.putString("gcmRegistrationId2", value);
    }

    @Override
    public final void setHasSentPreinstallAppOpenPing() {
        // Writes the key read by hasSentPreinstallAppOpenPing, and only ever writes true.
        this.prefStoreWrapper.setBoolean("hasSentRlzPingAppOpenWithoutAccount", true);
    }

    @Override
    public final void setHasSentRlzFirstFavoritePing() {
        // The key is hasSentRlzPing, read by hasSentRlzFirstFavoritePing.
        this.prefStoreWrapper.setBoolean("hasSentRlzPing", true);
    }

    @Override
    public final void setLastPermissionEventFeatureId$ar$ds() {
        // Always writes null; no getter in this class reads this key.
        this.prefStoreWrapper.putString("uiThrottler_permissionRequests_lastFeatureId", null);
    }

    @Override
    public final void setLastPermissionEventTimestamp(Instant instant) {
        // Read back by getLastPermissionEventTimestamp, which falls back to the epoch when nothing
        // is stored.
        this.prefStoreWrapper.setInstant("uiThrottler_permissionRequests_lastTimestamp", instant);
    }

    @Override
    public final void setLastRunVersion(String value) {
        this.prefStoreWrapper.putString("lastRunVersion", value);
    }

    @Override
    public final void setLatLongOverride(String value) {
        this.prefStoreWrapper.putString("latLongOverride", value);
    }

    @Override
    public final void setLoadExtraJs(String value) {
        this.prefStoreWrapper.putString("customLoadExtraJs", value);
    }

    @Override
    public final void setLocationPermissionRationaleDialogAcknowledged$ar$ds() {
        this.prefStoreWrapper.setBoolean("locationPermissionRationaleDialogAcknowledged", true);
    }

    @Override
    public final void setLocationPermissionRationaleDialogDeclined$ar$ds() {
        this.prefStoreWrapper.setBoolean("locationPermissionRationaleDialogDeclined", true);
    }

    @Override
    public final void setMaxEligibleDiskCacheVersion(DiskCacheVersion diskCacheVersion) {
        // Stored by constant name, parsed back by getMaxEligibleDiskCacheVersion with the same
        // UNSET fallback.
        this.prefStoreWrapper.putString("maxEligibleDiskCacheVersion", diskCacheVersion.name());
    }

    @Override
    public final void setNotificationPermissionRationaleDialogAcknowledged$ar$ds() {
        this.prefStoreWrapper.setBoolean("notificationPermissionRationaleDialogAcknowledged", true);
    }

    @Override
    public final void setNotificationPermissionRationaleDialogDeclined$ar$ds() {
        this.prefStoreWrapper.setBoolean("notificationPermissionRationaleDialogDeclined", true);
    }

    @Override
    public final void setPendingAuthRetryStartTime(long value) {
        // Passing -1 is what clearPendingAuthRetryStartTime does to mark no retry in progress.
        this.prefStoreWrapper.setLong("pendingAuthRetryStart", value);
    }

    @Override
    public final void setPixelTrackingRequestLog(DotsClient$PixelTrackerRequestLog requestLog) {
        // Encoded with the same base64 scheme that getPixelTrackingRequestLog decodes.
        this.prefStoreWrapper.putString("batchedPixelTrackerRequests", ProtoUtil.encodeBase64(requestLog));
    }

    @Override
    public final void setPreloadAndNotifyOnBackgroundAuthSuccess(boolean value) {
        this.prefStoreWrapper.setBoolean("preloadAndNotifyOnBackgroundAuthSuccess", value);
    }

    @Override
    public final void setQueuedVisitPromptIds(List list) {
        PrefStoreWrapper prefStoreWrapper = this.prefStoreWrapper;
        // Each element goes through a mapping lambda into the integer form the wrapper stores, and
        // the results are collected into an ImmutableList before writing.
        Stream stream = Collection$_EL.stream(list).map(new GlobalPreferencesImpl$$ExternalSyntheticLambda0());
        int i = ImmutableList.ImmutableList$ar$NoOp;
        Collection collection = (Collection) stream.collect(CollectCollectors.TO_IMMUTABLE_LIST);
        prefStoreWrapper.setIntegerList("remainingVisitPromptIds", collection);
    }

    @Override
    public final void setServerType(ProtoEnum$ServerEnvironment serverEnvironment) {
        // Stores the environment's prefValue, the same form fromPrefValue parses in getServerType.
        this.prefStoreWrapper.putString("serverTypeV3", serverEnvironment.prefValue);
    }

    @Override
    public final void setShowDebugInfoCard(boolean value) {
        this.prefStoreWrapper.setBoolean("showDebugInfoCard", value);
    }

    @Override
    public final void setShowedAuthActivity$ar$ds() {
        // Only ever writes true, under showedSplashScreen, the key getShowedAuthActivity reads.
        this.prefStoreWrapper.setBoolean("showedSplashScreen", true);
    }

    @Override
    public final void setStaticOnboardingDelay(boolean value) {
        // Read back by staticOnboardingDelay(), which defaults to false.
        this.prefStoreWrapper.setBoolean("staticOnboardingDelay", value);
    }

    @Override
    public final void setStrictModeAllowed(boolean value) {
        // Once written, this value replaces the resource-config default in getStrictModeAllowed.
        this.prefStoreWrapper.setBoolean("strictModeAllowed", value);
    }

    @Override
    public final void setUpdatedFromVersion(String value) {
        this.prefStoreWrapper.putString("updatedFromVersion", value);
    }

    @Override
    public final boolean showDebugInfoCard() {
        // Reads the key written by setShowDebugInfoCard.
        return this.prefStoreWrapper.getBoolean("showDebugInfoCard", false);
    }

    @Override
    public final boolean staticOnboardingDelay() {
        return this.prefStoreWrapper.getBoolean("staticOnboardingDelay", false);
    }

    @Override
    public final long getLastGlobalUnpin() {
        // Returns 0 when no unpin time has been stored.
        return this.prefStoreWrapper.getLong("lastGlobalUnpin", 0L);
    }

    @Override
    public final void setLastGlobalUnpin(long timeMillis) {
        // The value is stored as given, with no range check.
        this.prefStoreWrapper.setLong("lastGlobalUnpin", timeMillis);
    }
}
