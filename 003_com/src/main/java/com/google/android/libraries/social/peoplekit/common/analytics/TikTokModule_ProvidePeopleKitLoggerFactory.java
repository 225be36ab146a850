/*
 * Dagger factory that builds a PeopleKitLoggerImpl from an analytics logger, a Context and the
 * PeopleKitEventHandler picked out of a set of generic event handlers. Each get() call queries all
 * three providers again and constructs a new logger, so callers share nothing unless Dagger scopes
 * the binding.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;

import com.google.android.libraries.social.analytics.impl.AnalyticsLoggerImpl;
import com.google.android.libraries.social.analytics.impl.EventHandler;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class TikTokModule_ProvidePeopleKitLoggerFactory implements Factory<PeopleKitLoggerImpl> {
    private final Provider<AnalyticsLoggerImpl> analyticsLoggerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Set<EventHandler>> eventHandlersProvider;

    public final PeopleKitLoggerImpl get() {
        AnalyticsLoggerImpl analyticsLoggerImpl = this.analyticsLoggerProvider.get();
        Context context = this.contextProvider.get();
        // Raw types are used here, so each element is cast to EventHandler and then checked with
        // instanceof before the narrower cast.
        Iterator it = ((Set) this.eventHandlersProvider.get()).iterator();
        // If the set holds no PeopleKitEventHandler this stays null, and the logger is built with
        // a null handler.
        PeopleKitEventHandler handler = null;
        // The last PeopleKitEventHandler in the set wins.
        while (it.hasNext()) {
            EventHandler eventHandler = (EventHandler) it.next();
            if (eventHandler instanceof PeopleKitEventHandler) {
                handler = (PeopleKitEventHandler) eventHandler;
            }
        }
        return new PeopleKitLoggerImpl(analyticsLoggerImpl, context, handler);
    }

    public TikTokModule_ProvidePeopleKitLoggerFactory(Provider<AnalyticsLoggerImpl> analyticsLoggerProvider, Provider<Context> contextProvider, Provider<Set<EventHandler>> eventHandlersProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.contextProvider = contextProvider;
        this.eventHandlersProvider = eventHandlersProvider;
    }
}
