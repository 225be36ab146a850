/*
 * Builds an owners provider from the builder's settings, choosing between an MDI-backed stack and
 * a Menagerie-backed one. get() first creates one streamz aggregator and a Menagerie supplier that
 * both branches use, then checks Play services availability against a minimum version. On success
 * it wraps the MDI provider in streamz logging and SafeMdiOwnersProvider, paired with a lazy
 * Menagerie fallback; otherwise it returns the Menagerie provider directly. The MDI path needs a
 * profile cache factory, which is built on demand and written back into the builder.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.mobstore.GmsClientBackend;
import com.google.android.libraries.mdi.sync.internal.logging.MdiSyncClearcutLoggerFactory;
import com.google.android.libraries.mdi.sync.profile.GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.mdi.sync.profile.internal.GmsCoreProfileCacheFactory;
import com.google.android.libraries.onegoogle.logger.streamz.DelayedClearcutOneGoogleStreamz;
import com.google.android.libraries.onegoogle.owners.mdi.BroadcastAccountListChangedNotifierFactory;
import com.google.android.libraries.onegoogle.owners.mdi.ListenerAccountListChangedNotifierFactory;
import com.google.android.libraries.onegoogle.owners.mdi.MdiGoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.mdi.SafeMdiOwnersProvider;
import com.google.android.libraries.onegoogle.owners.StreamzLoggerOwnerProvider;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;
import com.google.android.libraries.storage.protostore.MultiAppIntentSignalService;
import com.google.android.libraries.storage.protostore.MultiAppIntentSignalService$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.SignallingProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Factory for GMSCore implementation of a {@link GoogleOwnersProvider}, backed by MDI, which is
 * built on the protodatastore framework.
 */
final class MdiOwnersProviderSupplier implements Supplier<GoogleOwnersProvider> {
  private final GoogleOwnersProviderBuilder builder;

  MdiOwnersProviderSupplier(GoogleOwnersProviderBuilder builder) {
    this.builder = builder;
  }

  @Override
  public GoogleOwnersProvider get() {
    Context context = builder.context;
    // The same aggregator instance goes to the MDI stack and to the Menagerie supplier, so both
    // paths report through it.
    DelayedClearcutOneGoogleStreamz streamzAggregator =
        new DelayedClearcutOneGoogleStreamz(context, builder.scheduledExecutor);

    // Only constructed here, not invoked: the else branch calls get() on it directly, while the
    // MDI branch hands it to a LazyGoogleOwnersProvider.
    Supplier<GoogleOwnersProvider> fallbackProviderSupplier =
        new MenagerieOwnersProviderSupplier(builder, streamzAggregator);
    // Without a recent enough Play services, the Menagerie provider is used directly.
    if (builder.googleApiAvailability.isGooglePlayServicesAvailable(builder.context, 19621000)
        == ConnectionResult.SUCCESS) {
      // Layers from the inside out: the MDI provider, a StreamzLoggerOwnerProvider tagged 1 (the
      // Menagerie path uses 2), then SafeMdiOwnersProvider with the lazy fallback. On API 26 (O)
      // and above, account changes come through the listener-based notifier; below that they come
      // through the broadcast-based one.
      GoogleOwnersProvider result =
          new SafeMdiOwnersProvider(
              new StreamzLoggerOwnerProvider(
                  new MdiGoogleOwnersProvider(
                      context,
                      getProfileCacheFactory(),
                      new GoogleAuthImpl(builder.context, builder.backgroundExecutor),
                      streamzAggregator,
                      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                          ? new ListenerAccountListChangedNotifierFactory()
                          : new BroadcastAccountListChangedNotifierFactory()),
                  1,
                  streamzAggregator,
                  builder.context.getPackageName()),
              new LazyGoogleOwnersProvider(builder.backgroundExecutor, fallbackProviderSupplier));
      return result;
    } else {
      // Each call builds a new Menagerie provider, since that supplier creates a fresh instance on
      // every get().
      return fallbackProviderSupplier.get();
    }
  }

  /**
   * Returns the builder's profile cache factory, building the GMS core one when none was set. The
   * result is stored on the builder, so with sequential calls this setup, including starting the
   * handler thread, runs once per builder.
   */
  private ProfileCacheFactory getProfileCacheFactory() {
    if (builder.profileCacheFactory == null) {
      Context context = builder.context;
      GmsClientBackend remoteBackend = new GmsClientBackend(context);
      // The file storage has a single Android file backend, whose remote backend is the GMS client
      // backend.
      AndroidFileBackend$Builder fileBackendBuilder = AndroidFileBackend.builder(builder.context);
      fileBackendBuilder.remoteBackend = remoteBackend;
      SynchronousFileStorage storage =
          new SynchronousFileStorage(ImmutableList.of(fileBackendBuilder.build()));
      NoOpLogger logger = NoOpLogger.INSTANCE;
      HashMap factories = new HashMap<>();
      // Registers the signalling proto data store factory in the map that the proto data store
      // factory builder consumes next.
      ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(
          SignallingProtoDataStore$Factory.INSTANCE, factories);
      ProtoDataStoreFactory protoDataStoreFactory =
          ProtoDataStoreFactoryBuilder.build$ar$objectUnboxing$a550a316_0(
              builder.backgroundExecutor, storage, factories, logger);
      ExecutorService backgroundExecutor = builder.backgroundExecutor;
      // A null context or executor fails here with NullPointerException, before the handler thread
      // is started.
      Objects.requireNonNull(context);
      Objects.requireNonNull(backgroundExecutor);
      MdiSyncClearcutLoggerFactory clearcutLoggerFactory = new MdiSyncClearcutLoggerFactory(context);
      HandlerThread handlerThread = new HandlerThread("ProtoDataStore-Message-Handler");
      // The thread must be started before getLooper(); on a thread that has not started,
      // getLooper() returns null and the Handler could not be built.
      handlerThread.start();
      Looper looper = handlerThread.getLooper();
      Handler handler = new Handler(looper);
      MultiAppIntentSignalService$Builder signalServiceBuilder =
          new MultiAppIntentSignalService$Builder();
      // The application context keeps the signal service from holding a shorter-lived context such
      // as an activity.
      signalServiceBuilder.context = context.getApplicationContext();
      // Restricts the service's broadcasts to holders of this permission.
      signalServiceBuilder.broadcastPermission =
          "com.google.android.gms.permission.INTERNAL_BROADCAST";
      signalServiceBuilder.targetPackageFetcher =
          GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0.INSTANCE;
      signalServiceBuilder.handler = handler;
      MultiAppIntentSignalService signalService =
          new MultiAppIntentSignalService(signalServiceBuilder);
      // Cached on the builder so the next call returns it instead of building a second storage
      // stack and handler thread.
      builder.profileCacheFactory =
          new GmsCoreProfileCacheFactory(
              context,
              backgroundExecutor,
              storage,
              protoDataStoreFactory,
              clearcutLoggerFactory,
              signalService);
    }
    return builder.profileCacheFactory;
  }
}
