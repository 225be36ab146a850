/*
 * Holds an integer event code for analytics; its record hooks do nothing and it reports no account
 * name.
 */
package com.google.android.libraries.social.socialanalytics.events;

import android.content.Context;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.AuthenticationProvider;

import java.util.Locale;

public final class MemoryEvent implements AnalyticsEvent {
    private static Boolean memoryLoggingEnabled;

    public int eventCode;

    @Override
    public void onRecord(final Context context) {
    }

    @Override
    public void onRecord$ar$ds() {
    }

    @Override
    public String getAccountName(final Context context, final AuthenticationProvider authenticationProvider) {
        return null;
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits ASCII whatever the device locale, so eventCode 7 prints as
        // "MemoryEvent eventCode = 7.".
        return String.format(Locale.US, "MemoryEvent eventCode = %d.", eventCode);
    }
}
