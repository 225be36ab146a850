/*
 * Dagger factory that needs no dependencies; each get call builds a new default time provider
 * rather than returning a shared one.
 */
package com.google.apps.dots.android.modules.util;

import dagger.internal.Factory;

public final class CurrentTimeProvider_DefaultCurrentTimeProvider_Factory implements Factory<CurrentTimeProvider$DefaultCurrentTimeProvider> {
    @Override
    public final CurrentTimeProvider$DefaultCurrentTimeProvider get(
    ) {
        return new CurrentTimeProvider$DefaultCurrentTimeProvider();
    }
}
