package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskServiceHandlerImpl_Factory;
import com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskWorkerHandlerImpl_Factory;
import com.google.android.libraries.notifications.entrypoints.systemtray.ThreadUpdateActivityIntentHandlerImpl_Factory;
import com.google.android.libraries.notifications.entrypoints.systemtray.ThreadUpdateActivityLifecycleCallback_Factory;
import com.google.apps.dots.android.modules.appwidget.DataListWidgetContentFetcher_Factory;
import com.google.apps.dots.android.modules.appwidget.WidgetContentItemCreator_Factory;
import com.google.apps.dots.android.modules.appwidget.WidgetCreatorNodeVisitor_Factory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil_Factory;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentStoreImpl_Factory;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl_Factory;
import com.google.apps.dots.android.modules.media.bitmap.impl.BitmapDecoderImpl_Factory;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil_Factory;
import com.google.apps.dots.android.modules.nodetree.NodeTreeModule_ProvideNodeTreeProcessorFactory;
import com.google.apps.dots.android.modules.server.FifeQualityBuckets_Factory;
import com.google.apps.dots.android.modules.store.cache.FormStore_Factory;
import com.google.apps.dots.android.modules.store.cache.SectionStore_Factory;
import com.google.apps.dots.android.modules.store.cache.WebPageSummaryStore_Factory;
import com.google.apps.dots.android.modules.util.image.ImageUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil_Factory;
import com.google.apps.dots.android.newsstand.navigation.IntentBuilderBridgeImpl_Factory;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;
import dagger.internal.SingleCheck;

import java.util.List;

/*
 * Singleton component implementation. This part wires up the chime, widget,
 * store, bitmap and attachment providers and stores each provider in its field.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
    public Provider preferencesImplProvider;
    public Provider systemClockWrapperProvider;
    public final Provider clientStreamzProvider;
    public Provider getApplicationContextProvider;
    public Provider getCachingBitmapPoolProvider;
    public Provider shareUrisUtilProvider;
    public final Provider nSStoreImplProvider;
    public final Provider nSConnectivityManagerProvider;
    public Provider editionUtilProvider;
    Provider provideContextProvider;
    Provider provideScheduledTaskServiceHandlerProvider;
    Provider scheduledTaskWorkerHandlerImplProvider;
    Provider getBytePoolProvider;
    Provider memoryUtilProvider;
    final Provider androidUtilProvider;
    Provider provideNodeTreeProcessorProvider;
    WidgetCreatorNodeVisitor_Factory widgetCreatorNodeVisitorProvider;
    final Provider chimeClearcutLoggerImplProvider;
    Provider storeTargetHandlerProvider;
    Provider fetchLatestThreadsHandlerProvider;
    Provider batchUpdateThreadStateHandlerProvider;
    Provider scheduledNotificationTaskProvider;
    Provider refreshNotificationsChimeTaskProvider;
    Provider provideChimeThreadStorageProvider;
    Provider chimeReceiverImplProvider;
    final Provider gnpExecutorApiImplProvider;
    Provider chimePeriodicTaskProvider;
    Provider setUserPreferenceHandlerProvider;
    Provider removeTargetHandlerProvider;
    Provider setOfChimeTaskProvider;
    final Provider cachePolicyImplProvider;
    final Provider storeCacheImplProvider;
    Provider attachmentViewCacheImplProvider;
    Provider fetchUpdatedThreadsHandlerProvider;
    Provider sectionStoreProvider;
    Provider formStoreProvider;
    Provider transformUtilProvider;
    Provider fifeQualityBucketsProvider;
    Provider imageUtilProvider;
    Provider bitmapDecoderImplProvider;
    Provider attachmentStoreImplProvider;
    Provider widgetContentItemCreatorProvider;
    Provider intentBuilderBridgeImplProvider;
    Provider dataListWidgetContentFetcherProvider;
    Provider displayTemplateUtilProvider;
    Provider webPageSummaryStoreProvider;
    Provider intentAccountResolverProvider;
    Provider cacheTrimmerImplProvider;
    Provider threadUpdateActivityIntentHandlerImplProvider;
    Provider threadUpdateActivityLifecycleCallbackProvider;
    Provider scheduledTaskServiceHandlerImplProvider;
    final Provider provideClientStreamzProvider;

    /**
     * Wires the chime task set, the thread-update handlers, the widget content chain and the
     * store, bitmap and attachment providers. Fields read from this, such as the chime handler
     * providers, the store providers and the clock and memory providers, must already be assigned
     * when it runs. Each factory keeps the provider reference it is given, so a field that is
     * still null is captured as null.
     */
    private final void initialize21$ar$ds() {
        Provider provideChimeThreadStorageProvider = this.provideChimeThreadStorageProvider;
        Provider chimeReceiverImplProvider = this.chimeReceiverImplProvider;
        // The intent handler gets an empty set for this dependency.
        Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
        Provider intentAccountResolverProvider = this.intentAccountResolverProvider;
        Provider gnpExecutorApiImplProvider;
        // This field holds the unscoped factory, so each get() makes a new intent handler. The
        // lifecycle callback below wraps its own use in DoubleCheck, which gives it a single
        // instance for the component.
        ThreadUpdateActivityIntentHandlerImpl_Factory intentHandlerFactory = (ThreadUpdateActivityIntentHandlerImpl_Factory) (threadUpdateActivityIntentHandlerImplProvider = new ThreadUpdateActivityIntentHandlerImpl_Factory(gnpExecutorApiImplProvider = this.gnpExecutorApiImplProvider,
                provideChimeThreadStorageProvider, chimeReceiverImplProvider, emptySetFactory, intentAccountResolverProvider));
        threadUpdateActivityLifecycleCallbackProvider = DoubleCheck.provider(new ThreadUpdateActivityLifecycleCallback_Factory(intentHandlerFactory));
        // The size of 9 matches the nine addProvider calls below. Keep it equal to that count when
        // a task provider is added or removed.
        List chimeTaskProviders = DaggerCollections.presizedList(9);
        // There are no collection-valued contributions, so this list stays empty.
        List emptyChimeTaskProviders = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(storeTargetHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(removeTargetHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(fetchLatestThreadsHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(fetchUpdatedThreadsHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(batchUpdateThreadStateHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(setUserPreferenceHandlerProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(scheduledNotificationTaskProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(chimePeriodicTaskProvider, chimeTaskProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(refreshNotificationsChimeTaskProvider, chimeTaskProviders);
        // Builds a set from the nine single-element providers and no collection providers. Every
        // get() calls each of them again and returns a new set.
        SetFactory chimeTaskSetFactory1 = new SetFactory(chimeTaskProviders, emptyChimeTaskProviders);
        this.setOfChimeTaskProvider = chimeTaskSetFactory1;
        Provider chimeClearcutLoggerImplProvider = this.chimeClearcutLoggerImplProvider;
        Provider provideClientStreamzProvider = this.provideClientStreamzProvider;
        Provider provideContextProvider = this.provideContextProvider;
        // The service handler and the worker handler below share the chime task set built above.
        // DoubleCheck gives each component one service handler, created lazily with locking so
        // concurrent callers see the same instance.
        provideScheduledTaskServiceHandlerProvider = DoubleCheck.provider(scheduledTaskServiceHandlerImplProvider = new ScheduledTaskServiceHandlerImpl_Factory(provideContextProvider, chimeTaskSetFactory1, gnpExecutorApiImplProvider, chimeClearcutLoggerImplProvider, provideClientStreamzProvider));
        Provider provideContextProvider1 = this.provideContextProvider;
        Provider setOfChimeTaskProvider = this.setOfChimeTaskProvider;
        DoubleCheck.provider(scheduledTaskWorkerHandlerImplProvider = new ScheduledTaskWorkerHandlerImpl_Factory(provideContextProvider1, setOfChimeTaskProvider, chimeClearcutLoggerImplProvider, provideClientStreamzProvider));
        Provider getApplicationContextProvider = this.getApplicationContextProvider;
        // SingleCheck caches the first result without locking. Under concurrent first access it
        // may create more than one instance.
        intentBuilderBridgeImplProvider = SingleCheck.provider(new IntentBuilderBridgeImpl_Factory(getApplicationContextProvider));
        Provider nSStoreImplProvider;
        Provider cachePolicyImplProvider;
        Provider storeCacheImplProvider;
        Provider nSConnectivityManagerProvider;
        // The four store-layer providers are copied into locals here and reused by the section,
        // form, transform, quality-bucket, attachment and node-tree providers below. Those lines
        // depend on this assignment coming first.
        Provider summaryStoreProvider = webPageSummaryStoreProvider = DoubleCheck.provider(new WebPageSummaryStore_Factory(nSStoreImplProvider = this.nSStoreImplProvider, cachePolicyImplProvider = this.cachePolicyImplProvider, storeCacheImplProvider = this.storeCacheImplProvider, nSConnectivityManagerProvider = this.nSConnectivityManagerProvider));
        shareUrisUtilProvider = DoubleCheck.provider(new ShareUrisUtil_Factory(summaryStoreProvider));
        Provider systemClockWrapperProvider = this.systemClockWrapperProvider;
        Provider memoryUtilProvider = this.memoryUtilProvider;
        Provider cacheTrimmerImplProvider = this.cacheTrimmerImplProvider;
        // The caching bitmap pool is assigned here because the attachment view cache, the bitmap
        // decoder and the attachment store all read it later.
        Provider bitmapPoolProvider = this.getCachingBitmapPoolProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory(systemClockWrapperProvider, memoryUtilProvider, cacheTrimmerImplProvider));
        Provider clientStreamzProvider = this.clientStreamzProvider;
        this.attachmentViewCacheImplProvider = DoubleCheck.provider(new AttachmentViewCacheImpl_Factory(bitmapPoolProvider, clientStreamzProvider));
        // The section and form stores must be assigned before they are read back below for the
        // transform utility.
        this.sectionStoreProvider = DoubleCheck.provider(new SectionStore_Factory(nSStoreImplProvider, cachePolicyImplProvider, storeCacheImplProvider, nSConnectivityManagerProvider));
        this.formStoreProvider = DoubleCheck.provider(new FormStore_Factory(nSStoreImplProvider, cachePolicyImplProvider, storeCacheImplProvider, nSConnectivityManagerProvider));
        Provider androidUtilProvider;
        Provider displayTemplateProvider = displayTemplateUtilProvider = DoubleCheck.provider(new DisplayTemplateUtil_Factory(androidUtilProvider = this.androidUtilProvider));
        Provider sectionStoreProvider = this.sectionStoreProvider;
        Provider formStoreProvider = this.formStoreProvider;
        this.transformUtilProvider = DoubleCheck.provider(new TransformUtil_Factory(nSStoreImplProvider, sectionStoreProvider, formStoreProvider, androidUtilProvider, displayTemplateProvider));
        Provider preferencesImplProvider = this.preferencesImplProvider;
        this.fifeQualityBucketsProvider = DoubleCheck.provider(new FifeQualityBuckets_Factory(preferencesImplProvider, nSConnectivityManagerProvider));
        // ImageUtil comes from a shared instance holder, wrapped so the component reuses one
        // provider for it.
        Provider imageUtilSingleton = this.imageUtilProvider = SingleCheck.provider(ImageUtil_Factory$InstanceHolder.INSTANCE);
        Provider getApplicationContextProvider1 = this.getApplicationContextProvider;
        Provider getBytePoolProvider = this.getBytePoolProvider;
        Provider getCachingBitmapPoolProvider = this.getCachingBitmapPoolProvider;
        Provider cacheTrimmerImplProvider1 = this.cacheTrimmerImplProvider;
        Provider memoryUtilProvider1 = this.memoryUtilProvider;
        // The decoder depends on the byte pool, the bitmap pool, the cache trimmer and the memory
        // utility. The attachment store below receives this decoder directly.
        Provider bitmapDecoderProvider = bitmapDecoderImplProvider = DoubleCheck.provider(new BitmapDecoderImpl_Factory(getApplicationContextProvider1, getBytePoolProvider, getCachingBitmapPoolProvider, cacheTrimmerImplProvider1, imageUtilSingleton, memoryUtilProvider1));
        Provider attachmentViewCacheImplProvider = this.attachmentViewCacheImplProvider;
        Provider getCachingBitmapPoolProvider1 = this.getCachingBitmapPoolProvider;
        Provider transformUtilProvider = this.transformUtilProvider;
        Provider fifeQualityBucketsProvider = this.fifeQualityBucketsProvider;
        Provider attachmentStoreProvider = attachmentStoreImplProvider = DoubleCheck.provider(new AttachmentStoreImpl_Factory(nSStoreImplProvider, attachmentViewCacheImplProvider, getCachingBitmapPoolProvider1, transformUtilProvider, fifeQualityBucketsProvider, bitmapDecoderProvider));
        Provider getApplicationContextProvider2 = this.getApplicationContextProvider;
        Provider imageUtilProvider = this.imageUtilProvider;
        // The widget item creator must exist before the data list fetcher and the node visitor are
        // built, because both read it.
        this.widgetContentItemCreatorProvider = SingleCheck.provider(new WidgetContentItemCreator_Factory(getApplicationContextProvider2, attachmentStoreProvider, imageUtilProvider));
        // EditionUtil uses the application context provider read just above.
        Provider editionUtilLocal = editionUtilProvider = DoubleCheck.provider(new EditionUtil_Factory(getApplicationContextProvider2));
        Provider getApplicationContextProvider3 = this.getApplicationContextProvider;
        Provider widgetContentItemCreatorProvider = this.widgetContentItemCreatorProvider;
        dataListWidgetContentFetcherProvider = SingleCheck.provider(new DataListWidgetContentFetcher_Factory(getApplicationContextProvider3, widgetContentItemCreatorProvider, editionUtilLocal, clientStreamzProvider));
        provideNodeTreeProcessorProvider = SingleCheck.provider(new NodeTreeModule_ProvideNodeTreeProcessorFactory(nSConnectivityManagerProvider));
        // This factory is stored unscoped, so every get() makes a new visitor.
        widgetCreatorNodeVisitorProvider = new WidgetCreatorNodeVisitor_Factory(widgetContentItemCreatorProvider);
    }
}
