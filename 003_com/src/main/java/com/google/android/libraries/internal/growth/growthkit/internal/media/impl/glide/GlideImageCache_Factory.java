/*
 * Dagger factory for GlideImageCache. Each get call reads the context and executor from their
 * providers, in that order, and builds a new GlideImageCache. Nothing is cached here, so any
 * sharing of one instance depends on how the component scopes this binding.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.media.impl.glide;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideImageCache_Factory implements Factory<GlideImageCache> {
    private final Provider<Context> contextProvider;
    private final Provider<ListeningExecutorService> executorProvider;

    @Override // javax.inject.Provider
    public final GlideImageCache get() {
        Context context = this.contextProvider.get();
        ListeningExecutorService executorService = this.executorProvider.get();
        return new GlideImageCache(context, executorService);
    }

    public GlideImageCache_Factory(Provider<Context> contextProvider, Provider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }
}
