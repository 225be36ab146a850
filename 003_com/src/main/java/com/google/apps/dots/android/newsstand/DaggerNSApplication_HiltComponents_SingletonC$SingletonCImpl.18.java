package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_VeContextFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_VisualElementsFactory;
import com.google.android.libraries.logging.ve.synthetic.SyntheticDaggerModule_SyntheticHostFactoryFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds_Factory;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactoryImpl_Factory;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil_Factory;
import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil_Factory;
import com.google.apps.dots.android.modules.appwidget.GlanceWidgetContentFetcher_Factory;
import com.google.apps.dots.android.modules.appwidget.WidgetCreatorNodeVisitorFactory_Impl;
import com.google.apps.dots.android.modules.appwidget.WidgetCreatorNodeVisitor_Factory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_MakeQueuesFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_ProvideMultiTrackerFactory;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.notifications.chime.ChimeLocalNotificationSender_Factory;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientFactory_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsWrapper_Factory;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator_Factory;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper_Factory;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore_Factory;
import com.google.apps.dots.android.modules.store.cache.PostStore_Factory;
import com.google.apps.dots.android.modules.style.NSFont_TypefaceProvider_Factory;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.util.storage.StorageHelper_Factory;
import com.google.apps.dots.android.modules.util.update.UpdateUtil_Factory;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer_Factory;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.widgets.uithrottler.UserEducationThrottlerState_Factory;
import com.google.apps.dots.android.newsstand.appwidget.NewsWidgetShimImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.RefreshNotificationPoster_Factory;
import com.google.apps.dots.android.newsstand.util.RefreshUtil_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

/**
 * An excerpt of the singleton component implementation. This part wires up the providers for
 * widgets, preferences, caching stores, app updates, custom tabs and visual-element logging,
 * and its two initializer methods assign those providers to their fields.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
    /** Builds the factories and assigns them to the provider fields. */
    private final void initialize22$ar$ds() {
        // widgetCreatorNodeVisitorProvider must already be assigned, because it is captured here.
        // InstanceFactory hands back the same WidgetCreatorNodeVisitorFactory_Impl on every get().
        Factory widgetCreatorNodeVisitorFactory = ((Factory) (this.widgetCreatorNodeVisitorFactoryProvider = InstanceFactory.create(new WidgetCreatorNodeVisitorFactory_Impl(this.widgetCreatorNodeVisitorProvider))));
        // SingleCheck memoizes the fetcher but does not lock. Under concurrent first access more
        // than one instance may be built, and one of them is kept. DoubleCheck, used elsewhere,
        // builds exactly one instance per component.
        this.glanceWidgetContentFetcherProvider = SingleCheck.provider(new GlanceWidgetContentFetcher_Factory(this.getMutationStoreProvider, this.provideNodeTreeProcessorProvider, this.preferencesImplProvider, this.getServerUrisProvider, widgetCreatorNodeVisitorFactory));
        this.typefaceProvider = DoubleCheck.provider(new NSFont_TypefaceProvider_Factory(this.provideContextProvider));
        this.userEducationThrottlerStateProvider = new UserEducationThrottlerState_Factory(this.preferencesImplProvider);
        this.provideUserEducationThrottlerProvider = DoubleCheck.provider(new MainGNewsModule_ProvideUserEducationThrottlerFactory((UserEducationThrottlerState_Factory) this.userEducationThrottlerStateProvider));
        this.videoPlayerProvider = DoubleCheck.provider(new VideoPlayer_Factory(this.appVisibilityUtilProvider, this.getApplicationContextProvider));
        this.a2ContentIdsProvider = DoubleCheck.provider(new A2ContentIds_Factory(this.resourceConfigUtilImplProvider));
        this.getA2ElementsProvider = DoubleCheck.provider(new MainGNewsModule_GetA2ElementsFactory(this.a2ContentIdsProvider));
        DelegateFactory delegateFactory = (DelegateFactory) (this.a2ContextFactoryImplProvider = new DelegateFactory<>());
        this.a2TaggingUtilProvider = DoubleCheck.provider(new A2TaggingUtil_Factory(delegateFactory, this.getA2ElementsProvider));
        this.getSessionInfoProvider = new MainGNewsModule_GetSessionInfoFactory(this.dotsSessionizerProvider);
        Provider provider2 = this.a2ContextFactoryImplProvider;
        Provider provider3 = this.getA2ElementsProvider;
        Provider provider4 = this.a2TaggingUtilProvider;
        Provider provider5 = this.preferencesImplProvider;
        MainGNewsModule_GetSessionInfoFactory provider6 = (MainGNewsModule_GetSessionInfoFactory) this.getSessionInfoProvider;
        DelegateFactory.setDelegateInternal((DelegateFactory) provider2, DoubleCheck.provider(new A2ContextFactoryImpl_Factory(provider3, provider4, provider5, provider6)));
        this.makeQueuesProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_MakeQueuesFactory(this.provideContextProvider));
        this.getAppMetadataProvider = SingleCheck.provider(new MainGNewsModule_GetAppMetadataFactory(this.getApplicationContextProvider));
        this.gATrackerUtilProvider = DoubleCheck.provider(new GATrackerUtil_Factory(this.getApplicationContextProvider));
        this.provideMultiTrackerProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_ProvideMultiTrackerFactory(this.getApplicationContextProvider, this.getAppMetadataProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.gATrackerUtilProvider, this.provideEventManagerProvider));
        // Each InstanceHolder factory has no dependencies. DoubleCheck still makes the object it
        // produces a single instance per component.
        this.newsWidgetShimImplProvider = DoubleCheck.provider(NewsWidgetShimImpl_Factory$InstanceHolder.INSTANCE);
        this.snackbarUtilProvider = DoubleCheck.provider(SnackbarUtil_Factory$InstanceHolder.INSTANCE);
        this.getClientLinkOnClickListenerProvider = DoubleCheck.provider(MainGNewsModule_GetClientLinkOnClickListenerProviderFactory$InstanceHolder.INSTANCE);
        this.storageHelperProvider = DoubleCheck.provider(new StorageHelper_Factory(this.getApplicationContextProvider));
        this.editionIntentBuilderFactoryImplProvider = DoubleCheck.provider(EditionIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.webViewIntentBuilderFactoryImplProvider = DoubleCheck.provider(WebViewIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.splashScreenUtilProvider = DoubleCheck.provider(SplashScreenUtil_Factory$InstanceHolder.INSTANCE);
        this.chimeLocalNotificationSenderProvider = new ChimeLocalNotificationSender_Factory(this.chimeLocalNotificationsApiImplProvider, this.getResourcesProvider, this.preferencesImplProvider, this.clientStreamzProvider);
        this.refreshNotificationPosterProvider = new RefreshNotificationPoster_Factory(this.getApplicationContextProvider, this.notificationChannelsProvider, this.preferencesImplProvider, this.getAppMetadataProvider, (ChimeLocalNotificationSender_Factory) this.chimeLocalNotificationSenderProvider, this.clientStreamzProvider);
    }

    /**
     * Assigns the store, update, custom-tab and visual-element logging providers. It depends on
     * fields set in initialize22.
     */
    private final void initialize23$ar$ds() {
        // This reads refreshNotificationPosterProvider, splashScreenUtilProvider and
        // snackbarUtilProvider, which are assigned in initialize22. So initialize22 must run
        // before this method. Each factory keeps the provider reference it is given at
        // construction, so a field that is still null here stays null inside the factory.
        this.refreshUtilProvider = DoubleCheck.provider(new RefreshUtil_Factory(this.preferencesImplProvider, this.nSConnectivityManagerProvider, this.cachePolicyImplProvider, this.getMutationStoreProvider, this.appVisibilityUtilProvider, this.getServerUrisProvider, this.androidUtilProvider, this.splashScreenUtilProvider, this.refreshNotificationPosterProvider, this.snackbarUtilProvider));
        this.postStoreProvider = DoubleCheck.provider(new PostStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider, this.memoryUtilProvider, this.cacheTrimmerImplProvider));
        this.helpFeedbackUtilImplProvider = DoubleCheck.provider(HelpFeedbackUtilImpl_Factory$InstanceHolder.INSTANCE);
        this.daynightUtilProvider = DoubleCheck.provider(DaynightUtil_Factory$InstanceHolder.INSTANCE);
        this.availableEditionsStoreProvider = DoubleCheck.provider(new AvailableEditionsStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.contentEditionHelperProvider = DoubleCheck.provider(new ContentEditionHelper_Factory(this.getServerUrisProvider, this.availableEditionsStoreProvider, this.preferencesImplProvider));
        this.provideAppUpdateManagerProvider = DoubleCheck.provider(new MainGNewsModule_ProvideAppUpdateManagerFactory(this.getApplicationContextProvider));
        this.updateUtilProvider = DoubleCheck.provider(new UpdateUtil_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.snackbarUtilProvider, this.provideAppUpdateManagerProvider, this.notificationChannelsProvider, this.clientStreamzProvider));
        this.onboardingFlowHelperProvider = DoubleCheck.provider(new OnboardingFlowHelper_Factory(this.preferencesImplProvider, this.nSConnectivityManagerProvider));
        this.articleRenderingEvaluatorProvider = DoubleCheck.provider(new ArticleRenderingEvaluator_Factory(this.androidUtilProvider, this.experimentsUtilProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.defaultImpairmentMitigationHelperProvider));
        this.customTabsUriLauncherProvider = DoubleCheck.provider(CustomTabsUriLauncher_Factory$InstanceHolder.INSTANCE);
        // Both custom-tabs providers use SingleCheck, so a race on first access may briefly build
        // duplicates.
        this.defaultCustomTabsWrapperProvider = SingleCheck.provider(new DefaultCustomTabsWrapper_Factory(this.provideContextProvider));
        this.defaultCustomTabsClientFactoryProvider = SingleCheck.provider(DefaultCustomTabsClientFactory_Factory$InstanceHolder.INSTANCE);
        this.optionalOfTracedRunnerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.batchDurationOptionalOfIntegerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.enableRemovesAsHidesOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.enableRemovesAsHidesOptionalOfSetOfIntegerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.logBatchDurationOptionalOfIntegerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.forceFlushRootInsertionOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.forceFlushBatchOnInteractionOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.allowOffMainThreadInstrumentationOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        // All arguments are raw Providers, so the compiler will not catch arguments that are
        // reordered or swapped. The batch-duration Optional<Integer> arguments and the several
        // Optional<Boolean> flags share shapes and must stay in the factory's declared parameter
        // order.
        this.provideAutoImpressionLoggerProvider = DoubleCheck.provider(new VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory(this.provideEventDispatcherProvider, this.allowOffMainThreadInstrumentationOptionalOfBooleanProvider, this.eventAuthProvider, this.clockProvider2, this.optionalOfTracedRunnerProvider, this.batchDurationOptionalOfIntegerProvider, this.enableRemovesAsHidesOptionalOfBooleanProvider, this.enableRemovesAsHidesOptionalOfSetOfIntegerProvider, this.logBatchDurationOptionalOfIntegerProvider, this.forceFlushRootInsertionOptionalOfBooleanProvider, this.forceFlushBatchOnInteractionOptionalOfBooleanProvider));
        // EMPTY_FACTORY supplies an empty set for a multibound set that has no contributions in
        // this component.
        this.veContextProvider = DoubleCheck.provider(new VeLoggersDaggerModule_VeContextFactory(SetFactory.EMPTY_FACTORY, this.provideAutoImpressionLoggerProvider));
        this.visualElementsProvider = DoubleCheck.provider(new VeLoggersDaggerModule_VisualElementsFactory(this.veContextProvider));
        this.syntheticHostFactoryProvider = new SyntheticDaggerModule_SyntheticHostFactoryFactory(this.provideEventDispatcherProvider, this.eventAuthProvider, SetFactory.EMPTY_FACTORY, this.clockProvider2);
    }

    /** Provider fields; the non-final ones are populated by initializers. */
    Provider a2ContentIdsProvider;
    public Provider a2ContextFactoryImplProvider;
    public Provider a2TaggingUtilProvider;
    Provider allowOffMainThreadInstrumentationOptionalOfBooleanProvider;
    public Provider articleRenderingEvaluatorProvider;
    Provider availableEditionsStoreProvider;
    Provider batchDurationOptionalOfIntegerProvider;
    Provider cacheTrimmerImplProvider;
    public Provider chimeLocalNotificationSenderProvider;
    Provider chimeLocalNotificationsApiImplProvider;
    Provider clockProvider2;
    public Provider configUtilImplProvider;
    public Provider contentEditionHelperProvider;
    public Provider customTabsUriLauncherProvider;
    public Provider daynightUtilProvider;
    Provider defaultCustomTabsClientFactoryProvider;
    Provider defaultCustomTabsWrapperProvider;
    public Provider defaultImpairmentMitigationHelperProvider;
    public Provider editionIntentBuilderFactoryImplProvider;
    Provider enableRemovesAsHidesOptionalOfBooleanProvider;
    Provider enableRemovesAsHidesOptionalOfSetOfIntegerProvider;
    Provider experimentsUtilProvider;
    Provider forceFlushBatchOnInteractionOptionalOfBooleanProvider;
    Provider forceFlushRootInsertionOptionalOfBooleanProvider;
    Provider gATrackerUtilProvider;
    public Provider getA2ElementsProvider;
    public Provider getAppMetadataProvider;
    public Provider getApplicationContextProvider;
    Provider getClientLinkOnClickListenerProvider;
    public Provider getServerUrisProvider;
    Provider getSessionInfoProvider;
    Provider glanceWidgetContentFetcherProvider;
    public Provider helpFeedbackUtilImplProvider;
    Provider logBatchDurationOptionalOfIntegerProvider;
    Provider makeQueuesProvider;
    Provider memoryUtilProvider;
    Provider newsWidgetShimImplProvider;
    public Provider onboardingFlowHelperProvider;
    Provider optionalOfTracedRunnerProvider;
    Provider postStoreProvider;
    public Provider preferencesImplProvider;
    Provider provideAppUpdateManagerProvider;
    Provider provideAutoImpressionLoggerProvider;
    Provider provideContextProvider;
    Provider provideEventDispatcherProvider;
    Provider provideEventManagerProvider;
    Provider provideMultiTrackerProvider;
    Provider provideNodeTreeProcessorProvider;
    Provider provideUserEducationThrottlerProvider;
    Provider refreshNotificationPosterProvider;
    public Provider refreshUtilProvider;
    public Provider resourceConfigUtilImplProvider;
    public Provider snackbarUtilProvider;
    public Provider splashScreenUtilProvider;
    Provider storageHelperProvider;
    Provider syntheticHostFactoryProvider;
    Provider typefaceProvider;
    public Provider updateUtilProvider;
    Provider userEducationThrottlerStateProvider;
    Provider veContextProvider;
    Provider videoPlayerProvider;
    public Provider visualElementsProvider;
    Provider webViewIntentBuilderFactoryImplProvider;
    Provider widgetCreatorNodeVisitorFactoryProvider;
    WidgetCreatorNodeVisitor_Factory widgetCreatorNodeVisitorProvider;
    /**
     * Final fields must be assigned during construction, so they are already set before either
     * initializer reads them.
     */
    public final Provider clientStreamzProvider;
    final Provider getResourcesProvider;
    final Provider eventAuthProvider;
    public final Provider notificationChannelsProvider;
    final Provider getMutationStoreProvider;
    final Provider dotsSessionizerProvider;
    final Provider androidUtilProvider;
    public final Provider nSConnectivityManagerProvider;
    public final Provider appVisibilityUtilProvider;
    final Provider cachePolicyImplProvider;
    final Provider storeCacheImplProvider;
    public final Provider nSStoreImplProvider;
}
