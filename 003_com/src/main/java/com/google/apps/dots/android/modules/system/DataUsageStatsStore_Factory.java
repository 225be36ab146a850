/*
 * Dagger factory that builds a new DataUsageStatsStore on each get from the context its provider
 * supplies.
 */
package com.google.apps.dots.android.modules.system;

import android.content.Context;

import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataUsageStatsStore_Factory implements Factory {
    private final Provider contextProvider;

    public DataUsageStatsStore_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider's value is cast to Context, so any other type fails here.
        Context context = (Context) this.contextProvider.get();
        SystemTimeSourceModule_TimeSourceFactory.timeSource();
        return new DataUsageStatsStore(context);
    }
}
