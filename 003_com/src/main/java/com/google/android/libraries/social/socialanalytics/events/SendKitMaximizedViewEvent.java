/*
 * Immutable analytics event that holds counts and flags about the SendKit maximized view, set once
 * in the constructor. toString formats them with the US locale so the digits come out the same
 * under any default locale.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

import java.util.Locale;

public final class SendKitMaximizedViewEvent implements AnalyticsEvent {
    private final int clientIdOrdinal;
    private final boolean hasDevicePermissions;
    private final boolean isShowDeviceContactsVisible;
    private final int numDeviceContacts;
    private final int numInAppSuggestions;
    private final int numTopSuggestions;

    /**
     * Assignments follow the parameter list, not the field declaration order, and the stored
     * values are never changed afterwards.
     */
    public SendKitMaximizedViewEvent(int numTopSuggestions, boolean isShowDeviceContactsVisible, int numDeviceContacts, boolean hasDevicePermissions, int numInAppSuggestions, int clientIdOrdinal, String sendKitOpenerId) {
        this.numTopSuggestions = numTopSuggestions;
        this.isShowDeviceContactsVisible = isShowDeviceContactsVisible;
        this.hasDevicePermissions = hasDevicePermissions;
        this.numDeviceContacts = numDeviceContacts;
        this.numInAppSuggestions = numInAppSuggestions;
        this.clientIdOrdinal = clientIdOrdinal;
    }

    @Override // com.google.android.libraries.social.analytics.AnalyticsEvent
    public final void onRecord$ar$ds() {
    }

    @Override // java.lang.Object
    public final String toString() {
        // The formatted text uses the label showDeviceContactsVisible for
        // isShowDeviceContactsVisible, so log searches should use that key.
        return String.format(Locale.US, "SendKitMaximizedViewEvent {numTopSuggestions: %d, showDeviceContactsVisible: %b, hasDevicePermissions: %b, numDeviceContacts: %d, numInAppSuggestions: %d, clientIdOrdinal: %d}", Integer.valueOf(this.numTopSuggestions), Boolean.valueOf(this.isShowDeviceContactsVisible), Boolean.valueOf(this.hasDevicePermissions), Integer.valueOf(this.numDeviceContacts), Integer.valueOf(this.numInAppSuggestions), Integer.valueOf(this.clientIdOrdinal));
    }
}
