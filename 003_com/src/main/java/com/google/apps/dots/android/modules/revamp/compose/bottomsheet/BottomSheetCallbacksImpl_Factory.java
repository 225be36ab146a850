/*
 * Dagger factory that builds a BottomSheetCallbacksImpl from seven injected providers plus an
 * executor taken from a static module method. The constructor only stores the providers. Each
 * get() call resolves them in a fixed order and constructs a new instance, so nothing is cached
 * here and repeated calls give distinct objects.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import com.google.apps.dots.android.modules.feedback.BadContentReporter;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageModule_ProvideExecutorFactory;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class BottomSheetCallbacksImpl_Factory implements Factory<BottomSheetCallbacksImpl> {
    /**
     * All providers use the raw Provider type, so their element types are only checked by the
     * casts in get().
     */
    private final Provider badContentReporterProvider;
    private final Provider editionUtilShimProvider;
    private final Provider facetSelectorLoaderFactoryProvider;
    private final Provider followingUtilProvider;
    private final Provider globalFollowingStateProvider;
    private final Provider preferencesProvider;
    private final Provider suggestListLoaderFactoryProvider;

    /**
     * Parameter order differs from field order. Every argument has the same raw Provider type, so
     * a swapped argument compiles and only fails as a ClassCastException when get() runs.
     */
    public BottomSheetCallbacksImpl_Factory(Provider preferencesProvider, Provider badContentReporterProvider, Provider suggestListLoaderFactoryProvider, Provider facetSelectorLoaderFactoryProvider, Provider followingUtilProvider, Provider editionUtilShimProvider, Provider globalFollowingStateProvider) {
        this.preferencesProvider = preferencesProvider;
        this.badContentReporterProvider = badContentReporterProvider;
        this.suggestListLoaderFactoryProvider = suggestListLoaderFactoryProvider;
        this.facetSelectorLoaderFactoryProvider = facetSelectorLoaderFactoryProvider;
        this.followingUtilProvider = followingUtilProvider;
        this.editionUtilShimProvider = editionUtilShimProvider;
        this.globalFollowingStateProvider = globalFollowingStateProvider;
    }

    @Override
    public final BottomSheetCallbacksImpl get() {
        Preferences preferences = (Preferences) this.preferencesProvider.get();
        BadContentReporter badContentReporter = (BadContentReporter) this.badContentReporterProvider.get();
        // These two providers are not called. They are cast to InstanceFactory and their stored
        // instance is read directly, so each must be bound as an InstanceFactory or the cast
        // throws. The same object is reused on every get().
        DefaultSuggestItemListLoaderFactory_Impl defaultSuggestItemListLoaderFactory_Impl = (DefaultSuggestItemListLoaderFactory_Impl) ((InstanceFactory) this.suggestListLoaderFactoryProvider).instance;
        DefaultFacetSelectorLoaderFactory_Impl defaultFacetSelectorLoaderFactory_Impl = (DefaultFacetSelectorLoaderFactory_Impl) ((InstanceFactory) this.facetSelectorLoaderFactoryProvider).instance;
        FollowingUtil followingUtil = (FollowingUtil) this.followingUtilProvider.get();
        EditionUtilShim editionUtilShim = (EditionUtilShim) this.editionUtilShimProvider.get();
        GlobalFollowingStateImpl globalFollowingStateImpl = (GlobalFollowingStateImpl) this.globalFollowingStateProvider.get();
        // The executor is not injected through this factory's constructor. It always comes from
        // the full-coverage module's static provider method.
        Executor provideExecutor = FullCoverageModule_ProvideExecutorFactory.provideExecutor();
        // The arguments are passed to the constructor in this order: preferences, reporter,
        // suggest-list loader factory, facet selector loader factory, following util, edition
        // shim, following state, executor.
        return new BottomSheetCallbacksImpl(preferences, badContentReporter, defaultSuggestItemListLoaderFactory_Impl, defaultFacetSelectorLoaderFactory_Impl, followingUtil, editionUtilShim, globalFollowingStateImpl, provideExecutor);
    }
}
