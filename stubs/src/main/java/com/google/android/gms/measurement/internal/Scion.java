// Stand-in for Play services measurement's engine (Scion). The measurement engine is not in this
// program: this one holds the app's context, runs its pieces' work on one worker thread, keeps its
// persisted values in memory and its flags at their defaults, and measures nothing (disabled: no
// event is recorded or sent).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Keeps one engine per process, created lazily under double-checked locking from the application
 * context when there is one, and gives its pieces their shared parts. Scheduler runs all work,
 * high priority or not, on one single-thread executor in submission order. Config returns each
 * flag's own value, and persisted values live only in memory. isEnabled and
 * isDefaultDataCollectionEnabled always return false.
 */
public class Scion {
  private static volatile Scion instance;

  public final Context context;
  public final Config config = new Config();
  private final Scheduler scheduler = new Scheduler();
  private final Monitor monitor = new Monitor();
  private final PersistedConfig persistedConfig = new PersistedConfig();
  private final Utils utils = new Utils();
  private int registeredComponents;
  private int initializedComponents;
  private ServiceClient serviceClient;
  private ScionFrontend frontend;
  private final AdExposureReporter adExposureReporter = new AdExposureReporter();
  private final Identity identity = new Identity();
  private final LocalDatabase localDatabase = new LocalDatabase();
  private final ScionUploadAlarm scionUploadAlarm = new ScionUploadAlarm();
  private final ScreenService screenService = new ScreenService();
  private final SessionController sessionController = new SessionController();

  Scion(Context context) {
    this.context = context;
  }

  public static Scion getInstance(Context context) {
    if (instance == null) {
      synchronized (Scion.class) {
        if (instance == null) {
          instance = new Scion(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
      }
    }
    return instance;
  }

  public Scheduler getScheduler() {
    return scheduler;
  }

  public Monitor getMonitor() {
    return monitor;
  }

  public PersistedConfig getPersistedConfig() {
    return persistedConfig;
  }

  public Utils getUtils() {
    return utils;
  }

  public void checkOnWorkerThread() {
    scheduler.checkOnWorkerThread();
  }

  /** Measurement never runs here. */
  public boolean isEnabled() {
    return false;
  }

  public boolean isDefaultDataCollectionEnabled() {
    return false;
  }

  public synchronized void registerComponent() {
    registeredComponents++;
  }

  public synchronized void incrementInitializedComponents() {
    initializedComponents++;
  }

  public synchronized ServiceClient getServiceClient() {
    if (serviceClient == null) {
      serviceClient = new ServiceClient(this);
    }
    return serviceClient;
  }

  public synchronized ScionFrontend getFrontend() {
    if (frontend == null) {
      frontend = new ScionFrontend(this);
    }
    return frontend;
  }

  public AdExposureReporter getAdExposureReporter() {
    return adExposureReporter;
  }

  public Identity getIdentity() {
    return identity;
  }

  public LocalDatabase getLocalDatabase() {
    return localDatabase;
  }

  public ScionUploadAlarm getScionUploadAlarm() {
    return scionUploadAlarm;
  }

  public ScreenService getScreenService() {
    return screenService;
  }

  public SessionController getSessionController() {
    return sessionController;
  }

  /** The engine's worker: one thread, high-priority work ahead of the rest. */
  public static final class Scheduler {
    private volatile Thread worker;
    private final ExecutorService executor =
        Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "Measurement Worker"));

    public boolean isWorkerThread() {
      return Thread.currentThread() == worker;
    }

    public void checkOnWorkerThread() {
      if (!isWorkerThread()) {
        throw new IllegalStateException("Call expected from worker thread");
      }
    }

    public void runOnWorker(Runnable runnable) {
      executor.execute(runnable);
    }

    public void runOnWorkerWithHighPriority(Runnable runnable) {
      executor.execute(runnable);
    }

    public <V> Future<V> callOnWorker(Callable<V> callable) {
      return executor.submit(callable);
    }

    public <V> Future<V> callOnWorkerWithHighPriority(Callable<V> callable) {
      return executor.submit(callable);
    }
  }

  /** The engine's flags: each answers its default. */
  public static final class Config {
    public boolean getFlag(G.Value<Boolean> flag) {
      return flag.get();
    }

    public long getPhenotypeLong(String appId, G.Value<Long> flag) {
      return flag.get();
    }
  }

  /** The engine's persisted values, kept in memory. */
  public static final class PersistedConfig {
    public final Value<String> deferredAttributionCache = new Value<>(null);
    public final Value<Long> deferredAttributionCacheTimestamp = new Value<>(0L);
    public final Value<String> appInstanceIdDiskCache = new Value<>(null);
    private final ScionConsentSettings storageConsent = new ScionConsentSettings();

    public ScionConsentSettings getStorageConsent() {
      return storageConsent;
    }
  }

  public static final class Value<T> {
    private T value;

    Value(T value) {
      this.value = value;
    }

    public synchronized T get() {
      return value;
    }

    public synchronized void set(T value) {
      this.value = value;
    }
  }
}
