/*
 * Dagger factory that builds a VisualElementHelper from four providers, creating a new helper on
 * each get call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.logging.ve.primitives.VePrimitives;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideInteractionEventBusFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideTapMapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisualElementHelper_Factory implements Factory {
    private final Provider appStatelessRenderingObjectsProvider;
    private final Provider interactionEventBusProvider;
    private final Provider tapMapperProvider;
    private final Provider vePrimitivesProvider;

    /**
     * Arguments map by position: the first is the VePrimitives provider, the second the
     * interaction event bus, the third the app stateless rendering objects, and the fourth the tap
     * mapper. The fields are declared in a different order.
     */
    public VisualElementHelper_Factory(Provider provider, Provider provider2,
                                       Provider provider3, Provider provider4) {
        this.vePrimitivesProvider = provider;
        this.interactionEventBusProvider = provider2;
        this.appStatelessRenderingObjectsProvider = provider3;
        this.tapMapperProvider = provider4;
    }

    @Override
    public final VisualElementHelper get() {
        // Three providers are cast to their concrete CommonDaggerModule factory classes before get
        // is called, so passing any other Provider type in those positions throws
        // ClassCastException when a helper is built.
        return new VisualElementHelper((VePrimitives) vePrimitivesProvider.get(), ((CommonDaggerModule_ProvideInteractionEventBusFactory) interactionEventBusProvider).get(), ((CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory) appStatelessRenderingObjectsProvider).get(), ((CommonDaggerModule_ProvideTapMapperFactory) tapMapperProvider).get());
    }
}
