package com.google.apps.dots.android.newsstand;
import com.google.apps.dots.android.modules.amp.AmpUrlProviderImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil_Factory;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore_Factory;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil_Factory;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStoreImpl_Factory;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore_Factory;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper_Factory;
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeModule_ProvideWorkerFactoryFactory;
import com.google.apps.dots.android.modules.provider.Contract_Factory;
import com.google.apps.dots.android.modules.provider.SyncedFileProvidelet_Factory;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderFactoryImpl_Factory;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore_Factory;
import com.google.apps.dots.android.modules.store.cache.AppStore_Factory;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore_Factory;
import com.google.apps.dots.android.modules.store.cache.ArticleStore_Factory;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore_Factory;
import com.google.apps.dots.android.modules.store.cache.LayoutStore_Factory;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore_Factory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient_Pool_Factory;
import com.google.apps.dots.android.modules.util.color.ColorHelper_Factory;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil_Factory;
import com.google.apps.dots.android.newsstand.app.util.AppStarter_Factory;
import com.google.apps.dots.android.newsstand.auth.AuthFlowHelperImpl_Factory;
import com.google.apps.dots.android.newsstand.card.NSViewHeapFactory_Factory;
import com.google.apps.dots.android.newsstand.card.actions.BaseActionBuilderImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.debug.DebugListenerDelegateImpl_Factory;
import com.google.apps.dots.android.newsstand.drawer.AccountMenuBridgeImpl_Factory;
import com.google.apps.dots.android.newsstand.edition.EditionFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.edition.HelpFeedbackMenuHelper_Factory;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker_Factory;
import com.google.apps.dots.android.newsstand.media.ImagePagerIntentFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.preference.SettingsKeys_Factory;
import com.google.apps.dots.android.newsstand.primes.NSPrimes_Factory;
import com.google.apps.dots.android.newsstand.readnow.HomeTabBridgeImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.ReadStateRecorderImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.SyncUtil_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;
import dagger.internal.SingleCheck;

import java.util.List;

/**
 * Hilt singleton component. Each field holds the provider for one binding. Wiring is split across
 * numbered initialize methods, and any call order between them matters wherever one method reads a
 * field that another assigns.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC
{
    /**
     * The fields use the raw Provider type, so the compiler cannot catch a provider passed in the
     * wrong argument slot. The argument order of each factory constructor has to be checked by
     * hand.
     */
    public Provider a2TaggingUtilProvider;
    Provider accountMenuBridgeImplProvider;
    public Provider actionMessageFillerUtilProvider;
    Provider ampUrlProviderImplProvider;
    Provider appFamilySummaryStoreProvider;
    Provider appStarterProvider;
    Provider appStoreProvider;
    Provider appSummaryStoreProvider;
    Provider articleStoreProvider;
    Provider attachmentStoreImplProvider;
    Provider authFlowHelperImplProvider;
    Provider baseActionBuilderImplProvider;
    Provider cacheTrimmerImplProvider;
    public Provider colorHelperProvider;
    public Provider configUtilImplProvider;
    Provider continuationRequestHelperProvider;
    Provider contractProvider;
    public Provider daynightUtilProvider;
    Provider debugListenerDelegateImplProvider;
    Provider dogfoodRecruitmentUtilProvider;
    Provider editionFactoryImplProvider;
    public Provider editionUtilProvider;
    Provider experimentsUtilProvider;
    public Provider facetSelectorStoreProvider;
    Provider formTemplateStoreProvider;
    public Provider garamondTypefaceStoreImplProvider;
    public Provider getAccountManagerDelegateProvider;
    Provider getAccountNameManagerProvider;
    Provider getActionMessageFillerBridgeProvider;
    public Provider getApplicationContextProvider;
    Provider getCardArticleItemBridgeProvider;
    Provider getCompactCardFilterBridgeProvider;
    Provider getContextualQuestionBridgeProvider;
    public Provider getServerUrisProvider;
    public Provider helpFeedbackMenuHelperProvider;
    public Provider helpFeedbackUtilImplProvider;
    Provider homeTabBridgeImplProvider;
    Provider imagePagerIntentFactoryImplProvider;
    Provider layoutStoreProvider;
    public Provider loadLatencyTrackerProvider;
    Provider lottieAnimationStoreProvider;
    Provider memoryUtilProvider;
    Provider nSContentInputStreamProviderFactoryImplProvider;
    Provider nSCookiePolicyProvider;
    Provider nSPrimesProvider;
    Provider nSViewHeapFactoryProvider;
    Provider nodeReplacementHelperProvider;
    Provider poolProvider;
    Provider postLinkStoreProvider;
    public Provider preferencesImplProvider;
    Provider provideArticleActionUtilBridgeProvider;
    public Provider provideClientLinkUtilBridgeProvider;
    Provider provideClusterVisitorDelegatesBridgeProvider;
    Provider provideDelegatingWorkerFactoryProvider;
    Provider provideJsonFactoryProvider;
    public Provider provideRlzAccessorsProvider;
    Provider provideWorkerFactoryProvider;
    public Provider readStateRecorderImplProvider;
    public Provider resourceConfigUtilImplProvider;
    Provider setOfWorkerFactoryProvider;
    public Provider settingsKeysProvider;
    Provider syncUtilProvider;
    Provider syncedFileProvideletProvider;
    Provider syncerServiceDelegateProvider;
    Provider usePackagedAssetsProvider;
    Provider videoAnalyticsUtilProvider;
    public final Provider clientStreamzProvider;
    final Provider getResourcesProvider;
    public final Provider getNSContentUrisProvider;
    final Provider databaseConstantsProvider;
    public final Provider pushMessageActionDirectorProvider;
    final Provider getMutationStoreProvider;
    final Provider nSNotificationsInteractorProvider;
    public final Provider provideGnpRegistrationApiFutureAdapterProvider;
    public final Provider chimeRegistrationInitiatorProvider;
    public final Provider newsWidgetUpdateSchedulerProvider;
    final Provider authHelperImplProvider;
    final Provider httpModuleProvider;
    public final Provider nSConnectivityManagerProvider;
    public final Provider appVisibilityUtilProvider;
    final Provider cachePolicyImplProvider;
    final Provider storeCacheImplProvider;
    final Provider manifestBlobResolverProvider;
    public final Provider nSStoreImplProvider;

    private final void initialize25$ar$ds() {
        // A factory keeps the provider references it is given at construction time. Every field
        // read here, such as httpModuleProvider and nSCookiePolicyProvider, must already be
        // assigned when this method runs, or the factory keeps a null.
        this.poolProvider = DoubleCheck.provider(new NSWebviewHttpClient_Pool_Factory(this.httpModuleProvider, this.nSCookiePolicyProvider));
        // Must stay before the next line, which passes contractProvider into the content input
        // stream factory.
        this.contractProvider = DoubleCheck.provider(new Contract_Factory(this.getNSContentUrisProvider));
        // DoubleCheck memoizes with locking, so every caller of get() shares one instance per
        // component, even on a concurrent first call.
        this.nSContentInputStreamProviderFactoryImplProvider = DoubleCheck.provider(new NSContentInputStreamProviderFactoryImpl_Factory(this.getApplicationContextProvider, this.resourceConfigUtilImplProvider, this.contractProvider, this.attachmentStoreImplProvider, this.nSStoreImplProvider, this.databaseConstantsProvider));
        // Stateless InstanceHolder factories are shared. The DoubleCheck wrapper is what makes the
        // bridge a single instance.
        this.getCardArticleItemBridgeProvider = DoubleCheck.provider(MainGNewsModule_GetCardArticleItemBridgeFactory$InstanceHolder.INSTANCE);
        this.getCompactCardFilterBridgeProvider = DoubleCheck.provider(MainGNewsModule_GetCompactCardFilterBridgeFactory$InstanceHolder.INSTANCE);
        this.continuationRequestHelperProvider = DoubleCheck.provider(new ContinuationRequestHelper_Factory(this.getServerUrisProvider, this.preferencesImplProvider, this.getMutationStoreProvider));
        this.getContextualQuestionBridgeProvider = DoubleCheck.provider(MainGNewsModule_GetContextualQuestionBridgeFactory$InstanceHolder.INSTANCE);
        this.baseActionBuilderImplProvider = DoubleCheck.provider(BaseActionBuilderImpl_Factory$InstanceHolder.INSTANCE);
        this.postLinkStoreProvider = DoubleCheck.provider(new PostLinkStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.lottieAnimationStoreProvider = DoubleCheck.provider(new LottieAnimationStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.homeTabBridgeImplProvider = DoubleCheck.provider(HomeTabBridgeImpl_Factory$InstanceHolder.INSTANCE);
        this.dogfoodRecruitmentUtilProvider = DoubleCheck.provider(new DogfoodRecruitmentUtil_Factory(this.preferencesImplProvider, this.experimentsUtilProvider, this.getAccountManagerDelegateProvider));
        this.debugListenerDelegateImplProvider = DoubleCheck.provider(new DebugListenerDelegateImpl_Factory(this.pushMessageActionDirectorProvider, this.preferencesImplProvider));
        this.facetSelectorStoreProvider = DoubleCheck.provider(new FacetSelectorStore_Factory(this.editionUtilProvider, this.getServerUrisProvider, this.nSStoreImplProvider, this.getMutationStoreProvider, this.getCompactCardFilterBridgeProvider));
        this.appStarterProvider = DoubleCheck.provider(new AppStarter_Factory(this.getApplicationContextProvider, this.appVisibilityUtilProvider));
        this.helpFeedbackMenuHelperProvider = DoubleCheck.provider(new HelpFeedbackMenuHelper_Factory(this.helpFeedbackUtilImplProvider));
        this.getActionMessageFillerBridgeProvider = DoubleCheck.provider(MainGNewsModule_GetActionMessageFillerBridgeFactory$InstanceHolder.INSTANCE);
        this.actionMessageFillerUtilProvider = DoubleCheck.provider(new ActionMessageFillerUtil_Factory(this.getActionMessageFillerBridgeProvider, this.preferencesImplProvider, this.resourceConfigUtilImplProvider, this.experimentsUtilProvider));
        this.accountMenuBridgeImplProvider = DoubleCheck.provider(new AccountMenuBridgeImpl_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.authHelperImplProvider));
        this.garamondTypefaceStoreImplProvider = DoubleCheck.provider(new GaramondTypefaceStoreImpl_Factory(this.nSStoreImplProvider, this.clientStreamzProvider));
        this.nodeReplacementHelperProvider = DoubleCheck.provider(new NodeReplacementHelper_Factory(this.getAccountNameManagerProvider, this.preferencesImplProvider));
        this.syncUtilProvider = DoubleCheck.provider(new SyncUtil_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.nSConnectivityManagerProvider, this.newsWidgetUpdateSchedulerProvider));
        // SingleCheck memoizes without locking. Concurrent first calls may each build an instance,
        // and any one of them may be the one kept. Use it only for bindings that tolerate this.
        this.nSViewHeapFactoryProvider = SingleCheck.provider(new NSViewHeapFactory_Factory(this.memoryUtilProvider));
        this.appSummaryStoreProvider = DoubleCheck.provider(new AppSummaryStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.manifestBlobResolverProvider, this.nSConnectivityManagerProvider));
        this.provideJsonFactoryProvider = DoubleCheck.provider(MainGNewsModule_ProvideJsonFactoryFactory$InstanceHolder.INSTANCE);
    }

    private final void initialize26$ar$ds() {
        this.provideRlzAccessorsProvider = DoubleCheck.provider(MainGNewsModule_ProvideRlzAccessorsFactory$InstanceHolder.INSTANCE);
        this.appStoreProvider = DoubleCheck.provider(new AppStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        // SingleCheck again, so one instance is reused but not guaranteed across racing first
        // calls.
        this.ampUrlProviderImplProvider = SingleCheck.provider(AmpUrlProviderImpl_Factory$InstanceHolder.INSTANCE);
        this.formTemplateStoreProvider = DoubleCheck.provider(new FormTemplateStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.videoAnalyticsUtilProvider = DoubleCheck.provider(new VideoAnalyticsUtil_Factory(this.a2TaggingUtilProvider));
        this.provideArticleActionUtilBridgeProvider = DoubleCheck.provider(MainGNewsModule_ProvideArticleActionUtilBridgeFactory$InstanceHolder.INSTANCE);
        this.provideClientLinkUtilBridgeProvider = DoubleCheck.provider(MainGNewsModule_ProvideClientLinkUtilBridgeFactory$InstanceHolder.INSTANCE);
        this.provideClusterVisitorDelegatesBridgeProvider = DoubleCheck.provider(MainGNewsModule_ProvideClusterVisitorDelegatesBridgeFactory$InstanceHolder.INSTANCE);
        this.editionFactoryImplProvider = SingleCheck.provider(EditionFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.appFamilySummaryStoreProvider = DoubleCheck.provider(new AppFamilySummaryStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.manifestBlobResolverProvider, this.nSConnectivityManagerProvider));
        this.nSPrimesProvider = DoubleCheck.provider(new NSPrimes_Factory(this.preferencesImplProvider));
        // SingleCheck, so the color helper may be built more than once under a concurrent first
        // access.
        this.colorHelperProvider = SingleCheck.provider(new ColorHelper_Factory(this.daynightUtilProvider));
        this.readStateRecorderImplProvider = DoubleCheck.provider(ReadStateRecorderImpl_Factory$InstanceHolder.INSTANCE);
        this.articleStoreProvider = DoubleCheck.provider(new ArticleStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.layoutStoreProvider = DoubleCheck.provider(new LayoutStore_Factory(this.nSStoreImplProvider, this.cachePolicyImplProvider, this.storeCacheImplProvider, this.nSConnectivityManagerProvider));
        this.authFlowHelperImplProvider = DoubleCheck.provider(new AuthFlowHelperImpl_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.chimeRegistrationInitiatorProvider));
        this.loadLatencyTrackerProvider = DoubleCheck.provider(new LoadLatencyTracker_Factory(this.cacheTrimmerImplProvider));
        this.imagePagerIntentFactoryImplProvider = SingleCheck.provider(ImagePagerIntentFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.settingsKeysProvider = DoubleCheck.provider(new SettingsKeys_Factory(this.getApplicationContextProvider));
        this.syncerServiceDelegateProvider = DoubleCheck.provider(SyncerServiceDelegate_Factory$InstanceHolder.INSTANCE);
        this.usePackagedAssetsProvider = SingleCheck.provider(new MainGNewsModule_UsePackagedAssetsFactory(this.getResourcesProvider));
        this.syncedFileProvideletProvider = SingleCheck.provider(new SyncedFileProvidelet_Factory(this.usePackagedAssetsProvider, this.nSStoreImplProvider));
        this.provideWorkerFactoryProvider = new ChimeModule_ProvideWorkerFactoryFactory(this.preferencesImplProvider, this.configUtilImplProvider, this.provideGnpRegistrationApiFutureAdapterProvider, this.clientStreamzProvider, this.nSNotificationsInteractorProvider);
        Factory emptyFactory = SetFactory.EMPTY_FACTORY;
        // Set of worker factories: one individual provider, no collection providers.
        List individualProviders = DaggerCollections.presizedList(1);
        // No collection contributions, so the capacity is zero. If a contribution is added, its
        // list and presize must change together.
        List collectionProviders = DaggerCollections.presizedList(0);
        // Order of addition is the order in which providers are asked for elements when the set is
        // built.
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.provideWorkerFactoryProvider, individualProviders);
        // SetFactory is unscoped, so each get() assembles a new set from the current
        // contributions.
        SetFactory setOfWorkerFactory = new SetFactory(individualProviders, collectionProviders);
        this.setOfWorkerFactoryProvider = setOfWorkerFactory;
        // SingleCheck builds the delegating worker factory once, on first get(). The worker
        // factory set is therefore assembled and captured at that moment, not at wiring time.
        this.provideDelegatingWorkerFactoryProvider = SingleCheck.provider(new MainGNewsModule_ProvideDelegatingWorkerFactoryFactory(setOfWorkerFactory));
    }
}
