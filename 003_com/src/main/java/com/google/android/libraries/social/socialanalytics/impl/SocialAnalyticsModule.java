/*
 * Factory that the adapter calls to get the analytics implementations. Every getter builds a new
 * object on each call and keeps no state.
 */
package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;

import com.google.android.libraries.social.analytics.AuthenticationProvider;
import com.google.android.libraries.social.analytics.crash.LoggedUncaughtExceptionHandlerWrapper;
import com.google.android.libraries.social.analytics.impl.EventHandler;

public final class SocialAnalyticsModule {
    public AnalyticsTransmitter getAnalyticsTransmitter(Context context) {
        return new AnalyticsTransmitterImpl(context);
    }

    public EventHandler[] getEventHandlers(Context context) {
        // Order is fixed: the social extension handler comes first and the Cronet histogram
        // handler second, and both get the same context.
        return new EventHandler[]{new SocialExtensionEventHandler(context), new CronetHistogramEventHandler(context)};
    }

    public AuthenticationProvider getAuthenticationProvider() {
        return new AuthenticationProviderImpl();
    }

    public LoggedUncaughtExceptionHandlerWrapper getLoggedUncaughtExceptionHandlerWrapper(Context context) {
        return new LoggedUncaughtExceptionHandlerWrapperImpl(context);
    }
}
