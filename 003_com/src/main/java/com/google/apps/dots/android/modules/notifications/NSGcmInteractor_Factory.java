/*
 * Dagger factory for NSGcmInteractor. Each get() pulls the context, NSGcmClient, preferences and
 * GcmUtil from their providers, wraps the push message action director provider in a lazy, and
 * builds a new interactor.
 */
package com.google.apps.dots.android.modules.notifications;

import android.content.Context;

import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.pushmessage.NSGcmClient;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSGcmInteractor_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gcmUtilProvider;
    private final Provider nsGcmClientProvider;
    private final Provider prefsProvider;
    private final Provider pushMessageActionDirectorProvider;

    public NSGcmInteractor_Factory(Provider contextProvider, Provider nsGcmClientProvider, Provider prefsProvider, Provider pushMessageActionDirectorProvider, Provider gcmUtilProvider) {
        this.contextProvider = contextProvider;
        this.nsGcmClientProvider = nsGcmClientProvider;
        this.prefsProvider = prefsProvider;
        this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
        this.gcmUtilProvider = gcmUtilProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be an ApplicationContextModule_ProvideContextFactory; any
        // other provider type makes this cast throw a ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        NSGcmClient nsGcmClient = (NSGcmClient) this.nsGcmClientProvider.get();
        Preferences prefs = (Preferences) this.prefsProvider.get();
        // DoubleCheck.lazy does not fetch the director now. It fetches it on the first get() of
        // the Lazy and reuses that instance after that.
        Lazy lazy = DoubleCheck.lazy(this.pushMessageActionDirectorProvider);
        GcmUtil gcmUtil = (GcmUtil) this.gcmUtilProvider.get();
        // The time source is requested but not passed to the constructor.
        SystemTimeSourceModule_TimeSourceFactory.timeSource();
        // The constructor takes arguments in a different order from the factory's, and the time
        // source is not among them.
        return new NSGcmInteractor(context, nsGcmClient, prefs, lazy, gcmUtil);
    }
}
