/*
 * Builds a new A2Elements on each get() call from two static lookup tables in A2ElementsData and
 * an A2ContentIds fetched from the injected provider. Nothing is cached here, so whether the
 * content IDs are shared depends on that provider.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.analytics2.A2ElementsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetA2ElementsFactory implements Factory {

    private final Provider a2ContentIdsProvider;

    public MainGNewsModule_GetA2ElementsFactory(Provider a2ContentIdsProvider) {
        this.a2ContentIdsProvider = a2ContentIdsProvider;
    }

    @Override
    public final Object get() {
        return new A2Elements(
            A2ElementsData.CARD_RESOURCE_ID_TO_ELEMENT_TYPE,
            A2ElementsData.ACTIVITY_CLASS_TO_ELEMENT_TYPE,
            (A2ContentIds) a2ContentIdsProvider.get()
        );
    }
}
