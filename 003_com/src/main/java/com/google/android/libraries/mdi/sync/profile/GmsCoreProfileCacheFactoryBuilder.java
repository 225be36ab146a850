package com.google.android.libraries.mdi.sync.profile;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.libraries.mdi.sync.internal.logging.MdiSyncClearcutLoggerFactory;
import com.google.android.libraries.mdi.sync.profile.internal.GmsCoreProfileCacheFactory;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.MultiAppIntentSignalService;
import com.google.android.libraries.storage.protostore.MultiAppIntentSignalService$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Builds the profile cache factory that reads the profiles GmsCore syncs: the caller gives
 * the context, the sync I/O executor, the file storage and the proto store factory (and may give
 * the handler of the store's signal intents); build() adds the logger factory and the signal
 * service, as MdiOwnersProviderSupplier does inline.
 */
public final class GmsCoreProfileCacheFactoryBuilder {
  private Context applicationContext;
  private ExecutorService profileSyncIoExecutor;
  public SynchronousFileStorage synchronousFileStorage;
  public ProtoDataStoreFactory protoDataStoreFactory;
  /** Handles the signal service's intents; when none is given, build() starts a thread for it. */
  public Handler protoDataStoreIntentHandler;

  public void setApplicationContext$ar$ds(Context context) {
    this.applicationContext = context;
  }

  public void setProfileSyncIoExecutor$ar$ds(ExecutorService executor) {
    this.profileSyncIoExecutor = executor;
  }

  /**
   * The client's instance id. The caller's value is not in the program (the call passes none), and
   * nothing reads an id, so the call sets nothing.
   */
  public void setClientInstanceId$ar$ds() {
  }

  /** Fails with NullPointerException when the context or the executor was not set. */
  public ProfileCacheFactory build() {
    Context context = applicationContext;
    ExecutorService executor = profileSyncIoExecutor;
    Objects.requireNonNull(context);
    Objects.requireNonNull(executor);
    MdiSyncClearcutLoggerFactory clearcutLoggerFactory = new MdiSyncClearcutLoggerFactory(context);
    Handler handler = protoDataStoreIntentHandler;
    if (handler == null) {
      // The thread must be started before getLooper(), which returns null for a thread that has
      // not started.
      HandlerThread handlerThread = new HandlerThread("ProtoDataStore-Message-Handler");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
    MultiAppIntentSignalService$Builder signalServiceBuilder = new MultiAppIntentSignalService$Builder();
    signalServiceBuilder.context = context.getApplicationContext();
    signalServiceBuilder.broadcastPermission = "com.google.android.gms.permission.INTERNAL_BROADCAST";
    signalServiceBuilder.targetPackageFetcher = GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0.INSTANCE;
    signalServiceBuilder.handler = handler;
    MultiAppIntentSignalService signalService = new MultiAppIntentSignalService(signalServiceBuilder);
    return new GmsCoreProfileCacheFactory(context, executor, synchronousFileStorage, protoDataStoreFactory,
        clearcutLoggerFactory, signalService);
  }
}
