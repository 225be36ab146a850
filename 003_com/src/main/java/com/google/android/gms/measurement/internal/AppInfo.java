/*
 * Holds the measurement state kept for one appId: identifiers, versions, consent values, config
 * fetch times, bundle and delivery indices and daily counters. The constructor and every method
 * call scion.checkOnWorkerThread(), so all access through methods goes through that check. Each
 * setter compares the incoming value with the stored one and ORs the result into modified, so the
 * flag records whether anything changed since a caller last cleared it.
 * incrementBundleIndexForSgtm is the only method that moves two counters together and wraps them
 * on overflow. Public fields can also be written directly, which skips both the thread check and
 * the modified bookkeeping.
 */
package com.google.android.gms.measurement.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

final class AppInfo {
    /**
     * These public fields, down to dmaConsentState, have no setters here; direct writes neither
     * pass the thread check nor set modified.
     */
    public long attributionEligibilityStatus;
    public long dailyConversionsCount;
    public long dailyErrorEventsCount;
    public long dailyEventsCount;
    public long dailyPublicEventsCount;
    public int dailyRealtimeDcuCount;
    public long dailyRealtimeEventsCount;
    public long day;
    public int dmaConsentState;
    /**
     * Never holds an empty string, because setGmpAppId stores null in its place.
     */
    private String gmpAppId;
    /**
     * Fixed at construction and checked to be non-empty there; it is also the value logged with
     * the overflow warnings in incrementBundleIndexForSgtm.
     */
    public final String appId;
    /**
     * Setter compares this by reference, not by content.
     */
    private byte[] adCampaignInfo;
    private int adServicesVersion;
    private String appInstanceId;
    private boolean adidReportingEnabled;
    private String firebaseInstanceId;
    private boolean measurementEnabled;
    private long failedConfigFetchTime;
    /**
     * Read through getLastBundleDeliveryIndex; incrementBundleIndexForSgtm raises it by one and
     * wraps it to 0 once it would pass 2147483647.
     */
    public long lastDeliveryIndex;
    private long lastBundleEndTimestamp;
    /**
     * setLastBundleIndex rejects negative values, and incrementBundleIndexForSgtm restarts it when
     * it would pass 2147483647; direct writes to this public field go through neither check.
     */
    public long lastBundleIndex;
    private String appVersion;
    private long appVersionInt;
    private String serializedNpaMetadata;
    private Boolean npaMetadataValue;
    private long gmpVersion;
    /**
     * setSafelistedEvents stores its own copy of the caller's list, but getSafelistedEvents
     * returns this stored list itself.
     */
    private List safelistedEvents;
    private long lastBundleStartTimestamp;
    private String resettableDeviceIdHash;
    public String healthMonitorSample;
    private Long unmatchedFirstOpenWithoutAdIdUwaValue;
    /**
     * Setters only ever turn this on; nothing in this class sets it back to false, so a caller
     * that persists the record must clear it.
     */
    public boolean modified;
    private String appStore;
    private boolean sgtmUploadEnabled;
    private boolean unmatchedFirstOpenWithoutAdId;
    private String sessionStitchingToken;
    private long sessionStitchingTokenHash;
    private Long unmatchedFirstOpenWithoutAdIdPfoValue;
    public final Scion scion;
    private long dynamiteVersion;
    private String sgtmPreviewKey;
    private long devCertHash;
    private int clientUploadEligibility;
    private long configFetchedTime;
    private long targetOsVersion;

    /**
     * Validates both arguments through Preconditions before storing them, and runs the
     * worker-thread check only after the fields are assigned.
     */
    public AppInfo(Scion scion, String appId) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(scion);
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(appId);
        this.scion = scion;
        this.appId = appId;
        scion.checkOnWorkerThread();
    }

    public final byte[] getAdCampaignInfo() {
        scion.checkOnWorkerThread();
        return adCampaignInfo;
    }

    public final int getAdServicesVersion() {
        scion.checkOnWorkerThread();
        return adServicesVersion;
    }

    public final String getAppId() {
        scion.checkOnWorkerThread();
        return appId;
    }

    public final String getAppInstanceId() {
        scion.checkOnWorkerThread();
        return appInstanceId;
    }

    public final String getAppStore() {
        scion.checkOnWorkerThread();
        return appStore;
    }

    public final String getAppVersion() {
        scion.checkOnWorkerThread();
        return appVersion;
    }

    public final long getAppVersionInt() {
        scion.checkOnWorkerThread();
        return appVersionInt;
    }

    public final long getAttributionEligibilityStatus() {
        scion.checkOnWorkerThread();
        return attributionEligibilityStatus;
    }

    public final int getClientUploadEligibility() {
        scion.checkOnWorkerThread();
        return clientUploadEligibility;
    }

    public final long getConfigFetchedTime() {
        scion.checkOnWorkerThread();
        return configFetchedTime;
    }

    public final long getDevCertHash() {
        scion.checkOnWorkerThread();
        return devCertHash;
    }

    public final long getDynamiteVersion() {
        scion.checkOnWorkerThread();
        return dynamiteVersion;
    }

    public final long getFailedConfigFetchTime() {
        scion.checkOnWorkerThread();
        return failedConfigFetchTime;
    }

    public final String getFirebaseInstanceId() {
        scion.checkOnWorkerThread();
        return firebaseInstanceId;
    }

    public final String getGmpAppId() {
        scion.checkOnWorkerThread();
        return gmpAppId;
    }

    public final long getGmpVersion() {
        scion.checkOnWorkerThread();
        return gmpVersion;
    }

    /**
     * The getter name differs from the field it reads, lastDeliveryIndex.
     */
    public final long getLastBundleDeliveryIndex() {
        scion.checkOnWorkerThread();
        return lastDeliveryIndex;
    }

    public final long getLastBundleEndTimestamp() {
        scion.checkOnWorkerThread();
        return lastBundleEndTimestamp;
    }

    public final long getLastBundleIndex() {
        scion.checkOnWorkerThread();
        return lastBundleIndex;
    }

    public final long getLastBundleStartTimestamp() {
        scion.checkOnWorkerThread();
        return lastBundleStartTimestamp;
    }

    public final Boolean getNpaMetadataValue() {
        scion.checkOnWorkerThread();
        return npaMetadataValue;
    }

    public final String getResettableDeviceIdHash() {
        scion.checkOnWorkerThread();
        return resettableDeviceIdHash;
    }

    /**
     * Returns the stored list without copying, so changes made through it do not set modified.
     */
    public final List getSafelistedEvents() {
        scion.checkOnWorkerThread();
        return safelistedEvents;
    }

    public final String getSerializedNpaMetadata() {
        scion.checkOnWorkerThread();
        return serializedNpaMetadata;
    }

    public final String getSessionStitchingToken() {
        scion.checkOnWorkerThread();
        return sessionStitchingToken;
    }

    public final long getSessionStitchingTokenHash() {
        scion.checkOnWorkerThread();
        return sessionStitchingTokenHash;
    }

    public final String getSgtmPreviewKey() {
        scion.checkOnWorkerThread();
        return sgtmPreviewKey;
    }

    public final long getTargetOsVersion() {
        scion.checkOnWorkerThread();
        return targetOsVersion;
    }

    public final Long getUnmatchedFirstOpenWithoutAdIdPfoValue() {
        scion.checkOnWorkerThread();
        return unmatchedFirstOpenWithoutAdIdPfoValue;
    }

    public final Long getUnmatchedFirstOpenWithoutAdIdUwaValue() {
        scion.checkOnWorkerThread();
        return unmatchedFirstOpenWithoutAdIdUwaValue;
    }

    /**
     * Adds increment to the bundle index and 1 to the delivery index, computing both before
     * storing either so both fields change together.
     */
    public final void incrementBundleIndexForSgtm(long increment) {
        scion.checkOnWorkerThread();
        long bundleIndex = lastBundleIndex + increment;
        // 2147483647 is Integer.MAX_VALUE; for example, lastBundleIndex 2147483640 plus increment
        // 10 gives 2147483650, which fails this test.
        if (bundleIndex > 2147483647L) {
            scion.getMonitor().warn.log("Bundle index overflow. appId", Monitor.safeString(appId));
            // Restarts from the increment rather than from zero; in that example the stored bundle
            // index becomes 9.
            bundleIndex = increment - 1L;
        }
        long deliveryIndex = lastDeliveryIndex + 1L;
        // For example, lastDeliveryIndex 2147483647 becomes 2147483648 here and is then wrapped to
        // 0 below.
        if (deliveryIndex > 2147483647L) {
            scion.getMonitor().warn.log("Delivery index overflow. appId", Monitor.safeString(appId));
            deliveryIndex = 0L;
        }
        // Set without comparing, since the delivery index always moves, either up by one or
        // wrapped to 0.
        modified = true;
        lastBundleIndex = bundleIndex;
        lastDeliveryIndex = deliveryIndex;
    }

    public final boolean isAdidReportingEnabled() {
        scion.checkOnWorkerThread();
        return adidReportingEnabled;
    }

    public final boolean isMeasurementEnabled() {
        scion.checkOnWorkerThread();
        return measurementEnabled;
    }

    public final boolean isModified() {
        scion.checkOnWorkerThread();
        return modified;
    }

    public final boolean isSgtmUploadEnabled() {
        scion.checkOnWorkerThread();
        return sgtmUploadEnabled;
    }

    public final boolean isUnmatchedFirstOpenWithoutAdId() {
        scion.checkOnWorkerThread();
        return unmatchedFirstOpenWithoutAdId;
    }

    public final void setAdCampaignInfo(byte[] adCampaignInfo) {
        scion.checkOnWorkerThread();
        // Arrays are compared by reference, so passing a new array with the same bytes still sets
        // modified.
        modified |= this.adCampaignInfo != adCampaignInfo;
        this.adCampaignInfo = adCampaignInfo;
    }

    public final void setAdServicesVersion(int adServicesVersion) {
        scion.checkOnWorkerThread();
        modified |= this.adServicesVersion != adServicesVersion;
        this.adServicesVersion = adServicesVersion;
    }

    public final void setAdidReportingEnabled(boolean adidReportingEnabled) {
        scion.checkOnWorkerThread();
        modified |= this.adidReportingEnabled != adidReportingEnabled;
        this.adidReportingEnabled = adidReportingEnabled;
    }

    public final void setAppInstanceId(String appInstanceId) {
        scion.checkOnWorkerThread();
        // Objects.equals treats two nulls as equal, so setting null over null leaves modified
        // unchanged.
        modified |= !Objects.equals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setAppStore(String appStore) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.appStore, appStore);
        this.appStore = appStore;
    }

    public final void setAppVersion(String appVersion) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final void setAppVersionInt(long appVersionInt) {
        scion.checkOnWorkerThread();
        modified |= this.appVersionInt != appVersionInt;
        this.appVersionInt = appVersionInt;
    }

    public final void setClientUploadEligibility(int clientUploadEligibility) {
        scion.checkOnWorkerThread();
        modified |= this.clientUploadEligibility != clientUploadEligibility;
        this.clientUploadEligibility = clientUploadEligibility;
    }

    public final void setConfigFetchedTime(long configFetchedTime) {
        scion.checkOnWorkerThread();
        modified |= this.configFetchedTime != configFetchedTime;
        this.configFetchedTime = configFetchedTime;
    }

    public final void setDevCertHash(long devCertHash) {
        scion.checkOnWorkerThread();
        modified |= this.devCertHash != devCertHash;
        this.devCertHash = devCertHash;
    }

    public final void setDynamiteVersion(long dynamiteVersion) {
        scion.checkOnWorkerThread();
        modified |= this.dynamiteVersion != dynamiteVersion;
        this.dynamiteVersion = dynamiteVersion;
    }

    public final void setFailedConfigFetchTime(long failedConfigFetchTime) {
        scion.checkOnWorkerThread();
        modified |= this.failedConfigFetchTime != failedConfigFetchTime;
        this.failedConfigFetchTime = failedConfigFetchTime;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public final void setGmpAppId(String gmpAppId) {
        scion.checkOnWorkerThread();
        // An empty or null id is stored as null; for example, setting "" when gmpAppId is already
        // null leaves modified unchanged.
        gmpAppId = true == TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        modified |= !Objects.equals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final void setGmpVersion(long gmpVersion) {
        scion.checkOnWorkerThread();
        modified |= this.gmpVersion != gmpVersion;
        this.gmpVersion = gmpVersion;
    }

    public final void setHealthMonitorSample(String healthMonitorSample) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.healthMonitorSample, healthMonitorSample);
        this.healthMonitorSample = healthMonitorSample;
    }

    public final void setLastBundleEndTimestamp(long lastBundleEndTimestamp) {
        scion.checkOnWorkerThread();
        modified |= this.lastBundleEndTimestamp != lastBundleEndTimestamp;
        this.lastBundleEndTimestamp = lastBundleEndTimestamp;
    }

    public final void setLastBundleIndex(long lastBundleIndex) {
        // Checked before the thread check, so a negative index throws IllegalArgumentException
        // before any state changes.
        Preconditions.checkArgument(lastBundleIndex >= 0);
        scion.checkOnWorkerThread();
        modified |= this.lastBundleIndex != lastBundleIndex;
        this.lastBundleIndex = lastBundleIndex;
    }

    public final void setLastBundleStartTimestamp(long lastBundleStartTimestamp) {
        scion.checkOnWorkerThread();
        modified |= this.lastBundleStartTimestamp != lastBundleStartTimestamp;
        this.lastBundleStartTimestamp = lastBundleStartTimestamp;
    }

    public final void setMeasurementEnabled(boolean measurementEnabled) {
        scion.checkOnWorkerThread();
        modified |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    public final void setNpaMetadataValue(Boolean npaMetadataValue) {
        scion.checkOnWorkerThread();
        // The Boolean may be null, giving three states; null to null is not counted as a change.
        modified |= !Objects.equals(this.npaMetadataValue, npaMetadataValue);
        this.npaMetadataValue = npaMetadataValue;
    }

    public final void setResettableDeviceIdHash(String hashedDeviceId) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.resettableDeviceIdHash, hashedDeviceId);
        this.resettableDeviceIdHash = hashedDeviceId;
    }

    public final void setSafelistedEvents(List safelistedEvents) {
        scion.checkOnWorkerThread();
        // List equality compares elements in order, so an equal list keeps the existing copy and
        // leaves modified untouched.
        if (!Objects.equals(this.safelistedEvents, safelistedEvents)) {
            modified = true;
            // Copying means later changes to the caller's list do not reach this record.
            this.safelistedEvents = safelistedEvents != null ? new ArrayList(safelistedEvents) : null;
        }
    }

    public final void setSerializedNpaMetadata(String serializedNpaMetadata) {
        scion.checkOnWorkerThread();
        modified |= this.serializedNpaMetadata != serializedNpaMetadata;
        this.serializedNpaMetadata = serializedNpaMetadata;
    }

    public final void setSessionStitchingToken(String sessionStitchingToken) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.sessionStitchingToken, sessionStitchingToken);
        this.sessionStitchingToken = sessionStitchingToken;
    }

    public final void setSessionStitchingTokenHash(long sessionStitchingTokenHash) {
        scion.checkOnWorkerThread();
        modified |= this.sessionStitchingTokenHash != sessionStitchingTokenHash;
        this.sessionStitchingTokenHash = sessionStitchingTokenHash;
    }

    public final void setSgtmPreviewKey(String sgtmPreviewKey) {
        scion.checkOnWorkerThread();
        modified |= this.sgtmPreviewKey != sgtmPreviewKey;
        this.sgtmPreviewKey = sgtmPreviewKey;
    }

    public final void setSgtmUploadEnabled(boolean sgtmUploadEnabled) {
        scion.checkOnWorkerThread();
        modified |= this.sgtmUploadEnabled != sgtmUploadEnabled;
        this.sgtmUploadEnabled = sgtmUploadEnabled;
    }

    public final void setTargetOsVersion(long targetOsVersion) {
        scion.checkOnWorkerThread();
        modified |= this.targetOsVersion != targetOsVersion;
        this.targetOsVersion = targetOsVersion;
    }

    public final void setUnmatchedFirstOpenWithoutAdId(boolean unmatchedFirstOpenWithoutAdId) {
        scion.checkOnWorkerThread();
        modified |= this.unmatchedFirstOpenWithoutAdId != unmatchedFirstOpenWithoutAdId;
        this.unmatchedFirstOpenWithoutAdId = unmatchedFirstOpenWithoutAdId;
    }

    public final void setUnmatchedFirstOpenWithoutAdIdPfoValue(Long unmatchedFirstOpenWithoutAdIdPfoValue) {
        scion.checkOnWorkerThread();
        // Objects.equals compares the boxed Long values, not their identities, so an equal value
        // in a new box is not a change.
        modified |= !Objects.equals(this.unmatchedFirstOpenWithoutAdIdPfoValue, unmatchedFirstOpenWithoutAdIdPfoValue);
        this.unmatchedFirstOpenWithoutAdIdPfoValue = unmatchedFirstOpenWithoutAdIdPfoValue;
    }

    public final void setUnmatchedFirstOpenWithoutAdIdUwaValue(Long unmatchedFirstOpenWithoutAdIdUwaValue) {
        scion.checkOnWorkerThread();
        modified |= !Objects.equals(this.unmatchedFirstOpenWithoutAdIdUwaValue, unmatchedFirstOpenWithoutAdIdUwaValue);
        this.unmatchedFirstOpenWithoutAdIdUwaValue = unmatchedFirstOpenWithoutAdIdUwaValue;
    }
}
