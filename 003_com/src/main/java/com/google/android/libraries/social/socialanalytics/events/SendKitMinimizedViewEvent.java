/*
 * Immutable analytics event for the SendKit minimized view. It holds suggestion counts, visibility
 * and permission flags, cache details and a set of millisecond timings, all fixed by the
 * constructor. toString prints every field under the US locale, in the constructor's parameter
 * order.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

import java.util.Locale;

public final class SendKitMinimizedViewEvent implements AnalyticsEvent {
    /**
     * Stored as given; no range is checked here.
     */
    private final int cacheSize;
    private final int clientIdOrdinal;
    /**
     * The millisecond timings are int fields, so each holds at most Integer.MAX_VALUE, about 24.8
     * days.
     */
    private final int fragmentInitializationTimeMillis;
    private final boolean isContactsPermissionsGranted;
    private final boolean isMoreButtonVisible;
    private final boolean isShowDeviceContactsVisible;
    private final int layoutEnabledTimeMillis;
    private final int loadingTimeMillis;
    private final int numInAppSuggestions;
    private final int numRows;
    private final int numTopSuggestions;
    private final int timeSinceLastCacheRefreshMillis;
    private final int topSuggestionsLoadTimeMillis;
    private final int uiLoadTimeAfterSuggestionsReadyMillis;
    private final int uiRenderTimeMillis;
    private final int uiSetupTimeMillis;

    /**
     * Sixteen values are stored in parameter order. Several adjacent parameters share the same
     * type: the boolean flags are in positions 2 to 4 and the int timings in positions 6 to 12.
     * Swapped arguments compile without error, so call sites should be checked by position.
     */
    public SendKitMinimizedViewEvent(int numTopSuggestions, boolean isShowDeviceContactsVisible, boolean isMoreButtonVisible, boolean isContactsPermissionsGranted, int numInAppSuggestions, int loadingTimeMillis, int uiLoadTimeAfterSuggestionsReadyMillis, int fragmentInitializationTimeMillis, int topSuggestionsLoadTimeMillis, int layoutEnabledTimeMillis, int uiSetupTimeMillis, int uiRenderTimeMillis, int cacheSize, int timeSinceLastCacheRefreshMillis, int numRows, int clientIdOrdinal, String sendKitOpenerId) {
        this.numTopSuggestions = numTopSuggestions;
        this.isShowDeviceContactsVisible = isShowDeviceContactsVisible;
        this.isMoreButtonVisible = isMoreButtonVisible;
        this.isContactsPermissionsGranted = isContactsPermissionsGranted;
        this.numInAppSuggestions = numInAppSuggestions;
        this.loadingTimeMillis = loadingTimeMillis;
        this.uiLoadTimeAfterSuggestionsReadyMillis = uiLoadTimeAfterSuggestionsReadyMillis;
        this.fragmentInitializationTimeMillis = fragmentInitializationTimeMillis;
        this.topSuggestionsLoadTimeMillis = topSuggestionsLoadTimeMillis;
        this.layoutEnabledTimeMillis = layoutEnabledTimeMillis;
        this.uiSetupTimeMillis = uiSetupTimeMillis;
        this.uiRenderTimeMillis = uiRenderTimeMillis;
        this.cacheSize = cacheSize;
        this.timeSinceLastCacheRefreshMillis = timeSinceLastCacheRefreshMillis;
        this.numRows = numRows;
        this.clientIdOrdinal = clientIdOrdinal;
    }

    @Override // com.google.android.libraries.social.analytics.AnalyticsEvent
    public final void onRecord$ar$ds() {
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels drop the "is" prefix for two flags (showDeviceContactsVisible, moreButtonVisible)
        // but keep it for isContactsPermissionsGranted, and the arguments follow the same order as
        // the labels.
        return String.format(Locale.US, "SendKitMinimizedViewEvent {numTopSuggestions: %d, showDeviceContactsVisible: %b, moreButtonVisible: %b isContactsPermissionsGranted: %b, numInAppSuggestions: %d, loadingTimeMillis: %d, uiLoadTimeAfterSuggestionsReadyMillis: %d, fragmentInitializationTimeMillis: %d, topSuggestionsLoadTimeMillis: %d, layoutEnabledTimeMillis: %d, uiSetupTimeMillis: %d, uiRenderTimeMillis: %d, cacheSize: %d, timeSinceLastCacheRefreshMillis: %d, numRows: %d, clientIdOrdinal: %d}", Integer.valueOf(this.numTopSuggestions), Boolean.valueOf(this.isShowDeviceContactsVisible), Boolean.valueOf(this.isMoreButtonVisible), Boolean.valueOf(this.isContactsPermissionsGranted), Integer.valueOf(this.numInAppSuggestions), Integer.valueOf(this.loadingTimeMillis), Integer.valueOf(this.uiLoadTimeAfterSuggestionsReadyMillis), Integer.valueOf(this.fragmentInitializationTimeMillis), Integer.valueOf(this.topSuggestionsLoadTimeMillis), Integer.valueOf(this.layoutEnabledTimeMillis), Integer.valueOf(this.uiSetupTimeMillis), Integer.valueOf(this.uiRenderTimeMillis), Integer.valueOf(this.cacheSize), Integer.valueOf(this.timeSinceLastCacheRefreshMillis), Integer.valueOf(this.numRows), Integer.valueOf(this.clientIdOrdinal));
    }
}
