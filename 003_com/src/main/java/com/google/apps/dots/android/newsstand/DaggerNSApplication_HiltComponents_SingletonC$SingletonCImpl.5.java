package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.clock.TruncatingClockModule_ClockFactory;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_ProvideEventDispatcherFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindSemanticLoggerFactory;
import com.google.android.libraries.logging.ve.handlers.gnews.MutationStoreEventHandler_Factory;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder;
import com.google.android.libraries.notifications.internal.media.impl.ChimeImageProcessorImpl_Factory;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger_Factory;
import com.google.apps.dots.android.modules.analytics.semantic.logging.SemanticLoggingMutationBridge_Factory;
import com.google.apps.dots.android.modules.notifications.NotificationMessageActionUtil_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeNotificationClickIntentProvider_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeNotificationEventHandler_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ArticleNotificationHandler_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.LibraryRefreshHandler_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.NoOpNotificationHandler_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.PreferencesRefreshHandler_Factory;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ReconnectedNotificationHandler_Factory;
import com.google.apps.dots.android.modules.system.DefaultImpairmentMitigationHelper_Factory;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilderFactory_Factory$InstanceHolder;
import dagger.internal.DaggerCollections;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;
import dagger.internal.SingleCheck;

import java.util.List;

// Generated singleton component implementation. This initializer wires the notification,
// logging and mutation-store providers together.
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
    /**
     * Non-final providers are assigned by initializer methods such as the one below, not at
     * declaration, so they are null until their assigning step has run.
     */
    Provider articleNotificationHandlerProvider;
    Provider bindSemanticLoggerProvider;
    Provider cacheTrimmerImplProvider;
    Provider callbackSelectorImplProvider2;
    Provider chimeImageProcessorImplProvider;
    Provider chimeNotificationClickIntentProvider;
    Provider chimeNotificationEventHandlerProvider;
    Provider chimeNotificationHandlerSelectorProvider;
    Provider clockProvider;
    Provider clockProvider2;
    public Provider configUtilImplProvider;
    public Provider defaultImpairmentMitigationHelperProvider;
    Provider dotsSemanticEventLoggerProvider;
    public Provider getAccountManagerDelegateProvider;
    Provider getAccountNameManagerProvider;
    public Provider getApplicationContextProvider;
    Provider getBytePoolProvider;
    public Provider getServerUrisProvider;
    Provider homeIntentBuilderFactoryProvider;
    Provider libraryRefreshHandlerProvider;
    Provider memoryUtilProvider;
    Provider mutationStoreEventHandlerProvider;
    Provider noOpNotificationHandlerProvider;
    public Provider notificationMessageActionUtilProvider;
    Provider optionalOfNotificationEventHandlerProvider;
    Provider optionalOfTruncationStrategyProvider;
    public Provider preferencesImplProvider;
    Provider preferencesRefreshHandlerProvider;
    Provider provideApplicationProvider;
    Provider provideBookmarksUtilBridgeProvider;
    Provider provideContextProvider;
    Provider provideEventDispatcherProvider;
    Provider reconnectedNotificationHandlerProvider;
    Provider semanticLoggingMutationBridgeProvider;
    Provider setOfEventHandlerOfProvider;
    Provider setOfLoggingResultHandlerProvider;
    Provider syncerIntentBuilderFactoryProvider;
    /**
     * Final providers must be assigned by the end of construction, as Java requires for final
     * instance fields.
     */
    public final Provider clientStreamzProvider;
    final Provider optionalOfNotificationCallbacksKeyResolverProvider;
    final Provider provideBackgroundListeningExecutorServiceProvider;
    final Provider eventAuthProvider;
    final Provider bindGraftTransformerProvider;
    final Provider bindInteractionEventTransformerProvider;
    final Provider getUriEventNotifierProvider;
    final Provider getNSStoreUrisProvider;
    public final Provider pushMessageActionDirectorProvider;
    final Provider getMutationStoreProvider;
    final Provider dotsSessionizerProvider;
    public final Provider nSConnectivityManagerProvider;
    final Provider cachePolicyImplProvider;
    final Provider storeCacheImplProvider;
    public final Provider nSStoreImplProvider;

    /**
     * Builds providers in dependency order. Each factory keeps the Provider references it is
     * handed, so a field read here while still null stays null inside that factory and fails only
     * on a later get(). Moving a step above the one that assigns its input breaks it this way.
     */
    private final void initialize10$ar$ds() {
        Provider applicationContext = this.getApplicationContextProvider;
        Provider preferences = this.preferencesImplProvider;
        Provider connectivityManager = this.nSConnectivityManagerProvider;
        Provider memoryUtil = this.memoryUtilProvider;
        Provider configUtil = this.configUtilImplProvider;
        // Must be assigned before the mutation store step reads this field as
        // impairmentMitigationHelper. DoubleCheck gives one shared instance, created on first
        // get() under a lock.
        defaultImpairmentMitigationHelperProvider = DoubleCheck.provider(new DefaultImpairmentMitigationHelper_Factory(applicationContext, preferences, connectivityManager, memoryUtil, configUtil));
        Provider application = this.provideApplicationProvider;
        Provider nsStore = this.nSStoreImplProvider;
        Provider storeCache = this.storeCacheImplProvider;
        Provider uriEventNotifier = this.getUriEventNotifierProvider;
        Provider accountNameManager = this.getAccountNameManagerProvider;
        Provider accountManagerDelegate = this.getAccountManagerDelegateProvider;
        Provider nsStoreUris = this.getNSStoreUrisProvider;
        Provider cacheTrimmer = this.cacheTrimmerImplProvider;
        Provider serverUris = this.getServerUrisProvider;
        Provider bytePool = this.getBytePoolProvider;
        Provider mutationStoreConfigUtil = this.configUtilImplProvider;
        Provider impairmentMitigationHelper = this.defaultImpairmentMitigationHelperProvider;
        Provider cachePolicy = this.cachePolicyImplProvider;
        Provider mutationStoreConnectivityManager = this.nSConnectivityManagerProvider;
        // DoubleCheck makes the mutation store a single instance per component, although fourteen
        // providers feed it.
        Provider mutationStore = DoubleCheck.provider(new MainGNewsModule_GetMutationStoreFactory(application, nsStore, storeCache, uriEventNotifier, accountNameManager, accountManagerDelegate, nsStoreUris, cacheTrimmer, serverUris, bytePool, mutationStoreConfigUtil, impairmentMitigationHelper, cachePolicy, mutationStoreConnectivityManager));
        // The cast requires the field to already hold a DelegateFactory. Consumers that captured
        // it earlier are served through it once the delegate is set. A get() on it before this
        // line fails, and Dagger also rejects setting a delegate twice.
        DelegateFactory.setDelegateInternal((DelegateFactory) this.getMutationStoreProvider, mutationStore);
        // The bridge depends on the delegate, not on the scoped store provider itself.
        SemanticLoggingMutationBridge_Factory semanticLoggingMutationBridge = new SemanticLoggingMutationBridge_Factory(this.getMutationStoreProvider, this.getServerUrisProvider);
        this.semanticLoggingMutationBridgeProvider = semanticLoggingMutationBridge;
        // Unscoped, so every get() builds a new handler. It must be assigned before it is added to
        // the event handler set below.
        this.mutationStoreEventHandlerProvider = new MutationStoreEventHandler_Factory(semanticLoggingMutationBridge, this.provideBackgroundListeningExecutorServiceProvider);
        Factory emptyFactory = SetFactory.EMPTY_FACTORY;
        Provider graftTransformer = this.bindGraftTransformerProvider;
        // Capacity 3 matches the three individual providers added next. The empty second list
        // means no providers contribute whole collections.
        List list = DaggerCollections.presizedList(3);
        List list2 = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(graftTransformer, list);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.bindInteractionEventTransformerProvider, list);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.mutationStoreEventHandlerProvider, list);
        this.setOfEventHandlerOfProvider = new SetFactory(list, list2);
        // One individual result handler, the Flogger one, and no collection contributions.
        List list3 = DaggerCollections.presizedList(1);
        List list4 = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder.INSTANCE, list3);
        SetFactory loggingResultHandlers = new SetFactory(list3, list4);
        this.setOfLoggingResultHandlerProvider = loggingResultHandlers;
        // Needs the event handler set and result handler set built above. DoubleCheck keeps one
        // dispatcher for the component.
        this.provideEventDispatcherProvider = DoubleCheck.provider(new LoggerDaggerModule_ProvideEventDispatcherFactory(this.eventAuthProvider, this.provideBackgroundListeningExecutorServiceProvider, this.setOfEventHandlerOfProvider, loggingResultHandlers, this.clockProvider));
        // No truncation strategy is bound, so the truncating clock gets an absent Optional.
        this.optionalOfTruncationStrategyProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        // SingleCheck caches without locking, so concurrent first calls may each build a clock.
        // Later calls return the cached one.
        this.clockProvider2 = SingleCheck.provider(new TruncatingClockModule_ClockFactory(this.clockProvider, this.optionalOfTruncationStrategyProvider));
        // Unscoped: each get() makes a new semantic logger over the shared dispatcher and
        // clockProvider2.
        VeLoggersDaggerModule_BindSemanticLoggerFactory bindSemanticLogger = new VeLoggersDaggerModule_BindSemanticLoggerFactory(this.provideEventDispatcherProvider, this.clockProvider2);
        this.bindSemanticLoggerProvider = bindSemanticLogger;
        // The scoped event logger captures one semantic logger from the unscoped factory on its
        // first creation.
        this.dotsSemanticEventLoggerProvider = DoubleCheck.provider(new DotsSemanticEventLogger_Factory(bindSemanticLogger, this.dotsSessionizerProvider));
        // This handler and the three after it must exist before the handler selector captures
        // them.
        this.articleNotificationHandlerProvider = SingleCheck.provider(new ArticleNotificationHandler_Factory(this.provideContextProvider, this.preferencesImplProvider, this.clientStreamzProvider, this.dotsSemanticEventLoggerProvider));
        this.syncerIntentBuilderFactoryProvider = DoubleCheck.provider(SyncerIntentBuilderFactory_Factory$InstanceHolder.INSTANCE);
        this.libraryRefreshHandlerProvider = SingleCheck.provider(new LibraryRefreshHandler_Factory(this.syncerIntentBuilderFactoryProvider, this.getApplicationContextProvider, this.preferencesImplProvider, this.clientStreamzProvider));
        this.preferencesRefreshHandlerProvider = SingleCheck.provider(new PreferencesRefreshHandler_Factory(this.pushMessageActionDirectorProvider, this.preferencesImplProvider, this.clientStreamzProvider));
        this.reconnectedNotificationHandlerProvider = SingleCheck.provider(new ReconnectedNotificationHandler_Factory(this.provideContextProvider, this.homeIntentBuilderFactoryProvider, this.preferencesImplProvider, this.clientStreamzProvider, this.dotsSemanticEventLoggerProvider));
        // Left unscoped and passed straight to the selector, so each selector instance gets a new
        // no-op handler.
        NoOpNotificationHandler_Factory noOpNotificationHandler = new NoOpNotificationHandler_Factory(this.clientStreamzProvider);
        this.noOpNotificationHandlerProvider = noOpNotificationHandler;
        // Reads the four SingleCheck handler providers assigned just above. Reordering them below
        // this line would capture null.
        this.chimeNotificationHandlerSelectorProvider = SingleCheck.provider(new ChimeNotificationHandlerSelector_Factory(this.articleNotificationHandlerProvider, this.libraryRefreshHandlerProvider, this.preferencesRefreshHandlerProvider, this.reconnectedNotificationHandlerProvider, noOpNotificationHandler));
        this.provideBookmarksUtilBridgeProvider = DoubleCheck.provider(MainGNewsModule_ProvideBookmarksUtilBridgeFactory$InstanceHolder.INSTANCE);
        // Depends on the bookmarks bridge assigned on the line above.
        this.notificationMessageActionUtilProvider = DoubleCheck.provider(new NotificationMessageActionUtil_Factory(this.provideContextProvider, this.preferencesImplProvider, this.provideBookmarksUtilBridgeProvider));
        // Unscoped, so each get() builds a new event handler. The selector and message action util
        // it uses are the shared instances.
        ChimeNotificationEventHandler_Factory chimeNotificationEventHandler = new ChimeNotificationEventHandler_Factory(this.chimeNotificationHandlerSelectorProvider, this.clientStreamzProvider, this.notificationMessageActionUtilProvider, this.preferencesImplProvider, this.dotsSemanticEventLoggerProvider);
        this.chimeNotificationEventHandlerProvider = chimeNotificationEventHandler;
        // The Optional is always present and wraps the unscoped chime handler factory.
        DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider notificationEventHandlerOptional = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(chimeNotificationEventHandler);
        this.optionalOfNotificationEventHandlerProvider = notificationEventHandlerOptional;
        // Gets an empty map: no keyed callback entries are bound.
        this.callbackSelectorImplProvider2 = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, notificationEventHandlerOptional, MapFactory.EMPTY);
        this.chimeImageProcessorImplProvider = DoubleCheck.provider(new ChimeImageProcessorImpl_Factory(this.provideContextProvider));
        // Reads the handler selector and shares its single cached instance with the event handler
        // above.
        this.chimeNotificationClickIntentProvider = DoubleCheck.provider(new ChimeNotificationClickIntentProvider_Factory(this.provideContextProvider, this.clientStreamzProvider, this.homeIntentBuilderFactoryProvider, this.chimeNotificationHandlerSelectorProvider));
    }
}
