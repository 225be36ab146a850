/*
 * Creates RestartIntentHandler instances for dependency injection. It builds a new handler on each
 * get from a registration facade and an optional notifications refresher.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestartIntentHandler_Factory implements Factory {
    private final Provider gnpChimeRegistrationFacadeProvider;
    private final Provider notificationsRefresherProvider;

    public RestartIntentHandler_Factory(Provider gnpChimeRegistrationFacadeProvider, Provider notificationsRefresherProvider) {
        this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
        this.notificationsRefresherProvider = notificationsRefresherProvider;
    }

    @Override
    public final Object get() {
        // The facade provider is cast to its concrete factory, so the resolved value is the Impl
        // type that the handler constructor takes.
        GnpChimeRegistrationFacadeImpl impl = ((GnpChimeRegistrationFacadeImpl_Factory) this.gnpChimeRegistrationFacadeProvider).get();
        // The refresher arrives wrapped in a Guava Optional rather than as a bare instance. The
        // cast ties this slot to one provider class and fails with a ClassCastException for any
        // other.
        Optional optional = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.notificationsRefresherProvider).get();
        return new RestartIntentHandler(impl, optional);
    }
}
