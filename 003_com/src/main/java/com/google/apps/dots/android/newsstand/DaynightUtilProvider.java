/*
 * Supplies the day-night util from DependenciesImpl's memoized component holder, reading the
 * holder on every get rather than keeping the util here.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DaynightUtilProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DaynightUtilProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDaynightUtil();
    }
}
