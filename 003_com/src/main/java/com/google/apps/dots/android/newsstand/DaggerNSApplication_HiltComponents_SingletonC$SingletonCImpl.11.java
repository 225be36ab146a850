package com.google.apps.dots.android.newsstand;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_Companion_ProvideAppVersionCodeFactory;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_Companion_ProvideAppVersionNameFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.push.impl.InAppPushHandlerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PromotionSyncImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.push.GnpInAppSyncJob_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui.CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogImageManager_Factory;
import com.google.android.libraries.notifications.entrypoints.refresh.impl.ChimeNotificationsRefresher_Factory;
import com.google.android.libraries.notifications.entrypoints.refresh.impl.RefreshNotificationsChimeTask_Factory;
import com.google.android.libraries.notifications.entrypoints.refresh.impl.RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTaskManagerImpl_Factory;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTaskModule_Companion_ProvideChimePeriodicGnpJobFactory;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTask_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.push.PushIntentHandler_Factory;
import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomModule_ProvidePerAccountGnpRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpChimeThreadStorageImplFactory_Factory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvidePerAccountGnpChimeThreadStorageFactory;
import com.google.android.libraries.notifications.traymanager.impl.ChimeTrayManagerApiImpl_Factory;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Singleton component that holds every provider as a field. Final fields are assigned when the
 * object is built; the other fields are filled by the initialize steps in dependency order,
 * because each factory keeps the provider references it is given.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  Provider androidPayloadsHelperImplProvider;
  Provider chimeNotificationRefreshHandlerImplProvider;
  Provider chimeNotificationsRefresherProvider;
  Provider chimePeriodicTaskManagerImplProvider;
  Provider chimePeriodicTaskProvider;
  Provider chimeReceiverImplProvider;
  Provider chimeTrayManagerApiImplProvider;
  Provider clockProvider;
  Provider disableNotificationResurfacingOptionalOfBooleanProvider;
  Provider gMDialogImageManagerProvider;
  Provider glideMediaManagerProvider;
  Provider gnpChimeThreadStorageImplFactoryProvider;
  Provider gnpClearcutLoggerImplProvider;
  Provider gnpInAppSyncJobProvider;
  Provider gnpJobChimeWrapperFactoryProvider;
  Provider gnpLogEventFactoryImplProvider;
  Provider growthKitGnpApiWrapperProvider;
  Provider inAppPushHandlerImplProvider;
  Provider mapOfUiTypeAndProviderOfImageManagerProvider;
  Provider optionalCollaboratorCustomRendererFutureAdapterProvider;
  Provider optionalOfCollaboratorCustomRendererProvider;
  Provider optionalOfGnpPayloadExtractionListenerProvider;
  Provider optionalOfGnpRegistrationHandlerProvider;
  Provider optionalOfInAppPushHandlerProvider;
  Provider optionalOfSystemTrayPushHandlerProvider;
  Provider promotionSyncImplProvider;
  Provider provideAccountManagerProvider;
  Provider provideAppVersionCodeProvider;
  Provider provideAppVersionNameProvider;
  Provider provideApplicationPackageNameProvider;
  Provider provideBlockingContextProvider;
  Provider provideBlockingScopeProvider;
  Provider provideChimePeriodicGnpJobProvider;
  Provider provideChimeThreadStorageDirectAccessProvider;
  Provider provideChimeThreadStorageProvider;
  Provider provideContextProvider;
  Provider provideDialogImageSizeResolverProvider;
  Provider provideGnpFcmAccountStorageProvider;
  Provider provideGrowthApiClientProvider;
  Provider provideGrowthKitEnabledFlagProvider;
  Provider provideGrowthKitSharedPrefsProvider;
  Provider providePerAccountGnpChimeThreadStorageProvider;
  Provider providePerAccountGnpRoomDatabaseProvider;
  Provider providePerGnpAccountChimeThreadStateStorageProvider;
  Provider providePresentedPromosStoreProvider;
  Provider providePromotionStoreProvider;
  Provider provideRefreshNotificationsGnpJobProvider;
  Provider pushIntentHandlerProvider;
  Provider refreshNotificationsChimeTaskProvider;
  Provider systemTrayManagerImplProvider;
  Provider trayNotificationFinderImplProvider;
  final Provider provideLightweightContextProvider;
  final Provider provideBackgroundContextProvider;
  final Provider provideInappPushEnabledFlagProvider;
  final Provider optionalOfGnpEncryptionManagerProvider;
  final Provider provideClientStreamzProvider;
  final Provider provideLightweightScopeProvider;
  final Provider chimeTaskSchedulerApiImplProvider;
  final Provider gnpJobSchedulingApiImplProvider;
  final Provider providePseudonymousIdHelperProvider;
  final Provider chimeClearcutLoggerImplProvider;
  final Provider gnpRegistrationHandlerImplProvider;

  /**
   * Wires the in-app promotion and notification providers. It must run after the steps that assign
   * growthKitGnpApiWrapperProvider, glideMediaManagerProvider, provideContextProvider and the
   * other fields read here. A field still null at this point would stay null inside the factory
   * that captured it.
   */
  private void initialize16$ar$ds() {
    // DoubleCheck memoizes the first get(), so every consumer in this component shares one
    // instance.
    this.provideGrowthApiClientProvider = DoubleCheck.provider(growthKitGnpApiWrapperProvider);
    this.provideAppVersionCodeProvider = DoubleCheck.provider(new GrowthKitInternalCommonModule_Companion_ProvideAppVersionCodeFactory(this.provideContextProvider));
    this.provideAppVersionNameProvider = DoubleCheck.provider(new GrowthKitInternalCommonModule_Companion_ProvideAppVersionNameFactory(this.provideContextProvider));
    // Unscoped, so each get() builds a new manager; only the scoped wrapper on the next line is
    // handed to consumers.
    this.gMDialogImageManagerProvider = new GMDialogImageManager_Factory(this.provideContextProvider, glideMediaManagerProvider);
    this.provideDialogImageSizeResolverProvider = DoubleCheck.provider(gMDialogImageManagerProvider);
    // Capacity 1 matches the single entry put below.
    AbstractMapFactory$Builder mapProviderFactoryBuilder = new AbstractMapFactory$Builder(1);
    // The map is keyed by UI type, and only the GM dialog type has an image manager. Consumers
    // find no entry for any other type.
    mapProviderFactoryBuilder.put$ar$ds$86d34756_0(Promotion$PromoUi$UiType.UITYPE_GM_DIALOG, provideDialogImageSizeResolverProvider);
    this.mapOfUiTypeAndProviderOfImageManagerProvider = MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(mapProviderFactoryBuilder);
    // Wraps the handler so injecting the optional yields a present value.
    this.optionalOfGnpRegistrationHandlerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(gnpRegistrationHandlerImplProvider);
    // No custom renderer is bound, so the optional stays absent.
    this.optionalOfCollaboratorCustomRendererProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // Receives the absent-optional provider directly, the same value assigned to
    // optionalOfCollaboratorCustomRendererProvider above.
    this.optionalCollaboratorCustomRendererFutureAdapterProvider = new CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory(DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER, this.provideLightweightScopeProvider);
    // The empty set factory supplies an empty set for this set-typed dependency. The argument
    // order must match the factory's constructor, since every argument is an untyped Provider.
    this.promotionSyncImplProvider = new PromotionSyncImpl_Factory(this.provideContextProvider, this.provideGrowthKitSharedPrefsProvider, this.providePresentedPromosStoreProvider, this.providePromotionStoreProvider, this.provideGrowthApiClientProvider, this.provideAccountManagerProvider, this.provideApplicationPackageNameProvider, this.provideAppVersionCodeProvider, this.provideAppVersionNameProvider, this.providePseudonymousIdHelperProvider, this.clockProvider, this.mapOfUiTypeAndProviderOfImageManagerProvider, SetFactory.EMPTY_FACTORY, this.optionalOfGnpRegistrationHandlerProvider, this.provideInappPushEnabledFlagProvider, this.provideClientStreamzProvider, this.optionalCollaboratorCustomRendererFutureAdapterProvider, this.provideLightweightScopeProvider, this.provideLightweightContextProvider);
    // Takes the unscoped promotionSyncImplProvider, so each job instance gets its own
    // PromotionSyncImpl.
    this.gnpInAppSyncJobProvider = new GnpInAppSyncJob_Factory(this.provideContextProvider, this.provideBackgroundContextProvider, this.provideGrowthKitEnabledFlagProvider, promotionSyncImplProvider);
    this.inAppPushHandlerImplProvider = new InAppPushHandlerImpl_Factory(this.gnpJobSchedulingApiImplProvider, gnpInAppSyncJobProvider, this.gnpClearcutLoggerImplProvider, this.gnpLogEventFactoryImplProvider, this.provideGrowthKitEnabledFlagProvider);
    this.optionalOfInAppPushHandlerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(inAppPushHandlerImplProvider);
    // Scoped, so the push handler and everything it captured are created once on first use.
    this.pushIntentHandlerProvider = DoubleCheck.provider(new PushIntentHandler_Factory(this.androidPayloadsHelperImplProvider, this.gnpClearcutLoggerImplProvider, this.gnpLogEventFactoryImplProvider, this.clockProvider, this.optionalOfGnpEncryptionManagerProvider, this.provideContextProvider, this.provideClientStreamzProvider, this.optionalOfGnpPayloadExtractionListenerProvider, this.optionalOfSystemTrayPushHandlerProvider, optionalOfInAppPushHandlerProvider, this.provideBlockingScopeProvider));
    // One per-account Room database per component. It is shared by the thread storage below.
    this.providePerAccountGnpRoomDatabaseProvider = DoubleCheck.provider(new GnpPerAccountRoomModule_ProvidePerAccountGnpRoomDatabaseFactory(this.provideContextProvider, this.provideBackgroundContextProvider));
    this.gnpChimeThreadStorageImplFactoryProvider = new GnpChimeThreadStorageImplFactory_Factory(this.provideBackgroundContextProvider, this.clockProvider);
    // The storage factory is unscoped, but only this scoped provider consumes it, so it is invoked
    // at most once here.
    this.providePerAccountGnpChimeThreadStorageProvider = DoubleCheck.provider(new GnpStorageModule_Companion_ProvidePerAccountGnpChimeThreadStorageFactory(providePerAccountGnpRoomDatabaseProvider, gnpChimeThreadStorageImplFactoryProvider));
    // Scoped so the periodic job on the next line and the task manager get the same task instance.
    this.chimePeriodicTaskProvider = DoubleCheck.provider(new ChimePeriodicTask_Factory(this.provideGnpFcmAccountStorageProvider, this.provideChimeThreadStorageDirectAccessProvider, this.providePerGnpAccountChimeThreadStateStorageProvider, providePerAccountGnpChimeThreadStorageProvider, this.chimeClearcutLoggerImplProvider, SetFactory.EMPTY_FACTORY));
    this.provideChimePeriodicGnpJobProvider = DoubleCheck.provider(new ChimePeriodicTaskModule_Companion_ProvideChimePeriodicGnpJobFactory(this.gnpJobChimeWrapperFactoryProvider, chimePeriodicTaskProvider));
    this.chimePeriodicTaskManagerImplProvider = DoubleCheck.provider(new ChimePeriodicTaskManagerImpl_Factory(this.chimeTaskSchedulerApiImplProvider, this.gnpJobSchedulingApiImplProvider, chimePeriodicTaskProvider, provideChimePeriodicGnpJobProvider));
    this.chimeTrayManagerApiImplProvider = DoubleCheck.provider(new ChimeTrayManagerApiImpl_Factory(this.systemTrayManagerImplProvider, this.provideChimeThreadStorageProvider, this.provideGnpFcmAccountStorageProvider, this.chimeReceiverImplProvider, this.chimeClearcutLoggerImplProvider, this.trayNotificationFinderImplProvider, this.provideBlockingContextProvider, this.chimeNotificationRefreshHandlerImplProvider));
    // Shared by the refresh job factory and the refresher below.
    this.refreshNotificationsChimeTaskProvider = DoubleCheck.provider(new RefreshNotificationsChimeTask_Factory(chimeTrayManagerApiImplProvider));
    // Unscoped: each get() wraps the shared refresh task in a new job object.
    this.provideRefreshNotificationsGnpJobProvider = new RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory(this.gnpJobChimeWrapperFactoryProvider, refreshNotificationsChimeTaskProvider);
    // No boolean is bound for resurfacing, so the refresher always sees an absent optional.
    this.disableNotificationResurfacingOptionalOfBooleanProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.chimeNotificationsRefresherProvider = DoubleCheck.provider(new ChimeNotificationsRefresher_Factory(this.chimeTaskSchedulerApiImplProvider, this.gnpJobSchedulingApiImplProvider, this.chimePeriodicTaskManagerImplProvider, refreshNotificationsChimeTaskProvider, provideRefreshNotificationsGnpJobProvider, disableNotificationResurfacingOptionalOfBooleanProvider, this.provideChimeThreadStorageProvider, this.provideGnpFcmAccountStorageProvider, this.trayNotificationFinderImplProvider));
  }
}
