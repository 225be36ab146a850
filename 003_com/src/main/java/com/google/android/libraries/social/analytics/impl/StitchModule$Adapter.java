/*
 * Registers an AnalyticsLogger for a context with a stitch Binder. bindAnalyticsLogger first
 * creates the shared StitchModule under a class-wide lock. It then builds an AnalyticsLoggerImpl
 * whose provider looks up the EventHandler bindings of the same context. Last, it binds that
 * logger as the value for the AnalyticsLogger key.
 */
package com.google.android.libraries.social.analytics.impl;

import android.content.Context;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.stitch.binder.Binder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public final class StitchModule$Adapter {
    private static StitchModule module;
    /**
     * Key string equal to the fully qualified name of the AnalyticsLogger interface.
     */
    public static final String ANALYTICSLOGGER = AnalyticsLogger.class.getName();

    public static void bindAnalyticsLogger(final Context context, Binder binder) {
        // The class lock makes concurrent first calls create exactly one StitchModule.
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // Supplies an unmodifiable copy of all event handlers bound for the context.
        AnalyticsLoggerImpl impl =
                new AnalyticsLoggerImpl(
                        new Provider<Set<EventHandler>>() {
                            @Override
                            public Set<EventHandler> get() {
                                // Each get call runs Binder.getAll again into a new HashSet, so
                                // duplicate handlers collapse and callers cannot modify the
                                // returned set.
                                return Collections.unmodifiableSet(
                                        new HashSet<EventHandler>(Binder.getAll(context, EventHandler.class)));
                            }
                        });

        binder.bindKeyValue(AnalyticsLogger.class, impl);
    }
}
