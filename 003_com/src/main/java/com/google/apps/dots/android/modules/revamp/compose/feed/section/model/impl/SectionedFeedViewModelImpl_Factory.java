/*
 * Builds a SectionedFeedViewModelImpl for dependency injection from fourteen providers. The
 * executor is the one exception: it comes from FullCoverageModule_ProvideExecutorFactory rather
 * than from a provider. The constructor only stores the providers, and nothing is resolved until
 * get(), which fetches or reads each dependency in turn and passes them all to a new view model.
 * Each get() call therefore returns a separate instance. Several providers must have specific
 * concrete types, because get() casts them before use.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageModule_ProvideExecutorFactory;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SectionedFeedViewModelImpl_Factory implements Factory {
    /**
     * The fields are in alphabetical order, not constructor order. The constructor maps each
     * section-prefixed parameter to the field without the prefix, for example
     * sectionDenylistCallbacksProvider to denylistCallbacksProvider.
     */
    private final Provider accountCallbacksProvider;
    private final Provider bookmarkCallbacksFactoryProvider;
    private final Provider bottomSheetCallbacksProvider;
    private final Provider denylistCallbacksProvider;
    private final Provider deviceInfoCallbacksProvider;
    private final Provider dialogCallbacksProvider;
    private final Provider dotsSemanticEventLoggerProvider;
    private final Provider editionIntentBuilderFactoryProvider;
    private final Provider followingCallbacksFactoryProvider;
    private final Provider preferencesProvider;
    private final Provider sectionedArticleListLoaderFactoryProvider;
    private final Provider shareUrisUtilShimProvider;
    private final Provider snackbarCallbacksProvider;
    private final Provider typefaceCallbacksProvider;

    /**
     * The parameter order follows the argument order that get() passes to the view model, except
     * that the executor is inserted second and has no parameter of its own. Nothing is checked for
     * null here, so a null provider only throws NullPointerException once get() runs.
     */
    public SectionedFeedViewModelImpl_Factory(Provider preferencesProvider, Provider sectionedArticleListLoaderFactoryProvider, Provider dotsSemanticEventLoggerProvider, Provider editionIntentBuilderFactoryProvider, Provider shareUrisUtilShimProvider, Provider sectionDenylistCallbacksProvider, Provider sectionDeviceInfoCallbacksProvider, Provider sectionSnackbarCallbacksProvider, Provider sectionAccountCallbacksProvider, Provider sectionBottomSheetCallbacksProvider, Provider sectionDialogCallbacksProvider, Provider sectionTypefaceCallbacksProvider, Provider followingCallbacksFactoryProvider, Provider bookmarkCallbacksFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sectionedArticleListLoaderFactoryProvider = sectionedArticleListLoaderFactoryProvider;
        this.dotsSemanticEventLoggerProvider = dotsSemanticEventLoggerProvider;
        this.editionIntentBuilderFactoryProvider = editionIntentBuilderFactoryProvider;
        this.shareUrisUtilShimProvider = shareUrisUtilShimProvider;
        this.denylistCallbacksProvider = sectionDenylistCallbacksProvider;
        this.deviceInfoCallbacksProvider = sectionDeviceInfoCallbacksProvider;
        this.snackbarCallbacksProvider = sectionSnackbarCallbacksProvider;
        this.accountCallbacksProvider = sectionAccountCallbacksProvider;
        this.bottomSheetCallbacksProvider = sectionBottomSheetCallbacksProvider;
        this.dialogCallbacksProvider = sectionDialogCallbacksProvider;
        this.typefaceCallbacksProvider = sectionTypefaceCallbacksProvider;
        this.followingCallbacksFactoryProvider = followingCallbacksFactoryProvider;
        this.bookmarkCallbacksFactoryProvider = bookmarkCallbacksFactoryProvider;
    }

    @Override
    public final Object get() {
        // Preferences is resolved before the constructor call, so it is fetched ahead of every
        // other dependency, including the executor.
        Preferences preferences = (Preferences) this.preferencesProvider.get();
        // The article list loader, following and bookmark factory providers are cast to
        // InstanceFactory and their stored instance is read directly. They must therefore be
        // InstanceFactory objects, or this line throws ClassCastException. The device info, bottom
        // sheet and dialog providers are cast to their concrete _Factory classes before get() is
        // called on them. The other providers go through Provider.get(), and the result is cast to
        // the expected type.
        return new SectionedFeedViewModelImpl(preferences, FullCoverageModule_ProvideExecutorFactory.provideExecutor(), (DefaultSectionedArticleListLoaderFactory_Impl) ((InstanceFactory) this.sectionedArticleListLoaderFactoryProvider).instance, (DotsSemanticEventLogger) this.dotsSemanticEventLoggerProvider.get(), (EditionIntentBuilderFactory) this.editionIntentBuilderFactoryProvider.get(), (ShareUrisUtilShim) this.shareUrisUtilShimProvider.get(), (DenylistCallbacks) this.denylistCallbacksProvider.get(), ((DeviceInfoCallbacksImpl_Factory) this.deviceInfoCallbacksProvider).get(), (SnackbarCallbacksImpl) this.snackbarCallbacksProvider.get(), (AccountCallbacksImpl) this.accountCallbacksProvider.get(), ((BottomSheetCallbacksImpl_Factory) this.bottomSheetCallbacksProvider).get(), ((DialogCallbacksImpl_Factory) this.dialogCallbacksProvider).get(), (TypefaceCallbacksImpl) this.typefaceCallbacksProvider.get(), (DefaultFollowingCallbacksFactory_Impl) ((InstanceFactory) this.followingCallbacksFactoryProvider).instance, (DefaultBookmarkCallbacksFactory_Impl) ((InstanceFactory) this.bookmarkCallbacksFactoryProvider).instance);
    }
}
