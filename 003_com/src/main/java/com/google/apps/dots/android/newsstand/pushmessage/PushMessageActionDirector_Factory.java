/*
 * Builds a PushMessageActionDirector from one dependency taken from each of seven providers. The
 * constructor only stores the providers, and nothing is resolved until get() is called. Each call
 * to get() queries every provider again and constructs a new director, so any sharing of instances
 * is decided by the providers, not by this factory.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.notifications.NSGcmInteractor;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.PushMessageRouterShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushMessageActionDirector_Factory implements Factory {
    private final Provider clientStreamzProvider;
    private final Provider nsGcmInteractorProvider;
    private final Provider nsNotificationsInteractorProvider;
    private final Provider pushMessageRouterProvider;
    private final Provider prefsProvider;
    private final Provider appContextProvider;
    private final Provider gcmUtilProvider;

    /**
     * The providers are stored as given with no null check, so a null provider only surfaces as an
     * exception when get() dereferences it.
     */
    public PushMessageActionDirector_Factory(Provider clientStreamzProvider, Provider
            nsGcmInteractorProvider, Provider nsNotificationsInteractorProvider, Provider
            pushMessageRouterProvider, Provider prefsProvider, Provider appContextProvider,
            Provider gcmUtilProvider) {
        this.clientStreamzProvider = clientStreamzProvider;
        this.nsGcmInteractorProvider = nsGcmInteractorProvider;
        this.nsNotificationsInteractorProvider = nsNotificationsInteractorProvider;
        this.pushMessageRouterProvider = pushMessageRouterProvider;
        this.prefsProvider = prefsProvider;
        this.appContextProvider = appContextProvider;
        this.gcmUtilProvider = gcmUtilProvider;
    }

    /**
     * Each provided object is cast to the exact type the director's constructor takes. A provider
     * that yields the wrong type fails here with a ClassCastException rather than later inside the
     * director.
     */
    public final Object get() {
        ClientStreamz streamz = (ClientStreamz) clientStreamzProvider.get();
        NSGcmInteractor gcmInteractor = (NSGcmInteractor) nsGcmInteractorProvider.get();
        NSNotificationsInteractor notificationsInteractor = (NSNotificationsInteractor)
                nsNotificationsInteractorProvider.get();
        PushMessageRouterShim routerShim = (PushMessageRouterShim) pushMessageRouterProvider.get();
        Preferences preferences = (Preferences) prefsProvider.get();
        Context context = (Context) appContextProvider.get();
        GcmUtil util = (GcmUtil) gcmUtilProvider.get();
        // The argument order must match the director's constructor parameters. The fields are
        // declared, and read above, in that same order, which keeps the two easy to compare.
        return new PushMessageActionDirector(streamz, gcmInteractor, notificationsInteractor,
                routerShim, preferences, context, util);
    }
}
