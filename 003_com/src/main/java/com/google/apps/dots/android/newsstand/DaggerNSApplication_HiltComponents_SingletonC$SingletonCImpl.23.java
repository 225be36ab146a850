package com.google.apps.dots.android.newsstand;
import android.content.Context;
import com.google.android.libraries.concurrent.AndroidExecutorDelegationModule_InternalBlockingListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorsModule_ProvideBlockingListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorsModule_ProvideSchedulerFactory;
import com.google.android.libraries.concurrent.ExecutorDecorator_Factory;
import com.google.android.libraries.concurrent.ManagedPrioritiesModule_ProvideBlockingFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory$InstanceHolder;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring_Factory;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuBridge;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements_Factory;
import com.google.apps.dots.android.modules.app.util.AppStarterShim;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelperImpl_Factory;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderBridge;
import com.google.apps.dots.android.modules.notifications.NotificationEventSender_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.permissions.PermissionManager_Factory;
import com.google.apps.dots.android.modules.widgets.uithrottler.VisitPromptThrottlerState_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.LocationPermissionPrompt_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.NotificationPermissionPrompt_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.StructuredOnboardingVisitPrompt_Factory;
import com.google.apps.dots.android.newsstand.pushmessage.NotificationPermissionUpdateUtilImpl_Factory;
import com.google.apps.dots.android.newsstand.util.CardFollowingUtilImpl;
import com.google.apps.tiktok.inject.account.TikTokSingletonAccountComponentManager_Factory;
import com.google.common.cache.LoadingCache;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  Provider a2ContentIdsProvider;
  public Provider a2ContextFactoryImplProvider;
  public Provider a2TaggingUtilProvider;
  Provider accountMenuBridgeImplProvider;
  public Provider actionMessageFillerUtilProvider;
  Provider ampUrlProviderImplProvider;
  Provider appFamilySummaryStoreProvider;
  Provider appStarterProvider;
  Provider appStoreProvider;
  Provider appSummaryStoreProvider;
  public Provider articleRenderingEvaluatorProvider;
  Provider articleStoreProvider;
  Provider attachmentStoreImplProvider;
  Provider attachmentViewCacheImplProvider;
  Provider authFlowHelperImplProvider;
  Provider availableEditionsStoreProvider;
  Provider baseActionBuilderImplProvider;
  Provider bindInteractionLoggerProvider;
  Provider buildAccountDependenciesCacheProvider;
  Provider cacheTrimmerImplProvider;
  Provider cardFollowingUtilImplProvider;
  public Provider customTabsArticleLauncherProvider;
  Provider dotsSemanticEventLoggerProvider;
  Provider executorDecoratorProvider;
  public Provider getA2ElementsProvider;
  public Provider getAccountManagerDelegateProvider;
  Provider getAccountNameManagerProvider;
  Provider getActionMessageFillerBridgeProvider;
  Provider getAdUriAllowlistProvider;
  public Provider getAppMetadataProvider;
  public Provider getApplicationContextProvider;
  Provider getBytePoolProvider;
  public Provider getCachingBitmapPoolProvider;
  Provider getCardArticleItemBridgeProvider;
  Provider internalBlockingListeningScheduledExecutorServiceProvider;
  Provider locationPermissionPromptProvider;
  Provider newsWidgetShimImplProvider;
  public Provider newsWidgetUpdateHelperImplProvider;
  public Provider notificationEventSenderProvider;
  Provider notificationPermissionPromptProvider;
  Provider notificationPermissionUpdateUtilImplProvider;
  Provider optionalOfExecutorCallbacksForMigrationProvider;
  Provider optionalOfInternalExecutorDecoratorProvider;
  Provider optionalOfThreadMonitoringAlertModeProvider;
  Provider permissionManagerProvider;
  public Provider preferencesImplProvider;
  Provider provideAllAvailableVisitPromptsProvider;
  Provider provideArticleActionUtilBridgeProvider;
  Provider provideBlockingListeningScheduledExecutorServiceProvider;
  Provider provideBlockingProvider;
  Provider provideBookmarksUtilBridgeProvider;
  Provider provideContextProvider;
  Provider provideSchedulerProvider;
  Provider provideThreadMonitoringConfigurationProvider;
  public Provider provideVisitPromptThrottlerProvider;
  Provider restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider;
  public Provider snackbarUtilProvider;
  Provider structuredOnboardingVisitPromptProvider;
  Provider syntheticHostForUiProvider;
  Provider systemDialogVisualElementsProvider;
  Provider threadMonitoringProvider;
  Provider threadMonitoringShouldLogRunnableToStringOptionalOfBooleanProvider;
  Provider tikTokSingletonAccountComponentManagerProvider;
  Provider visitPromptThrottlerStateProvider;
  public Provider visualElementsProvider;
  /**
   * These fields are final, so each is set exactly once when the component is constructed. The
   * fields above are not final because they are filled in afterwards by initialize methods such as
   * initialize29$ar$ds. Any of those fields is null until its initializer has run.
   */
  public final Provider experimentalFeatureUtilsProvider;
  public final Provider pushMessageActionDirectorProvider;
  final Provider authHelperImplProvider;
  final Provider androidUtilProvider;
  final Provider provideLocationHelperProvider;
  public final Provider appVisibilityUtilProvider;

  // Wires the visit prompt, notification, widget and blocking executor providers.
  private final void initialize29$ar$ds() {
    // Every factory built here keeps the provider reference it is given when it is constructed, so
    // each field read in this method must already be assigned. That covers fields set earlier in
    // this method and fields set before this method runs, such as preferencesImplProvider,
    // provideContextProvider and pushMessageActionDirectorProvider. Moving a line above the
    // assignment it reads would leave the factory holding null, and its get() would then fail.
    VisitPromptThrottlerState_Factory visitPromptThrottlerStateFactory = new VisitPromptThrottlerState_Factory(preferencesImplProvider);
    this.visitPromptThrottlerStateProvider = visitPromptThrottlerStateFactory;
    // DoubleCheck memoizes the first result thread-safely, so every caller shares one throttler.
    // The state factory underneath is not cached, but it is only asked for a value once, when that
    // first throttler is built.
    this.provideVisitPromptThrottlerProvider = DoubleCheck.provider(new MainGNewsModule_ProvideVisitPromptThrottlerFactory(visitPromptThrottlerStateFactory));
    // This must stay above both permission prompts, which read the field and share this single
    // PermissionManager.
    this.permissionManagerProvider = DoubleCheck.provider(new PermissionManager_Factory(provideContextProvider));
    // This factory is not cached, so each prompt that asks for system dialog visual elements gets
    // its own instance.
    SystemDialogVisualElements_Factory systemDialogVisualElementsFactory = new SystemDialogVisualElements_Factory(visualElementsProvider, preferencesImplProvider, syntheticHostForUiProvider, bindInteractionLoggerProvider);
    this.systemDialogVisualElementsProvider = systemDialogVisualElementsFactory;
    // This provider is not cached, so every get() builds a new location prompt. The permission
    // manager inside it is still the shared one.
    this.locationPermissionPromptProvider = new LocationPermissionPrompt_Factory(preferencesImplProvider, permissionManagerProvider, provideLocationHelperProvider, systemDialogVisualElementsFactory);
    // This is assigned before the notification prompt below, because that prompt reads this field
    // rather than a local.
    this.notificationPermissionUpdateUtilImplProvider = DoubleCheck.provider(new NotificationPermissionUpdateUtilImpl_Factory(pushMessageActionDirectorProvider));
    // This provider is also not cached, so each get() builds a new prompt. It reads
    // systemDialogVisualElementsProvider, which was set from the same factory held in the local
    // above.
    this.notificationPermissionPromptProvider = new NotificationPermissionPrompt_Factory(notificationPermissionUpdateUtilImplProvider, preferencesImplProvider, permissionManagerProvider, getApplicationContextProvider, snackbarUtilProvider, systemDialogVisualElementsProvider);
    StructuredOnboardingVisitPrompt_Factory structuredOnboardingVisitPromptFactory = new StructuredOnboardingVisitPrompt_Factory(preferencesImplProvider, experimentalFeatureUtilsProvider);
    this.structuredOnboardingVisitPromptProvider = structuredOnboardingVisitPromptFactory;
    // Both prompt fields must be assigned first. This list provider is not cached either, so each
    // get() builds the prompts anew.
    this.provideAllAvailableVisitPromptsProvider = new MainGNewsModule_ProvideAllAvailableVisitPromptsFactory(locationPermissionPromptProvider, notificationPermissionPromptProvider, structuredOnboardingVisitPromptFactory, experimentalFeatureUtilsProvider);
    // SingleCheck memoizes without locking. If two threads call it at the same time on the first
    // call, each may build a helper, and later calls return whichever instance was stored.
    this.newsWidgetUpdateHelperImplProvider = SingleCheck.provider(new NewsWidgetUpdateHelperImpl_Factory(getApplicationContextProvider, newsWidgetShimImplProvider));
    this.notificationEventSenderProvider = DoubleCheck.provider(new NotificationEventSender_Factory(pushMessageActionDirectorProvider, preferencesImplProvider, dotsSemanticEventLoggerProvider));
    this.tikTokSingletonAccountComponentManagerProvider = DoubleCheck.provider(new TikTokSingletonAccountComponentManager_Factory());
    this.provideBlockingProvider = DoubleCheck.provider(new ManagedPrioritiesModule_ProvideBlockingFactory());
    // This one absent-optional provider is shared by every optional binding below that has no
    // value: the executor decorator, the alert mode, the migration callbacks and the
    // restricted-executor replacement.
    Provider absentOptionalProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfInternalExecutorDecoratorProvider = absentOptionalProvider;
    ExecutorDecorator_Factory executorDecoratorFactory = new ExecutorDecorator_Factory(absentOptionalProvider);
    this.executorDecoratorProvider = executorDecoratorFactory;
    // The scheduler is cached here because thread monitoring and the blocking executor both take
    // it, and they must see the same instance.
    this.provideSchedulerProvider = DoubleCheck.provider(new AndroidExecutorsModule_ProvideSchedulerFactory(executorDecoratorFactory));
    this.optionalOfThreadMonitoringAlertModeProvider = absentOptionalProvider;
    ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory shouldLogRunnableToStringFactory = ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory$InstanceHolder.INSTANCE;
    // Unlike the shared absent provider, this wraps the log-runnable-toString flag in a present
    // Optional. Thread monitoring therefore receives a value for this setting.
    DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider shouldLogRunnableToStringOptionalProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(shouldLogRunnableToStringFactory);
    this.threadMonitoringShouldLogRunnableToStringOptionalOfBooleanProvider = shouldLogRunnableToStringOptionalProvider;
    // The alert-mode field read here was assigned the absent provider two lines up, so the order
    // of these lines matters.
    this.threadMonitoringProvider = new ThreadMonitoring_Factory(optionalOfThreadMonitoringAlertModeProvider, shouldLogRunnableToStringOptionalProvider, provideSchedulerProvider);
    this.optionalOfExecutorCallbacksForMigrationProvider = absentOptionalProvider;
    // The configuration factory is given an empty map, so the thread monitoring configuration is
    // built with no entries.
    Provider emptyMapProvider = MapFactory.EMPTY;
    ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory threadMonitoringConfigurationFactory = new ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory(emptyMapProvider);
    this.provideThreadMonitoringConfigurationProvider = threadMonitoringConfigurationFactory;
    // The blocking executor service is the single shared pool. It needs provideBlockingProvider,
    // provideSchedulerProvider and threadMonitoringProvider, all of which were assigned above.
    this.provideBlockingListeningScheduledExecutorServiceProvider = DoubleCheck.provider(new AndroidExecutorsModule_ProvideBlockingListeningScheduledExecutorServiceFactory(provideBlockingProvider, provideSchedulerProvider, threadMonitoringProvider, optionalOfExecutorCallbacksForMigrationProvider, threadMonitoringConfigurationFactory));
    this.restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider = absentOptionalProvider;
    // This provider is not cached, so each get() goes through the delegation factory. The executor
    // it wraps is the single instance from the line above, and the replacement argument is always
    // absent.
    this.internalBlockingListeningScheduledExecutorServiceProvider = new AndroidExecutorDelegationModule_InternalBlockingListeningScheduledExecutorServiceFactory(provideBlockingListeningScheduledExecutorServiceProvider, absentOptionalProvider);
  }

  @Override
  public final AndroidUtil androidUtil() {
    // This uses the same provider as getAndroidUtil(), so both methods return the same instance.
    return (AndroidUtil) androidUtilProvider.get();
  }

  public final Object articleViewerLauncherImpl() {
    // The launcher comes from the provider, but a new ArticleViewerLauncherImpl wraps it on each
    // call, so callers should not expect the same object twice.
    CustomTabsArticleLauncher launcher = (CustomTabsArticleLauncher) customTabsArticleLauncherProvider.get();
    return new ArticleViewerLauncherImpl(launcher);
  }

  @Override
  public final Context context() {
    return (Context) getApplicationContextProvider.get();
  }

  @Override
  public final A2ContentIds getA2ContentIds() {
    return (A2ContentIds) a2ContentIdsProvider.get();
  }

  @Override
  public final A2ContextFactory getA2ContextFactory() {
    return (A2ContextFactory) a2ContextFactoryImplProvider.get();
  }

  @Override
  public final A2Elements getA2Elements() {
    return (A2Elements) getA2ElementsProvider.get();
  }

  @Override
  public final A2TaggingUtil getA2TaggingUtil() {
    return (A2TaggingUtil) a2TaggingUtilProvider.get();
  }

  @Override
  public final LoadingCache getAccountDependenciesCache() {
    // The raw Provider returns Object, so the cast is what gives the type. A binding of another
    // type would throw ClassCastException here, not at injection.
    return (LoadingCache) buildAccountDependenciesCacheProvider.get();
  }

  @Override
  public final AccountManagerDelegate getAccountManagerDelegate() {
    return (AccountManagerDelegate) getAccountManagerDelegateProvider.get();
  }

  @Override
  public final AccountMenuBridge getAccountMenuActionBridge() {
    return (AccountMenuBridge) accountMenuBridgeImplProvider.get();
  }

  @Override
  public final AccountNameManager getAccountNameManager() {
    return (AccountNameManager) getAccountNameManagerProvider.get();
  }

  @Override
  public final ActionMessageFillerBridge getActionMessageFillerBridge() {
    return (ActionMessageFillerBridge) getActionMessageFillerBridgeProvider.get();
  }

  @Override
  public final ActionMessageFillerUtil getActionMessageFillerUtil() {
    return (ActionMessageFillerUtil) actionMessageFillerUtilProvider.get();
  }

  @Override
  public final UriAllowlist getAdUriAllowlist() {
    return (UriAllowlist) getAdUriAllowlistProvider.get();
  }

  @Override
  public final AmpUrlProvider getAmpUrlProviderImpl() {
    return (AmpUrlProvider) ampUrlProviderImplProvider.get();
  }

  @Override
  public final AndroidUtil getAndroidUtil() {
    // This is the same provider as androidUtil(). Both overrides exist to satisfy separate entry
    // points that name the same binding.
    return (AndroidUtil) androidUtilProvider.get();
  }

  @Override
  public final AppFamilySummaryStore getAppFamilySummaryStore() {
    return (AppFamilySummaryStore) appFamilySummaryStoreProvider.get();
  }

  @Override
  public final AppMetadata getAppMetadata() {
    return (AppMetadata) getAppMetadataProvider.get();
  }

  @Override
  public final AppStarterShim getAppStarterShim() {
    return (AppStarterShim) appStarterProvider.get();
  }

  @Override
  public final AppStore getAppStore() {
    return (AppStore) appStoreProvider.get();
  }

  @Override
  public final AppSummaryStore getAppSummaryStore() {
    return (AppSummaryStore) appSummaryStoreProvider.get();
  }

  @Override
  public final AppVisibilityUtil getAppVisibilityUtil() {
    return (AppVisibilityUtil) appVisibilityUtilProvider.get();
  }

  @Override
  public final ArticleActionUtilBridge getArticleActionUtilSupplier() {
    return (ArticleActionUtilBridge) provideArticleActionUtilBridgeProvider.get();
  }

  @Override
  public final ArticleReadingIntentBuilderBridge getArticleReadingIntentBuilderBridge() {
    // This does not go through a provider. Every call returns a new lambda instance, so identity
    // comparisons between results never match.
    return new MainGNewsModule$$ExternalSyntheticLambda5();
  }

  @Override
  public final ArticleRenderingEvaluator getArticleRenderingEvaluator() {
    return (ArticleRenderingEvaluator) articleRenderingEvaluatorProvider.get();
  }

  @Override
  public final ArticleStore getArticleStore() {
    return (ArticleStore) articleStoreProvider.get();
  }

  @Override
  public final AttachmentStore getAttachmentStore() {
    return (AttachmentStore) attachmentStoreImplProvider.get();
  }

  @Override
  public final AttachmentViewCache getAttachmentViewCache() {
    return (AttachmentViewCache) attachmentViewCacheImplProvider.get();
  }

  @Override
  public final AuthFlowHelper getAuthFlowHelper() {
    return (AuthFlowHelper) authFlowHelperImplProvider.get();
  }

  @Override
  public final AuthHelper getAuthHelper() {
    return (AuthHelper) authHelperImplProvider.get();
  }

  @Override
  public final AvailableEditionsStore getAvailableEditionsStore() {
    return (AvailableEditionsStore) availableEditionsStoreProvider.get();
  }

  @Override
  public final BaseActionBuilder getBaseActionBuilder() {
    return (BaseActionBuilder) baseActionBuilderImplProvider.get();
  }

  @Override
  public final CachingBitmapPool getBitmapPool() {
    return (CachingBitmapPool) getCachingBitmapPoolProvider.get();
  }

  @Override
  public final BookmarksUtilBridge getBookmarksUtilBridge() {
    return (BookmarksUtilBridge) provideBookmarksUtilBridgeProvider.get();
  }

  @Override
  public final BytePool getBytePool() {
    return (BytePool) getBytePoolProvider.get();
  }

  @Override
  public final CacheTrimmer getCacheTrimmer() {
    return (CacheTrimmer) cacheTrimmerImplProvider.get();
  }

  @Override
  public final CardArticleItemBridge getCardArticleItemBridge() {
    return (CardArticleItemBridge) getCardArticleItemBridgeProvider.get();
  }

  @Override
  public final CardFollowingUtilImpl getCardFollowingUtil() {
    return (CardFollowingUtilImpl) cardFollowingUtilImplProvider.get();
  }
}
