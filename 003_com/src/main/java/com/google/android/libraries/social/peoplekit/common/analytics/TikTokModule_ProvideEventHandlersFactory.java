/*
 * Dagger factory that builds a new one-element set of event handlers on each get call. It takes
 * the application context and builds a clearcut logger under the SENDKIT log source with the
 * PeopleKit compliance provider attached. It then wraps both in one PeopleKitEventHandler.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$Builder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Provider;

public final class TikTokModule_ProvideEventHandlersFactory implements Factory {
    private final Provider contextProvider;

    public TikTokModule_ProvideEventHandlersFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The cast assumes the provider is the Hilt application-context factory; any other
        // provider type throws ClassCastException here.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        HashSet eventHandlers = new HashSet();

        ClearcutLogger$Builder clearcutLoggerBuilder =
                new ClearcutLogger$Builder(context, "SENDKIT");
        // Must be set before build() so the built logger carries the fixed PeopleKit compliance
        // data.
        clearcutLoggerBuilder.complianceDataProvider = PeopleKitComplianceDataProvider.INSTANCE;
        ClearcutLogger clearcutLogger = clearcutLoggerBuilder.build();

        new HashMap();
        
        eventHandlers.add(new PeopleKitEventHandler(context, clearcutLogger));

        return eventHandlers;
    }
}
