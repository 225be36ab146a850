/*
 * Wraps a single consent status decoded from its one-character serialized form.
 */
package com.google.android.gms.measurement.internal;

import android.text.TextUtils;

final class AdsPersonalizationSettings {
    public final ScionConsentSettings$ConsentStatus consentStatus;

    public AdsPersonalizationSettings(ScionConsentSettings$ConsentStatus scionConsentSettings$ConsentStatus) {
        this.consentStatus = scionConsentSettings$ConsentStatus;
    }

    static AdsPersonalizationSettings fromSerializedForm(String str) {
        // Null, empty or multi-character input, such as "ab", becomes UNINITIALIZED; only a string
        // of exactly one character is decoded by ScionConsentSettings.
        return new AdsPersonalizationSettings((TextUtils.isEmpty(str) || str.length() > 1) ? ScionConsentSettings$ConsentStatus.UNINITIALIZED : ScionConsentSettings.serializedFormToConsentStatus(str.charAt(0)));
    }
}
