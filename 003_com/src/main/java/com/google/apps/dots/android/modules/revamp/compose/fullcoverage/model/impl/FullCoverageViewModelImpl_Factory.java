/*
 * Dagger factory that builds a FullCoverageViewModelImpl from thirteen stored providers plus the
 * main-thread executor. The constructor only stores the providers. get resolves them on every
 * call, so each call returns a new view model. Three providers are cast to InstanceFactory and
 * their stored instance is read directly. Three more are cast to concrete callback factory types
 * before get is called. The remaining seven are resolved through plain get with a cast on the
 * result. Because of those casts, the wiring must pass providers of exactly those kinds, or get
 * throws ClassCastException.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageModule_ProvideExecutorFactory;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FullCoverageViewModelImpl_Factory implements Factory {
    /**
     * Fields are listed by name, but the constructor takes them in a different order, so match
     * arguments by name when changing the wiring.
     */
    private final Provider articleListLoaderFactoryProvider;
    private final Provider bookmarksCallbacksFactoryProvider;
    private final Provider dotsSemanticEventLoggerProvider;
    private final Provider editionIntentBuilderFactoryProvider;
    private final Provider followingCallbacksFactoryProvider;
    private final Provider fullCoverageAccountCallbacksProvider;
    private final Provider fullCoverageBottomSheetCallbacksProvider;
    private final Provider fullCoverageDenylistCallbacksProvider;
    private final Provider fullCoverageDeviceInfoCallbacksProvider;
    private final Provider fullCoverageDialogCallbacksProvider;
    private final Provider fullCoverageSnackbarCallbacksProvider;
    private final Provider fullCoverageTypefaceCallbacksProvider;
    private final Provider preferencesProvider;

    /**
     * Parameter order follows the view model's constructor arguments, leaving out the executor
     * that get inserts fourth. Every parameter is a raw Provider, so swapping two arguments still
     * compiles and only fails at the casts in get.
     */
    public FullCoverageViewModelImpl_Factory(Provider preferencesProvider, Provider articleListLoaderFactoryProvider, Provider dotsSemanticEventLoggerProvider, Provider editionIntentBuilderFactoryProvider, Provider fullCoverageAccountCallbacksProvider, Provider fullCoverageBottomSheetCallbacksProvider, Provider fullCoverageDenylistCallbacksProvider, Provider fullCoverageDeviceInfoCallbacksProvider, Provider fullCoverageDialogCallbacksProvider, Provider fullCoverageSnackbarCallbacksProvider, Provider fullCoverageTypefaceCallbacksProvider, Provider followingCallbacksFactoryProvider, Provider bookmarksCallbacksFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.articleListLoaderFactoryProvider = articleListLoaderFactoryProvider;
        this.dotsSemanticEventLoggerProvider = dotsSemanticEventLoggerProvider;
        this.editionIntentBuilderFactoryProvider = editionIntentBuilderFactoryProvider;
        this.fullCoverageAccountCallbacksProvider = fullCoverageAccountCallbacksProvider;
        this.fullCoverageBottomSheetCallbacksProvider = fullCoverageBottomSheetCallbacksProvider;
        this.fullCoverageDenylistCallbacksProvider = fullCoverageDenylistCallbacksProvider;
        this.fullCoverageDeviceInfoCallbacksProvider = fullCoverageDeviceInfoCallbacksProvider;
        this.fullCoverageDialogCallbacksProvider = fullCoverageDialogCallbacksProvider;
        this.fullCoverageSnackbarCallbacksProvider = fullCoverageSnackbarCallbacksProvider;
        this.fullCoverageTypefaceCallbacksProvider = fullCoverageTypefaceCallbacksProvider;
        this.followingCallbacksFactoryProvider = followingCallbacksFactoryProvider;
        this.bookmarksCallbacksFactoryProvider = bookmarksCallbacksFactoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed by position. The executor is not a provider: it comes from the
        // static provideExecutor call, and a null main-thread executor at that point throws
        // NullPointerException. The article list loader, following and bookmarks factories are
        // read from InstanceFactory without get. The bottom sheet, device info and dialog
        // callbacks come from their concrete factories' get.
        return new FullCoverageViewModelImpl((Preferences) this.preferencesProvider.get(), (DefaultArticleListLoaderFactory_Impl) ((InstanceFactory) this.articleListLoaderFactoryProvider).instance, (DotsSemanticEventLogger) this.dotsSemanticEventLoggerProvider.get(), FullCoverageModule_ProvideExecutorFactory.provideExecutor(), (EditionIntentBuilderFactory) this.editionIntentBuilderFactoryProvider.get(), (AccountCallbacksImpl) this.fullCoverageAccountCallbacksProvider.get(), ((BottomSheetCallbacksImpl_Factory) this.fullCoverageBottomSheetCallbacksProvider).get(), (DenylistCallbacks) this.fullCoverageDenylistCallbacksProvider.get(), ((DeviceInfoCallbacksImpl_Factory) this.fullCoverageDeviceInfoCallbacksProvider).get(), ((DialogCallbacksImpl_Factory) this.fullCoverageDialogCallbacksProvider).get(), (SnackbarCallbacksImpl) this.fullCoverageSnackbarCallbacksProvider.get(), (TypefaceCallbacksImpl) this.fullCoverageTypefaceCallbacksProvider.get(), (DefaultFollowingCallbacksFactory_Impl) ((InstanceFactory) this.followingCallbacksFactoryProvider).instance, (DefaultBookmarkCallbacksFactory_Impl) ((InstanceFactory) this.bookmarksCallbacksFactoryProvider).instance);
    }
}
