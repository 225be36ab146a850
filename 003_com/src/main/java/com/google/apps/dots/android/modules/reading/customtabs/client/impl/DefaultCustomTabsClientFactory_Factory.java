/*
 * Dagger factory returning a new, stateless DefaultCustomTabsClientFactory on every get().
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

import dagger.internal.Factory;

public final class DefaultCustomTabsClientFactory_Factory implements Factory {
    @Override
    public final Object get() {
        return new DefaultCustomTabsClientFactory();
    }
}
