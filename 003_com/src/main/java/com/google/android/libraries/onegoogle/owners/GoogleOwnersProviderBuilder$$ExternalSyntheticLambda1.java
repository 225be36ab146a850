/*
 * Supplier that builds the real provider on the MDI path. If Play services passes the availability
 * check, it joins an MDI provider wrapped for logging and a lazy Menagerie fallback in a
 * SafeMdiOwnersProvider; otherwise it returns the Menagerie provider directly. It reads and writes
 * fields of the shared GoogleOwnersProviderBuilder, so context, executors and any handler must be
 * set before get runs.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.mobstore.GmsClientBackend;
import com.google.android.libraries.mdi.sync.profile.GmsCoreProfileCacheFactoryBuilder;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.onegoogle.logger.streamz.DelayedClearcutOneGoogleStreamz;
import com.google.android.libraries.onegoogle.owners.mdi.AccountListChangedNotifier$Factory;
import com.google.android.libraries.onegoogle.owners.mdi.AccountListChangedNotifierHelper;
import com.google.android.libraries.onegoogle.owners.mdi.MdiGoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.mdi.SafeMdiOwnersProvider;
import com.google.android.libraries.onegoogle.owners.StreamzLoggerOwnerProvider;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.SignallingProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1 implements Supplier {
    public final GoogleOwnersProviderBuilder builder;

    public GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1(GoogleOwnersProviderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object get() {
        GoogleOwnersProviderBuilder ownersBuilder = this.builder;
        Context context = ownersBuilder.context;
        ScheduledExecutorService scheduledExecutor = ownersBuilder.scheduledExecutor;
        // The MDI logger, the MDI provider and the Menagerie supplier all share one streamz
        // instance.
        DelayedClearcutOneGoogleStreamz streamz = new DelayedClearcutOneGoogleStreamz(context, scheduledExecutor);
        Supplier menagerieSupplier = new GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2(ownersBuilder, streamz);
        // Use the MDI-backed provider when Play services is recent enough, otherwise the Menagerie one.
        if (ownersBuilder.googleApiAvailability.isGooglePlayServicesAvailable(ownersBuilder.context, 19621000) == 0) {
            // Reached only when the availability call returned 0, the success status.
            ExecutorService backgroundExecutor = ownersBuilder.backgroundExecutor;
            // The fallback holds the Menagerie supplier lazily, so its People clients are built
            // when the fallback is first used, not here.
            LazyGoogleOwnersProvider fallbackProvider = new LazyGoogleOwnersProvider(backgroundExecutor, menagerieSupplier);
            // The built factory is stored on the builder, so a later call on the same builder
            // reuses it instead of building a second storage stack; a factory supplied by the
            // caller is never replaced.
            if (ownersBuilder.profileCacheFactory == null) {
                Context backendContext = ownersBuilder.context;
                GmsClientBackend backend = new GmsClientBackend(backendContext);
                Context fileBackendContext = ownersBuilder.context;
                AndroidFileBackend$Builder fileBackendBuilder = new AndroidFileBackend$Builder(fileBackendContext);
                fileBackendBuilder.remoteBackend = backend;
                // File storage gets a single Android backend whose remote backend is the Play
                // services client backend.
                ImmutableList backends = ImmutableList.of(new AndroidFileBackend(fileBackendBuilder));
                SynchronousFileStorage storage = new SynchronousFileStorage(backends);
                NoOpLogger logger = NoOpLogger.INSTANCE;
                HashMap factories = new HashMap<>();
                ExecutorService storageExecutor = ownersBuilder.backgroundExecutor;
                // The signalling proto store factory must be in the map before
                // ProtoDataStoreFactory is built from it.
                ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(SignallingProtoDataStore$Factory.INSTANCE, factories);
                ProtoDataStoreFactory protoDataStoreFactory = new ProtoDataStoreFactory(storageExecutor, storage, logger, factories);
                GmsCoreProfileCacheFactoryBuilder cacheFactoryBuilder = new GmsCoreProfileCacheFactoryBuilder();
                cacheFactoryBuilder.setApplicationContext$ar$ds(ownersBuilder.context);
                cacheFactoryBuilder.setProfileSyncIoExecutor$ar$ds(ownersBuilder.backgroundExecutor);
                // The cache factory shares this file storage and proto store factory rather than
                // creating its own.
                cacheFactoryBuilder.synchronousFileStorage = storage;
                cacheFactoryBuilder.protoDataStoreFactory = protoDataStoreFactory;
                cacheFactoryBuilder.setClientInstanceId$ar$ds();
                Handler handler = ownersBuilder.handler;
                // The handler is optional; without one, this field of the cache builder is left
                // unset.
                if (handler != null) {
                    cacheFactoryBuilder.protoDataStoreIntentHandler = handler;
                }
                ownersBuilder.profileCacheFactory = cacheFactoryBuilder.build();
            }
            Context providerContext = ownersBuilder.context;
            ProfileCacheFactory profileCacheFactory = ownersBuilder.profileCacheFactory;
            // A separate GoogleAuthImpl from the one the Menagerie supplier creates, running on
            // the same background executor.
            GoogleAuthImpl googleAuth = new GoogleAuthImpl(ownersBuilder.context, ownersBuilder.backgroundExecutor);
            Optional optionalStreamz = Optional.of(streamz);
            AccountListChangedNotifier$Factory notifierFactory = AccountListChangedNotifierHelper.createFactory();
            MdiGoogleOwnersProvider mdiProvider = new MdiGoogleOwnersProvider(providerContext, profileCacheFactory,
                    googleAuth, optionalStreamz, notifierFactory);
            String packageName = ownersBuilder.context.getPackageName();
            // Wraps the MDI provider for streamz logging with the value 1 (the Menagerie path
            // passes 2) and the app's package name.
            StreamzLoggerOwnerProvider loggingProvider = new StreamzLoggerOwnerProvider(mdiProvider, 1, streamz, packageName);
            return new SafeMdiOwnersProvider(loggingProvider, fallbackProvider);
        }
        // Play services is missing or too old, so the Menagerie provider is built and returned on
        // this thread.
        return menagerieSupplier.get();
    }
}
