/*
 * Carries one app's measurement metadata as a set of public final fields and writes it out as a
 * safe-parcel so it can cross a Parcel. Callers building a fresh value use the first constructor,
 * which checks packageName and turns an empty gmpAppId into null. AppMetadataCreator rebuilds
 * values through the second constructor, which stores every argument unchanged. writeToParcel tags
 * each field with a numeric ID, and AppMetadataCreator maps the same IDs back to fields, so the
 * two must be changed together. The static CREATOR links the class to that reader.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class AppMetadata extends AbstractSafeParcelable {
    /**
     * Android's Parcelable contract finds the reader through this public static field. It is set
     * once, in the static block, to an AppMetadataCreator.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR;
    public final String appStore;
    public final String appVersion;
    public final long appVersionInt;
    public final int appType;
    public final String firebaseInstanceId;
    public final String gmpAppId;
    public final long gmpVersion;
    public final String packageName;
    public final long devCertHash;
    public final String healthMonitor;
    public final boolean measurementEnabled;
    public final boolean firstOpen;
    public final long firstOpenTime;
    public final boolean adidReportingEnabled;
    public final boolean deferredAnalyticsCollection;
    /**
     * Boxed so that null can be kept apart from true and false. It travels as field 21 through the
     * Boolean-object writer, and the creator leaves it null when that field is absent.
     */
    public final Boolean npaMetadataValue;
    public final long dynamiteVersion;
    public final String consentSettings;
    public final String dmaConsentSettings;
    public final int adServicesVersion;
    public final long attributionEligibilityStatus;
    public final String sgtmPreviewKey;
    /**
     * A raw list of strings. It is written with writeStringList as field 23, and the creator reads
     * it back as an ArrayList, or leaves it null if field 23 is absent.
     */
    public final List safelistedEvents;
    public final String ephemeralAppInstanceId;
    public final long latestOpenTime;
    public final int clientUploadEligibility;
    public final String sessionStitchingToken;
    public final boolean sgtmUploadEnabled;
    public final long targetOsVersion;
    public final int consentSource;
    public final String serializedNpaMetadata;

    static {
        CREATOR = new AppMetadataCreator();
    }

    /**
     * Validating constructor. Its parameter order differs from the second constructor's: here
     * appVersionInt comes fourth and appStore fifth, while the other takes appStore fourth and
     * appVersionInt right after firstOpen. Check positions in both when adding a field.
     */
    public AppMetadata(String packageName, String gmpAppId, String appVersion, long appVersionInt, String appStore, long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen, String firebaseInstanceId, long firstOpenTime, int appType, boolean adidReportingEnabled, boolean deferredAnalyticsCollection, Boolean npaMetadataValue, long dynamiteVersion, List safelistedEvents, String consentSettings, String ephemeralAppInstanceId, String sessionStitchingToken, boolean sgtmUploadEnabled, long targetOsVersion, int consentSource, String dmaConsentSettings, int adServicesVersion, long attributionEligibilityStatus, String sgtmPreviewKey, String serializedNpaMetadata, long latestOpenTime, int clientUploadEligibility) {
        // Rejects packageName through Preconditions before any field is assigned, so a failing
        // check leaves no partly built object.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true both for null and for a zero-length string, so both end up
        // stored as null. Any other value, such as "x", is kept as given.
        this.gmpAppId = true == TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appVersion = appVersion;
        this.appVersionInt = appVersionInt;
        this.appStore = appStore;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.firebaseInstanceId = firebaseInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appType = appType;
        this.adidReportingEnabled = adidReportingEnabled;
        this.deferredAnalyticsCollection = deferredAnalyticsCollection;
        this.npaMetadataValue = npaMetadataValue;
        this.dynamiteVersion = dynamiteVersion;
        this.safelistedEvents = safelistedEvents;
        this.consentSettings = consentSettings;
        this.ephemeralAppInstanceId = ephemeralAppInstanceId;
        this.sessionStitchingToken = sessionStitchingToken;
        this.sgtmUploadEnabled = sgtmUploadEnabled;
        this.targetOsVersion = targetOsVersion;
        this.consentSource = consentSource;
        this.dmaConsentSettings = dmaConsentSettings;
        this.adServicesVersion = adServicesVersion;
        this.attributionEligibilityStatus = attributionEligibilityStatus;
        this.sgtmPreviewKey = sgtmPreviewKey;
        this.serializedNpaMetadata = serializedNpaMetadata;
        this.latestOpenTime = latestOpenTime;
        this.clientUploadEligibility = clientUploadEligibility;
    }

    /**
     * Non-validating constructor used by AppMetadataCreator. It stores each argument as given,
     * with neither the packageName check nor the gmpAppId normalization, so a parcel's values come
     * back exactly as they were written.
     */
    public AppMetadata(String packageName, String gmpAppId, String appVersion, String appStore, long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen, long appVersionInt, String firebaseInstanceId, long firstOpenTime, int appType, boolean adidReportingEnabled, boolean deferredAnalyticsCollection, Boolean npaMetadataValue, long dynamiteVersion, List safelistedEvents, String consentSettings, String ephemeralAppInstanceId, String sessionStitchingToken, boolean sgtmUploadEnabled, long targetOsVersion, int consentSource, String dmaConsentSettings, int adServicesVersion, long attributionEligibilityStatus, String sgtmPreviewKey, String serializedNpaMetadata, long latestOpenTime, int clientUploadEligibility) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appVersion = appVersion;
        this.appVersionInt = appVersionInt;
        this.appStore = appStore;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.firebaseInstanceId = firebaseInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appType = appType;
        this.adidReportingEnabled = adidReportingEnabled;
        this.deferredAnalyticsCollection = deferredAnalyticsCollection;
        this.npaMetadataValue = npaMetadataValue;
        this.dynamiteVersion = dynamiteVersion;
        this.safelistedEvents = safelistedEvents;
        this.consentSettings = consentSettings;
        this.ephemeralAppInstanceId = ephemeralAppInstanceId;
        this.sessionStitchingToken = sessionStitchingToken;
        this.sgtmUploadEnabled = sgtmUploadEnabled;
        this.targetOsVersion = targetOsVersion;
        this.consentSource = consentSource;
        this.dmaConsentSettings = dmaConsentSettings;
        this.adServicesVersion = adServicesVersion;
        this.attributionEligibilityStatus = attributionEligibilityStatus;
        this.sgtmPreviewKey = sgtmPreviewKey;
        this.serializedNpaMetadata = serializedNpaMetadata;
        this.latestOpenTime = latestOpenTime;
        this.clientUploadEligibility = clientUploadEligibility;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishVariableData needs at the end to close
        // the header with the object's size. The creator's validateObjectHeader reads that size
        // back to know where its field loop stops.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field IDs are the wire contract: each ID here must match the case in AppMetadataCreator
        // that reads it. IDs run from 2 to 38, but 13, 17, 19, 20, 24 and 33 are never written.
        // Writes follow ID order rather than declaration order, so appVersionInt goes out as 11,
        // between firstOpen and firebaseInstanceId.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, this.packageName);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.gmpAppId);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, this.appVersion);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 5, this.appStore);
        SafeParcelWriter.writeLong(parcel, 6, this.gmpVersion);
        SafeParcelWriter.writeLong(parcel, 7, this.devCertHash);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 8, this.healthMonitor);
        SafeParcelWriter.writeBoolean(parcel, 9, this.measurementEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.firstOpen);
        SafeParcelWriter.writeLong(parcel, 11, this.appVersionInt);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 12, this.firebaseInstanceId);
        SafeParcelWriter.writeLong(parcel, 14, this.firstOpenTime);
        SafeParcelWriter.writeInt(parcel, 15, this.appType);
        SafeParcelWriter.writeBoolean(parcel, 16, this.adidReportingEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, this.deferredAnalyticsCollection);
        SafeParcelWriter.writeBooleanObject$ar$ds(parcel, 21, this.npaMetadataValue);
        SafeParcelWriter.writeLong(parcel, 22, this.dynamiteVersion);
        SafeParcelWriter.writeStringList$ar$ds(parcel, 23, this.safelistedEvents);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 25, this.consentSettings);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 26, this.ephemeralAppInstanceId);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 27, this.sessionStitchingToken);
        SafeParcelWriter.writeBoolean(parcel, 28, this.sgtmUploadEnabled);
        SafeParcelWriter.writeLong(parcel, 29, this.targetOsVersion);
        SafeParcelWriter.writeInt(parcel, 30, this.consentSource);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 31, this.dmaConsentSettings);
        SafeParcelWriter.writeInt(parcel, 32, this.adServicesVersion);
        SafeParcelWriter.writeLong(parcel, 34, this.attributionEligibilityStatus);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 35, this.sgtmPreviewKey);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 36, this.serializedNpaMetadata);
        SafeParcelWriter.writeLong(parcel, 37, this.latestOpenTime);
        SafeParcelWriter.writeInt(parcel, 38, this.clientUploadEligibility);
        // Must come after the last field write. A field written after this call would lie outside
        // the size recorded in the header, and the reader's loop would stop before reaching it.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
