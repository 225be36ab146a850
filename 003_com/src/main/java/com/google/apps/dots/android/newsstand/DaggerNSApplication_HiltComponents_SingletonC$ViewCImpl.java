/*
 * Per-view injection component holding references to both the singleton and the activity
 * components. The constructor builds the follow button controller factory once, from the
 * singleton's following utility and preferences providers, and wraps it for injection. The two
 * inject methods fill view fields with values resolved from singleton providers.
 * nSVisualElementBindletFactory combines singleton logging providers with the activity's cluster
 * manager provider.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import com.google.apps.dots.android.modules.widgets.followbutton.DefaultFollowButtonControllerFactory_Impl;
import com.google.apps.dots.android.modules.widgets.followbutton.DefaultFollowButtonController_Factory;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView_GeneratedInjector;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView_MembersInjector;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView_GeneratedInjector;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView_MembersInjector;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl extends
        NSApplication_HiltComponents$ViewC implements CardSourceItemClickableMenuView_GeneratedInjector,
        EditableRecyclerView_GeneratedInjector {
    public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    final DefaultFollowButtonController_Factory defaultFollowButtonControllerProvider;
    public final Provider defaultFollowButtonControllerFactoryProvider;

    public DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        // Built once per view component, so every follow button controller made through this
        // component shares this factory and its two singleton providers.
        DefaultFollowButtonController_Factory followButtonControllerFactory =
                new DefaultFollowButtonController_Factory(
                        singletonCImpl.followingUtilImplProvider,
                        singletonCImpl.preferencesImplProvider);
        this.defaultFollowButtonControllerProvider = followButtonControllerFactory;
        // InstanceFactory.create wraps the one factory instance, so each get on this provider
        // returns that same object.
        this.defaultFollowButtonControllerFactoryProvider =
                InstanceFactory.create(
                        new DefaultFollowButtonControllerFactory_Impl(
                                followButtonControllerFactory));
    }

    /**
     * Only the snackbar helper is set, and it is resolved from the singleton provider at the
     * moment of injection.
     */
    @Override
    public final void injectCardSourceItemClickableMenuView(
            CardSourceItemClickableMenuView cardSourceItemClickableMenuView) {
        CardSourceItemClickableMenuView_MembersInjector.injectSnackbarUtil(
                cardSourceItemClickableMenuView,
                (SnackbarUtil) this.singletonCImpl.snackbarUtilProvider.get());
    }

    /**
     * Both the bitmap pool and the impairment mitigation helper are resolved at this call and set
     * through the view's members injector.
     */
    @Override
    public final void injectEditableRecyclerView(EditableRecyclerView editableRecyclerView) {
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        EditableRecyclerView_MembersInjector.injectCachingBitmapPool(
                editableRecyclerView,
                (CachingBitmapPool) singletonCImpl.getCachingBitmapPoolProvider.get());
        EditableRecyclerView_MembersInjector.injectImpairmentMitigationHelper(
                editableRecyclerView,
                (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get());
    }

    /**
     * Each call returns a new bindlet factory. It passes providers rather than values, so nothing
     * is resolved until the factory uses them. The cluster manager provider is its only input from
     * the activity component.
     */
    public final NSVisualElementBindletFactory nSVisualElementBindletFactory() {
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        return new NSVisualElementBindletFactory(singletonCImpl.visualElementsProvider, singletonCImpl.viewVisualElementsProvider, singletonCImpl.bindInteractionLoggerProvider, this.activityCImpl.flatClusterManagerProvider);
    }
}
