/*
 * Supplies the display template util from DependenciesImpl's shared memoized component holder,
 * looking it up again on each get call.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DisplayTemplateUtilProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DisplayTemplateUtilProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDisplayTemplateUtil();
    }
}
