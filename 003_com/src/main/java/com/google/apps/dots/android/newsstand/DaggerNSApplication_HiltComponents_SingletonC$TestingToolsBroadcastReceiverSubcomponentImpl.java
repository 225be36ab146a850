/*
 * Injects every dependency of a TestingToolsBroadcastReceiver from the singleton component,
 * through the BroadcastReceiverInjector interface. Most fields are resolved eagerly with get():
 * the promotion, capped, presented, eval and event stores, the account manager and two executors.
 * The promotion sync is wrapped lazily, and the in-app push flag is stored as a provider. A few
 * values are assembled in place: the shared preferences future, a one-entry image resolver map, an
 * empty app state callback map, and a registration handler adapter.
 */
package com.google.apps.dots.android.newsstand;

import android.content.BroadcastReceiver;

import com.google.android.libraries.internal.growth.growthkit.inject.BroadcastReceiverInjector;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandlerFutureAdapterImpl;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentImpl
        implements BroadcastReceiverInjector {
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void inject(BroadcastReceiver broadcastReceiver) {
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        // Any other receiver type fails the cast with ClassCastException before any field is set.
        TestingToolsBroadcastReceiver testingToolsBroadcastReceiver =
                (TestingToolsBroadcastReceiver) broadcastReceiver;
        testingToolsBroadcastReceiver.promotionsStore =
                (PerAccountProvider) singletonCImpl
                        .providePromotionStoreProvider.get();
        testingToolsBroadcastReceiver.cappedPromotionStore =
                (MessageStore) singletonCImpl
                        .provideCappedPromotionStoreProvider.get();
        testingToolsBroadcastReceiver.presentedPromosStore =
                (PerAccountProvider) singletonCImpl
                        .providePresentedPromosStoreProvider.get();
        testingToolsBroadcastReceiver.clearcutEventsStore =
                (ClearcutEventsStore) singletonCImpl
                        .provideClearcutEventsStoreProvider.get();
        testingToolsBroadcastReceiver.visualElementEventsStore =
                (VisualElementEventsStore) singletonCImpl
                        .provideVisualElementEventsStoreProvider.get();
        testingToolsBroadcastReceiver.accountManager =
                (AccountManager) singletonCImpl
                        .provideAccountManagerProvider.get();
        // Kept in a local because it is read twice, once for executorService and once for the
        // shared preferences future.
        Provider provider =
                singletonCImpl
                        .bindInternalBackgroundScheduledExecutorProvider;
        testingToolsBroadcastReceiver.executorService =
                (ListeningExecutorService) provider.get();
        // DoubleCheck.lazy defers the first get on the sync provider until the receiver asks for
        // it, then returns that same value on later calls.
        testingToolsBroadcastReceiver.promotionSync =
                DoubleCheck.lazy(
                        singletonCImpl
                                .providePromotionSyncFutureAdapterProvider);
        testingToolsBroadcastReceiver.blockingExecutor =
                (ListeningExecutorService) singletonCImpl
                        .provideGnpInternalBlockingExecutorProvider.get();
        testingToolsBroadcastReceiver.context =
                singletonCImpl
                        .applicationContextModule.applicationContext;
        // This must come after the context assignment, because it reads the context back from the
        // receiver field. It calls the background executor provider a second time rather than
        // reusing executorService.
        testingToolsBroadcastReceiver.sharedPrefsFuture =
                GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory
                        .provideGrowthKitSharedPrefs(
                                testingToolsBroadcastReceiver.context,
                                (ListeningExecutorService) provider.get());
        // Only the GM dialog UI type has an image size resolver provider; any other type finds no
        // entry.
        testingToolsBroadcastReceiver.uiImageManager =
                ImmutableMap.of(
                        Promotion$PromoUi$UiType.UITYPE_GM_DIALOG,
                        singletonCImpl
                                .provideDialogImageSizeResolverProvider);
        // An empty map, so the receiver has no app state callbacks to look up.
        testingToolsBroadcastReceiver.appStateCallbackMap = RegularImmutableMap.EMPTY;
        testingToolsBroadcastReceiver.evalResultStore =
                (PerAccountProvider) singletonCImpl
                        .provideEvalStoreProvider.get();
        // The handler and the lightweight executor scope are resolved before the adapter is built.
        // The adapter is new on each inject call and is wrapped in a present Optional.
        GnpRegistrationHandler handler =
                (GnpRegistrationHandler)
                        singletonCImpl
                                .gnpRegistrationHandlerImplProvider
                                .get();
        CoroutineScope scope =
                singletonCImpl
                        .gnpInternalLightweightExecutorCoroutineScope();
        testingToolsBroadcastReceiver.gnpRegistrationHandlerFutureAdapter =
                Optional.of(
                        new GnpRegistrationHandlerFutureAdapterImpl(
                                handler,
                                scope));
        // Stored as the provider itself, so the flag's value is read whenever the receiver calls
        // it, not fixed at injection.
        testingToolsBroadcastReceiver.inappPushEnabledFlag =
                singletonCImpl
                        .provideInappPushEnabledFlagProvider;
    }
}
