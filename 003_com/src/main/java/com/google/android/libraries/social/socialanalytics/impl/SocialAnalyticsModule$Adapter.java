/*
 * Static adapter that registers the analytics module's objects with a Binder. Every bind method
 * first creates the shared SocialAnalyticsModule if it does not exist yet, then binds whatever the
 * module's matching getter returns. The string constants hold the class names of the types being
 * bound.
 */
package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;

import com.google.android.libraries.social.analytics.AuthenticationProvider;
import com.google.android.libraries.social.analytics.crash.LoggedUncaughtExceptionHandlerWrapper;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.stitch.binder.Binder;

public final class SocialAnalyticsModule$Adapter {
    public static final String AUTHENTICATIONPROVIDER = AuthenticationProvider.class.getName();
    public static final String LOGGEDUNCAUGHTEXCEPTIONHANDLERWRAPPER = LoggedUncaughtExceptionHandlerWrapper.class.getName();
    /**
     * This one module instance is shared by all four bind methods. Whichever bind method runs
     * first creates it, and it is reused afterwards.
     */
    private static SocialAnalyticsModule module;

    public static void bindLoggedUncaughtExceptionHandlerWrapper(Context context, Binder binder) {
        if (module == null) {
            module = new SocialAnalyticsModule();
        }
        // The module builds a new wrapper on each call, so binding twice gives two separate
        // objects.
        binder.bind(LoggedUncaughtExceptionHandlerWrapper.class, module.getLoggedUncaughtExceptionHandlerWrapper(context));
    }

    public static final String EVENTHANDLER = EventHandler.class.getName();

    public static final String ANALYTICSTRANSMITTER = AnalyticsTransmitter.class.getName();

    public static void bindAnalyticsTransmitter(Context context, Binder binder) {
        if (module == null) {
            module = new SocialAnalyticsModule();
        }
        binder.bind(AnalyticsTransmitter.class, module.getAnalyticsTransmitter(context));
    }

    public static void bindEventHandler(Context context, Binder binder) {
        if (module == null) {
            module = new SocialAnalyticsModule();
        }
        // Unlike the other methods, this one passes a whole array to multiBind instead of one
        // object to bind. The module currently supplies two handlers.
        binder.multiBind(EventHandler.class, module.getEventHandlers(context));
    }

    public static void bindAuthenticationProvider(Context context, Binder binder) {
        if (module == null) {
            module = new SocialAnalyticsModule();
        }
        // The authentication provider is the only object here built without the context.
        binder.bind(AuthenticationProvider.class, module.getAuthenticationProvider());
    }
}
