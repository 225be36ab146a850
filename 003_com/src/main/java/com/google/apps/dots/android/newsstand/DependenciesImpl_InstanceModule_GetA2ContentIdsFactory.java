package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetA2ContentIdsFactory implements Factory {
    private final Provider<Context> contextProvider;

    public DependenciesImpl_InstanceModule_GetA2ContentIdsFactory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // The flag is read from resources on every get(), so each call builds a new A2ContentIds.
        return (A2ContentIds)Preconditions.checkNotNull(new A2ContentIds(this.contextProvider.get().getResources().getBoolean(R.bool.crash_on_unknown_a2_node_type)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
