/*
 * Rebuilds an AppMetadata from a safe-parcel written by AppMetadata.writeToParcel.
 * createFromParcel first gives every field a default. It then walks the field headers up to the
 * object's end, overwriting only the fields whose IDs appear, and finally passes all values to the
 * non-validating AppMetadata constructor. A field missing from the parcel therefore keeps its
 * default instead of failing the read.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the header written by beginObjectHeader and returns the end
        // position of this object. The loop below reads fields until the data position reaches
        // that end.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String gmpAppId = null;
        String appVersion = null;
        String appStore = null;
        String healthMonitor = null;
        String firebaseInstanceId = null;
        String sessionStitchingToken = null;
        Boolean npaMetadataValue = null;
        ArrayList safelistedEvents = null;
        // Unlike the other strings, four fall back to an empty string rather than null when their
        // field is absent: consentSettings, ephemeralAppInstanceId, serializedNpaMetadata and
        // dmaConsentSettings.
        String consentSettings = "";
        String ephemeralAppInstanceId = "";
        boolean sgtmUploadEnabled = false;
        // consentSource stays 100, not 0, when field 30 is absent.
        int consentSource = 100;
        String sgtmPreviewKey = null;
        String serializedNpaMetadata = "";
        String dmaConsentSettings = "";
        long gmpVersion = 0;
        long devCertHash = 0;
        long firstOpenTime = 0;
        long dynamiteVersion = 0;
        long targetOsVersion = 0;
        long attributionEligibilityStatus = 0;
        long latestOpenTime = 0;
        // Defaults to Integer.MIN_VALUE widened to long, which keeps "absent" apart from a real
        // version of 0.
        long appVersionInt = Integer.MIN_VALUE;
        int appType = 0;
        int adServicesVersion = 0;
        int clientUploadEligibility = 0;
        boolean firstOpen = false;
        // measurementEnabled and adidReportingEnabled default to true while the other booleans
        // default to false. A parcel without field 9 or field 16 therefore yields an object with
        // those flags on.
        boolean measurementEnabled = true;
        boolean deferredAnalyticsCollection = false;
        boolean adidReportingEnabled = true;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field starts with a header int. getFieldId takes the field ID from it, and the
            // whole header is passed to the read call, which uses it to read exactly that field's
            // data. For example, a header carrying ID 11 routes to readLong and sets
            // appVersionInt.
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    gmpAppId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    appVersion = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    appStore = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    gmpVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    devCertHash = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    healthMonitor = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    measurementEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    firstOpen = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    appVersionInt = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    firebaseInstanceId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    firstOpenTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 15:
                    appType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 16:
                    adidReportingEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    deferredAnalyticsCollection = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 21:
                    npaMetadataValue = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                case 22:
                    dynamiteVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 23:
                    safelistedEvents = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 25:
                    consentSettings = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 26:
                    ephemeralAppInstanceId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 27:
                    sessionStitchingToken = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 28:
                    sgtmUploadEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 29:
                    targetOsVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 30:
                    consentSource = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 31:
                    dmaConsentSettings = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 32:
                    adServicesVersion = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 34:
                    attributionEligibilityStatus = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 35:
                    sgtmPreviewKey = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 36:
                    serializedNpaMetadata = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 37:
                    latestOpenTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 38:
                    clientUploadEligibility = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // IDs with no case here are skipped using their header instead of failing the
                    // read, so the rest of the object still decodes. This includes 13 and 33,
                    // which AppMetadata never writes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms the read stopped exactly at the object's end. If the last field ran past it,
        // this call fails instead of returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the second constructor's order, with appStore fourth and appVersionInt
        // tenth. That constructor skips the packageName check, so a parcel without field 2 yields
        // an object whose packageName is null.
        return new AppMetadata(packageName, gmpAppId, appVersion, appStore, gmpVersion, devCertHash, healthMonitor, measurementEnabled, firstOpen, appVersionInt, firebaseInstanceId, firstOpenTime, appType, adidReportingEnabled, deferredAnalyticsCollection, npaMetadataValue, dynamiteVersion, safelistedEvents, consentSettings, ephemeralAppInstanceId, sessionStitchingToken, sgtmUploadEnabled, targetOsVersion, consentSource, dmaConsentSettings, adServicesVersion, attributionEligibilityStatus, sgtmPreviewKey, serializedNpaMetadata, latestOpenTime, clientUploadEligibility);
    }

    @Override
    public final Object[] newArray(int i) {
        // Lets Android build an AppMetadata[] when a parcel holds an array of these; i is the
        // requested length.
        return new AppMetadata[i];
    }
}
