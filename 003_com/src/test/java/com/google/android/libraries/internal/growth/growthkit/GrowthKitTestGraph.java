/*
 * Builds GrowthKit's object graph by hand from Dagger factories and providers over one Application
 * and gives tests the parts they drive: the callbacks manager, the promotions server client, the
 * sync, the event manager and EventsHelper. One two-thread executor backs the background provider
 * and the lightweight and blocking contexts. One GrowthDbHelper backs the five GrowthKit stores,
 * so the sync, the triggering processor and UserActionUtil share promotions and presented records.
 * Events pass from EventsHelper to the promotions manager and its TriggeringEventProcessor, then
 * to the display manager, renderers and display-events listener, and GrowthKit's fragments get
 * their fields from internalFragmentInjectors.
 */
package com.google.android.libraries.internal.growth.growthkit;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.gms.notifications.capping.inject.NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.events.GrowthKitEventManager;
import com.google.android.libraries.internal.growth.growthkit.events.impl.EventsModule_ProvideEventManagerFactory;
import com.google.android.libraries.internal.growth.growthkit.events.impl.GrowthKitEventManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitComponent;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideAppVersionCodeFactory;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideAppVersionNameFactory;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideApplicationPackageNameFactory;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl.AccountManagerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingFilterFutureAdapter_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingFilterImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingWriterImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl.ClearcutLoggerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.impl.PromoEvalLoggerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.events.EventsHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.events.impl.EventsHelperImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.AppStateTargetingTermPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.BatteryLevelPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.ClearcutTriggeringRulePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.CompositeTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.DasherFilteringPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.DisplayWithoutNewSyncPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.EventCountTargetingTermPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.InstalledAppsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.LanguagePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.MinorFilteringPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.NetworkPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.PermissionStateTargetingTermPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TargetingClausePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TargetingRulePredicateImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TimeConstraintPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.ValidActivityIntentsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.VisualElementTriggeringRulePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsDisplayManagerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.AppStateProcessor_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsDisplayManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsModule_ProvidePromotionsManagerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.TriggeringEventProcessor_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl.PseudonymousIdHelperImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.GrowthKitGnpApiWrapper;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.GrowthDbHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.SqliteClearcutEventsStore_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvideCappedPromotionStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePresentedPromosStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePromotionStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvideVersionedIdentifierStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PromotionSyncImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromoUiRendererImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromotionDisplayEventsListenerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.TargetElementFinder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.UserActionUtilImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.DialogRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogBuilder_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogImageManager;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.PromoUiDialogFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragmentRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipViewFinder;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.LifecycleModule_ProvideGrowthKitPromosCallbackFactory;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory_Impl;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * GrowthKit wired as the app's component wires it, with the promotions server's stand-in client,
 * and the component the app hands GrowthKit's fragments their dependencies through.
 */
public final class GrowthKitTestGraph implements GrowthKitComponent {
  /**
   * The same instance feeds promosCallback below; HostActivity sets its callback field while
   * resumed.
   */
  public final GrowthKitCallbacksManagerImpl callbacksManager = new GrowthKitCallbacksManagerImpl();
  /**
   * The server client PromotionSyncImpl fetches from; tests set the promotions it answers with
   * before each sync.
   */
  public final GrowthKitGnpApiWrapper promotionsServer = new GrowthKitGnpApiWrapper();
  /**
   * Adapter over syncImpl on the shared scope; tests await syncAllAccountsFuture on it.
   */
  public final PromotionSyncFutureAdapterImpl promotionSync;
  /** The promotion sync the jobs run. */
  public final PromotionSyncImpl syncImpl;
  /**
   * Wraps the same EventsHelper instance that the eventsHelper field holds.
   */
  public final GrowthKitEventManager eventManager;
  /** What the event manager hands the app's events to; its future tells whether a promotion was shown. */
  public final EventsHelper eventsHelper;
  /**
   * Keyed by fragment class; each value yields an injector that fills in that fragment's fields.
   */
  private final Map<Class, Provider<FragmentInjector>> fragmentInjectors;

  public GrowthKitTestGraph(Application application) {
    ApplicationContextModule_ProvideContextFactory context = new ApplicationContextModule_ProvideContextFactory(new ApplicationContextModule(application));
    // Two threads serve all background work in this graph; every provider below that takes an
    // executor gets this one.
    ListeningScheduledExecutorService background = MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(2));
    Provider backgroundProvider = InstanceFactory.create(background);
    GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory lightweightContext = new GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory(backgroundProvider);
    GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory lightweightScope = new GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory(lightweightContext);
    // DoubleCheck memoizes, so every user of scope shares one CoroutineScope.
    Provider<CoroutineScope> scope = DoubleCheck.provider(lightweightScope);
    Provider<SystemClockImpl> clock = InstanceFactory.create(new SystemClockImpl());
    // Client id plus tray icon and app-name resources; the same config goes to the tooltip
    // renderer, the triggering processor, EventsHelper and the dialog-builder wiring.
    Provider<GnpConfig> gnpConfig = InstanceFactory.create(GnpConfig.builder().setClientId("growthkit_test").setSystemTrayNotificationConfig(SystemTrayNotificationConfig.builder().setIconResourceId(android.R.drawable.ic_dialog_info).setAppNameResourceId(com.google.android.apps.magazines.R.string.app_name).build()).build());
    Provider<String> packageName = new GrowthKitInternalCommonModule_ProvideApplicationPackageNameFactory(context);
    // Created once on first use and shared; the sync receives it as a Lazy, so building the sync
    // does not create it.
    Provider<ClientStreamz> clientStreamz = DoubleCheck.provider(() -> new ClientStreamz(background, new ClearcutStreamzLogger(), application));
    // The enabled flag EventsHelper receives, fixed to true.
    Provider<Boolean> enabled = InstanceFactory.create(true);

    // One GrowthDbHelper, created on first use, under the five GrowthKit stores below.
    Provider<GrowthDbHelper> db = DoubleCheck.provider(() -> new GrowthDbHelper(application));
    Provider promotionStore = DoubleCheck.provider(new StorageCommonModule_ProvidePromotionStoreProviderFactory(db));
    Provider presentedPromosStore = DoubleCheck.provider(new StorageCommonModule_ProvidePresentedPromosStoreProviderFactory(db));
    Provider versionedIdentifierStore = DoubleCheck.provider(new StorageCommonModule_ProvideVersionedIdentifierStoreProviderFactory(db));
    Provider cappedPromotionStore = DoubleCheck.provider(new StorageCommonModule_ProvideCappedPromotionStoreProviderFactory(db));
    // The Clearcut events store also takes the clock; the triggering processor and EventsHelper
    // share this one instance.
    Provider clearcutEventsStore = DoubleCheck.provider(new SqliteClearcutEventsStore_Factory(db, clock));
    Provider clearcutLogger = InstanceFactory.create(new ClearcutLoggerImpl());
    // One logger shared by every predicate, the display-events listener and the display manager.
    PromoEvalLoggerImpl promoEvalLogger = new PromoEvalLoggerImpl();
    // Built from callbacksManager and handed to UserActionUtil, the display-events listener, the
    // display manager and the app-state processor.
    Provider promosCallback = new LifecycleModule_ProvideGrowthKitPromosCallbackFactory(InstanceFactory.create(callbacksManager));

    // Only the dialog UI type has an image manager; the same map goes to the sync and to the
    // triggering processor.
    Map<Promotion$PromoUi$UiType, Provider<GMDialogImageManager>> imageManagers =
        ImmutableMap.of(Promotion$PromoUi$UiType.UITYPE_GM_DIALOG, () -> new GMDialogImageManager(application, null));
    // The sync takes the presented-promos store before the promotion store, then the server
    // client, accounts, package name, version code and name, the shared clock, the image managers,
    // the scope and the lightweight context.
    syncImpl = new PromotionSyncImpl(application,
        new GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory(context, backgroundProvider).get(),
        (com.google.android.libraries.notifications.platform.common.PerAccountProvider) presentedPromosStore.get(),
        (com.google.android.libraries.notifications.platform.common.PerAccountProvider) promotionStore.get(),
        promotionsServer, new AccountManagerImpl(application), packageName.get(),
        (Optional) new GrowthKitInternalCommonModule_ProvideAppVersionCodeFactory(context).get(),
        (Optional) new GrowthKitInternalCommonModule_ProvideAppVersionNameFactory(context).get(),
        new PseudonymousIdHelperImpl(application), clock.get(), imageManagers, Collections.emptySet(), Optional.absent(),
        // In-app push delivers registrations in this app, so a sync registers nothing.
        () -> true, DoubleCheck.lazy(clientStreamz), Optional.absent(), scope.get(), lightweightContext.get());
    // The factory itself, not only its product, is also handed to UserActionUtil and the
    // triggering processor; all of them wrap the same syncImpl on the shared scope.
    SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory promotionSyncFactory = new SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory(InstanceFactory.create(syncImpl), scope);
    promotionSync = promotionSyncFactory.get();

    // The capping writer is built over the capped-promotion store that the capping filter further
    // down reads, and it is shared by UserActionUtil and the triggering processor.
    NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory cappingWriter = new NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory(
        new NotificationCappingWriterImpl_Factory(packageName, cappedPromotionStore, new NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory(context), clientStreamz), scope);
    // Memoized, so the listener, both fragment injectors, ValidActivityIntentsPredicate and the
    // triggering processor all use one UserActionUtil.
    Provider<UserActionUtil> userActionUtil = DoubleCheck.provider(new UserActionUtilImpl_Factory(context, packageName, presentedPromosStore, clearcutLogger, promosCallback, InstanceFactory.create(Collections.emptySet()), promotionSyncFactory, backgroundProvider, cappingWriter));

    // Built once: the renderers and fragments reach it through listenerAdapter, and the display
    // manager gets this instance itself.
    PromotionDisplayEventsListenerImpl listener = new PromotionDisplayEventsListenerImpl(lightweightContext.get(), clientStreamz.get(), packageName.get(), promoEvalLogger, (com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger) clearcutLogger.get(), userActionUtil.get(), promosCallback);
    BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory listenerAdapter = new BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory(InstanceFactory.create(listener), scope);
    Provider dialogRenderer = new DialogRenderer_Factory(listenerAdapter, clearcutLogger);
    // The tooltip view finder wraps a TargetElementFinder over an empty set; the tooltip fragment
    // injector builds its own finder the same way.
    Provider tooltipRenderer = new TooltipFragmentRenderer_Factory(() -> new TooltipViewFinder(new TargetElementFinder(Collections.emptySet())), listenerAdapter, clearcutLogger, gnpConfig);
    // The renderers the graph can show promotions with are dialogs and tooltips only;
    // promoUiRenderer is memoized over them.
    Provider renderers = () -> ImmutableSet.of((Renderer) dialogRenderer.get(), (Renderer) tooltipRenderer.get());
    Provider promoUiRenderer = DoubleCheck.provider(new PromoUiRendererImpl_Factory(renderers, listenerAdapter));
    PromotionsDisplayManagerImpl_Factory displayManager = new PromotionsDisplayManagerImpl_Factory(context, promosCallback, InstanceFactory.create(promoEvalLogger), clearcutLogger, promoUiRenderer, InstanceFactory.create(listener), null);
    // Each call wraps a display manager from the factory in a fresh adapter on the shared scope.
    Provider displayManagerAdapter = () -> new PromotionsDisplayManagerFutureAdapterImpl(displayManager.get(), scope.get());

    // Each call builds a new account-storage adapter over the Room database; the same provider
    // fills two parameters of the processor.
    Provider accountStorage = () -> new GnpAccountStorageFutureAdapterImpl(new GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory(new GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory(InstanceFactory.create(application), null), new GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory(backgroundProvider)).get(), scope.get());
    // Registration preferences come from the "gnp_fcm_registration" file, opened only on first
    // use.
    GnpRegistrationPreferencesHelperImpl registrationPreferences = new GnpRegistrationPreferencesHelperImpl(DoubleCheck.lazy(() -> application.getSharedPreferences("gnp_fcm_registration", Context.MODE_PRIVATE)));
    // The processor gets the promotion, Clearcut-event, presented and versioned-identifier stores,
    // the device-condition composite, the Clearcut and visual-element triggering predicates, the
    // targeting-rule predicate and the UI types it may show (dialog and tooltip), plus the sync,
    // capping and display parts built above.
    TriggeringEventProcessor_Factory triggeringEventProcessor = new TriggeringEventProcessor_Factory(
        context, clock, promotionStore, clearcutEventsStore, () -> null, InstanceFactory.create(Optional.absent()), presentedPromosStore, versionedIdentifierStore,
        // The nine device conditions the app component gives the composite, in its order.
        () -> new CompositeTriggeringConditionsPredicate(ImmutableSet.of(new DisplayWithoutNewSyncPredicate(promoEvalLogger), new BatteryLevelPredicate(application, promoEvalLogger), new InstalledAppsPredicate(application, promoEvalLogger), new NetworkPredicate(application, promoEvalLogger), new LanguagePredicate(application, new GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory(context, backgroundProvider).get(), promoEvalLogger), new DasherFilteringPredicate(application, promoEvalLogger), new MinorFilteringPredicate(promoEvalLogger), new TimeConstraintPredicate(clock.get(), promoEvalLogger), new ValidActivityIntentsPredicate(application, userActionUtil.get(), promoEvalLogger)), (com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger) clearcutLogger.get(), promoEvalLogger),
        InstanceFactory.create(ImmutableSet.of(new ClearcutTriggeringRulePredicate(), new VisualElementTriggeringRulePredicate())),
        () -> new TargetingRulePredicateImpl(new TargetingClausePredicate(new EventCountTargetingTermPredicate(promoEvalLogger), new AppStateTargetingTermPredicate(promoEvalLogger), new PermissionStateTargetingTermPredicate(promoEvalLogger)), (com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger) clearcutLogger.get()),
        InstanceFactory.create(new AccountManagerImpl(application)),
        InstanceFactory.create(ImmutableSet.of(Promotion$PromoUi$UiType.UITYPE_GM_DIALOG, Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP)),
        promotionSyncFactory, DoubleCheck.provider(new AppStateProcessor_Factory(InstanceFactory.create(Collections.emptyMap()), promosCallback, backgroundProvider)),
        clearcutLogger, clientStreamz, packageName, userActionUtil, gnpConfig, InstanceFactory.create(promoEvalLogger), InstanceFactory.create(imageManagers),
        () -> new PseudonymousIdHelperImpl(application), accountStorage, accountStorage, InstanceFactory.create(registrationPreferences),
        new NotificationCappingFilterFutureAdapter_Factory(new NotificationCappingFilterImpl_Factory(packageName, cappedPromotionStore, clientStreamz), scope),
        cappingWriter, displayManagerAdapter);
    // Both the PromotionsManagerImpl and the manager the module provides from it are memoized, so
    // each is created once.
    Provider promotionsManager = DoubleCheck.provider(new PromotionsModule_ProvidePromotionsManagerFactory(DoubleCheck.provider(new PromotionsManagerImpl_Factory((Provider) triggeringEventProcessor, clock, clientStreamz, packageName))));
    // Memoized, so the eventsHelper field and the event manager below end up with the same
    // EventsHelper.
    Provider eventsHelper = DoubleCheck.provider(new EventsHelperImpl_Factory(promotionsManager, packageName, enabled, clearcutEventsStore, () -> null, gnpConfig, backgroundProvider, clientStreamz, clock));
    this.eventsHelper = (EventsHelper) eventsHelper.get();
    // The event manager takes the provider rather than the instance; DoubleCheck still resolves it
    // to the same EventsHelper.
    eventManager = (GrowthKitEventManager) new EventsModule_ProvideEventManagerFactory(new GrowthKitEventManagerImpl_Factory(packageName, backgroundProvider, eventsHelper)).get();

    // The dialog builder factory used by the dialog fragment injector; its second dependency
    // yields null.
    Provider dialogBuilder = new GMDialogBuilder_Factory(context, () -> null);
    // Injection runs on each fragment instance it is given, so a recreated fragment is wired
    // again; the dialog builder map covers only the dialog UI type.
    fragmentInjectors = ImmutableMap.of(
        PromoUiDialogFragment.class, () -> (FragmentInjector) (Fragment fragment) -> {
          PromoUiDialogFragment dialogFragment = (PromoUiDialogFragment) fragment;
          dialogFragment.dialogBuilderMap = ImmutableMap.of(Promotion$PromoUi$UiType.UITYPE_GM_DIALOG, dialogBuilder);
          dialogFragment.userActionUtil = userActionUtil.get();
          dialogFragment.context = application;
          dialogFragment.promotionDisplayEventsListener$ar$class_merging = listenerAdapter.get();
          // A new custom-tabs handler factory for each injected dialog fragment.
          dialogFragment.authAwareCustomTabsHandlerFactory$ar$class_merging = new AuthAwareCustomTabsHandlerImpl_Factory_Impl(application, clientStreamz.get());
          dialogFragment.clientStreamz = clientStreamz.get();
        },
        TooltipFragment.class, () -> (FragmentInjector) (Fragment fragment) -> {
          TooltipFragment tooltipFragment = (TooltipFragment) fragment;
          tooltipFragment.userActionUtil = userActionUtil.get();
          // A new TooltipViewFinder for each fragment, built like the one the tooltip renderer
          // uses.
          tooltipFragment.tooltipViewFinder = new TooltipViewFinder(new TargetElementFinder(Collections.emptySet()));
          tooltipFragment.promotionDisplayEventsListener = listenerAdapter.get();
        });
  }

  /**
   * Throws, so code in this graph that asks for a job handler fails with
   * UnsupportedOperationException; the two getters below do the same.
   */
  @Override
  public com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler getBelowLollipopJobServiceHandler() {
    throw new UnsupportedOperationException("GrowthKit's jobs are not in the build");
  }

  @Override
  public com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobServiceHandler getJobServiceHandler() {
    throw new UnsupportedOperationException("GrowthKit's jobs are not in the build");
  }

  @Override
  public com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.MigratedGrowthKitJobServiceHandler getMigratedJobServiceHandler() {
    throw new UnsupportedOperationException("the promotion tests start no job");
  }

  /**
   * No broadcast receivers get injected here.
   */
  @Override
  public Map internalBroadcastReceiverInjectors() {
    return Collections.emptyMap();
  }

  /**
   * Returns the fixed map built in the constructor.
   */
  @Override
  public Map internalFragmentInjectors() {
    return fragmentInjectors;
  }
}
