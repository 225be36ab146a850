/*
 * Owns the single signals instance that loads a verified program into a VM and asks it for query,
 * click and impression signal strings. The static getInstance builds the logger, optional
 * trackers, state generator, program cache and store, and VmManager. It then loads any program
 * already on disk and checks whether a refresh is due. Each signal call notes the event time, runs
 * the hourly refresh check, and reads the current VM handle, returning an empty string when none
 * is loaded. initLatch and vmInitialized let callers wait for, or poll, the first successful load.
 */
package com.google.android.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.android.adshield.proto.ProgramMetadata;
import com.google.android.gms.ads.internal.config.Flags;
import com.google.android.gms.droidguard.loader.VmApkSignatureVerifier;
import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.AdShield2Options;
import com.google.android.gms.gass.AdShieldHandle;
import com.google.android.gms.gass.AutoValue_AdShield2Options;
import com.google.android.gms.gass.AutoValue_AdShield2Options$Builder;
import com.google.android.gms.gass.ImmutableAsyncSignals;
import com.google.android.gms.gass.ImmutableAsyncSignals$$ExternalSyntheticLambda0;
import com.google.android.gms.gass.ImmutableAsyncSignals$$ExternalSyntheticLambda1;
import com.google.android.gms.gass.ImmutableAsyncSignals$GassSignalsProvider;
import com.google.android.gms.gass.internal.ArchitectureDetector;
import com.google.android.gms.gass.internal.LoadedVm;
import com.google.android.gms.gass.internal.Program;
import com.google.android.gms.gass.internal.ProgramCache;
import com.google.android.gms.gass.internal.ProgramFileUtils;
import com.google.android.gms.gass.internal.ProgramStore;
import com.google.android.gms.gass.internal.VmException;
import com.google.android.gms.gass.internal.VmManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class GADDGSignals implements GADSignals {
  /**
   * Process-wide singleton, set once by the private getInstance under the class lock; later calls
   * return it and ignore their arguments.
   */
  private static GADDGSignals instance;

  public final AdShield2Logger logger;
  public final ProgramCache programCache;
  public final ProgramStore programStore;
  public final int architecture$ar$edu;
  private final StateGenerator stateGenerator;
  private final TimeTracker timeTracker;
  private final VpnTracker vpnTracker;
  private final Executor backgroundExecutor;
  public final ProgramSignatureVerifier programSignatureVerifier$ar$class_merging;
  public final Context context;

  /**
   * When true, updateProgramIfNecessary returns at once without taking gassUpdateLock.
   */
  public volatile boolean pendingGassUpdate;
  /**
   * Compared against the current epoch seconds in updateProgramIfNecessary; the initial 0 makes
   * the first hourly check pass.
   */
  volatile long lastUpdateFromGassTimeSecs = 0L;
  public final Object gassUpdateLock = new Object();
  public volatile boolean vmInitialized = false;
  /**
   * Counted down only by initializeVm after a successful load; waitForInitialization blocks on it.
   */
  public final CountDownLatch initLatch;
  public final VmManager vmManager;

  public GADDGSignals(
      Context context,
      AdShield2Logger logger,
      ProgramCache programCache,
      ProgramStore programStore,
      VmManager vmManager,
      StateGenerator stateGenerator,
      Executor backgroundExecutor,
      VmApkSignatureVerifier verifier,
      int architecture,
      VpnTracker vpnTracker,
      TimeTracker timeTracker) {
    this.context = context;
    this.logger = logger;
    this.programCache = programCache;
    this.programStore = programStore;
    this.vmManager = vmManager;
    this.stateGenerator = stateGenerator;
    this.backgroundExecutor = backgroundExecutor;
    this.architecture$ar$edu = architecture;
    this.vpnTracker = vpnTracker;
    this.timeTracker = timeTracker;
    vmInitialized = false;
    initLatch = new CountDownLatch(1);
    programSignatureVerifier$ar$class_merging = new ProgramSignatureVerifier(verifier);
  }

  /**
   * Holds the class lock, so concurrent first calls cannot build two instances. Each optional
   * tracker exists only when its flag is on and is passed on as null otherwise. The VM load and
   * refresh check run before returning, so the first caller pays for loading a stored program.
   */
  private static synchronized GADDGSignals getInstance(
      Context context,
      Executor executor,
      AdShield2Options options,
      boolean enableGassPeriodicUpdate) {
    if (instance != null) {
      return instance;
    }
    AdShield2Logger logger =
        AdShield2Logger.createAdShield2Logger(context, executor, enableGassPeriodicUpdate);
    NetworkTracker networkTracker = null;
    if (Flags.adShieldNetSignalEnabled.get()) {
      networkTracker = NetworkTracker.createNetworkTracker(context);
    }
    VpnTracker vpnTracker = null;
    if (Flags.adShieldVPNTimeSignalEnabled.get()) {
      vpnTracker = new VpnTracker(context, executor, VpnTracker.VPN_OPS);
    }
    TimeTracker timeTracker = null;
    if (Flags.adShieldTimeTrackerEnabled.get()) {
      timeTracker = new TimeTracker();
    }
    StackTraceTracker stackTraceTracker = null;
    if (Flags.provideViewStackTraceEnabled.get()) {
      stackTraceTracker = new StackTraceTracker();
    }
    AfmaSignals$AFMASignals defaultSignals = ImmutableAsyncSignals$GassSignalsProvider.DEFAULT_VALUE;
    ImmutableAsyncSignals asyncSignals = new ImmutableAsyncSignals(context, executor, logger);
    Executor signalsExecutor = asyncSignals.executor;
    // Starts the async signal fetch at once on asyncSignals' own executor, registers a failure
    // listener on that same executor, and keeps the task in asyncSignals.gassSignals.
    Task gassSignalsTask =
        Tasks.call(signalsExecutor, new ImmutableAsyncSignals$$ExternalSyntheticLambda0(asyncSignals));
    gassSignalsTask.addOnFailureListener$ar$ds(
        signalsExecutor, new ImmutableAsyncSignals$$ExternalSyntheticLambda1(asyncSignals));
    asyncSignals.gassSignals = gassSignalsTask;
    StateGenerator$UserPresentReceiver userPresentReceiver =
        new StateGenerator$UserPresentReceiver(context);
    ViewTracker viewTracker =
        new ViewTracker(context, userPresentReceiver);

    StateGenerator stateGenerator =
        new StateGenerator(
            options,
            asyncSignals,
            viewTracker,
            userPresentReceiver,
            networkTracker,
            vpnTracker,
            timeTracker,
            stackTraceTracker);

    // The detected architecture goes to cache and store, and isSupportedArchitecture checks it
    // before any program is loaded or refreshed.
    int architecture = ArchitectureDetector.getAppArchitecture$ar$objectUnboxing$ar$edu(context, logger);
    // One verifier instance is shared by VmManager and, through the constructor, by
    // ProgramSignatureVerifier.
    VmApkSignatureVerifier verifier = new VmApkSignatureVerifier();
    ProgramCache programCache = new ProgramCache(context, architecture);
    ProgramStore programStore =
        new ProgramStore(
            context,
            architecture,
            new LatencyEventLogger(logger),
            Flags.programStoreEmptyRegistry.get());
    VmManager vmManager = new VmManager(context, stateGenerator, logger, verifier);
    instance =
        new GADDGSignals(
            context,
            logger,
            programCache,
            programStore,
            vmManager,
            stateGenerator,
            executor,
            verifier,
            architecture,
            vpnTracker,
            timeTracker);
    // Loads a stored program before the refresh check, so it is usable before any refresh is
    // scheduled.
    instance.initializeVm();
    instance.updateProgramIfNecessary();
    return instance;
  }

  @Deprecated
  public static synchronized GADDGSignals getInstance(
      String clientVersion,
      Context context,
      boolean getAdvertisingId,
      boolean enableGassPeriodicUpdate) {
    // Builds a new cached thread pool on each call and delegates; the pool becomes the executor
    // only if this call creates the singleton.
    Executor executorService = Executors.newCachedThreadPool();
    return getInstance(
        clientVersion, context, executorService, getAdvertisingId, enableGassPeriodicUpdate);
  }

  @Deprecated
  public static synchronized GADDGSignals getInstance(
      String clientVersion,
      Context context,
      Executor executor,
      boolean enableClientSideAdvertisingId,
      boolean enableGassPeriodicUpdate) {
    // Fills the options builder field by field, with a 100 ms query-signals timeout and a 300 s
    // cache TTL. set$0 holds one bit per required property, in the order the missing-property
    // checks below test them.
    AutoValue_AdShield2Options$Builder builder = new AutoValue_AdShield2Options$Builder();
    builder.setShouldGetAdvertisingId$ar$ds(false);
    builder.isGooglePlayServicesAvailable = true;
    byte setBits = builder.set$0;
    builder.querySignalsTimeoutMs = 100L;
    builder.querySignalsCacheTtlSeconds = 300L;
    // Marks every property except shouldGetAdvertisingId as set.
    builder.set$0 = (byte) (setBits | 0x3e);
    if (clientVersion == null) {
      throw new NullPointerException("Null clientVersion");
    }
    builder.clientVersion = clientVersion;
    builder.setShouldGetAdvertisingId$ar$ds(enableClientSideAdvertisingId);
    // 63 means all six bits are set, for example 0x3e from the mask plus bit 1, which the checks
    // below tie to shouldGetAdvertisingId; only then are options built and passed on.
    if (builder.set$0 == 63) {
      String builtClientVersion = builder.clientVersion;
      if (builtClientVersion != null) {
        return getInstance(
            context,
            executor,
            new AutoValue_AdShield2Options(
                builtClientVersion,
                builder.shouldGetAdvertisingId,
                builder.isGooglePlayServicesAvailable,
                builder.querySignalsTimeoutMs,
                builder.querySignalsCacheTtlSeconds),
            enableGassPeriodicUpdate);
      }
    }
    // Reached only when clientVersion or some bit is missing; each missing name is appended, e.g.
    // " shouldGetAdvertisingId" when bit 1 is clear.
    StringBuilder missing = new StringBuilder();
    if (builder.clientVersion == null) {
      missing.append(" clientVersion");
    }
    if ((builder.set$0 & 1) == 0) {
      missing.append(" shouldGetAdvertisingId");
    }
    if ((builder.set$0 & 2) == 0) {
      missing.append(" isGooglePlayServicesAvailable");
    }
    if ((builder.set$0 & 4) == 0) {
      missing.append(" enableQuerySignalsTimeout");
    }
    if ((builder.set$0 & 8) == 0) {
      missing.append(" querySignalsTimeoutMs");
    }
    if ((builder.set$0 & 0x10) == 0) {
      missing.append(" enableQuerySignalsCache");
    }
    if ((builder.set$0 & 0x20) == 0) {
      missing.append(" querySignalsCacheTtlSeconds");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  @Override
  public boolean isInitialized() {
    return isVmInitialized();
  }

  /**
   * Synchronized on the instance, the same lock initializeVm holds while loading, so a poll made
   * during a load waits for it to finish.
   */
  public synchronized boolean isVmInitialized() {
    return vmInitialized;
  }

  @Override
  public boolean waitForInitialization() {
    try {
      // Blocks until the first successful load; an interrupt ends the wait early, and the flag
      // then reports whether loading finished.
      initLatch.await();
    } catch (InterruptedException e) {
    }
    return isVmInitialized();
  }

  @Override
  public String getQuerySignals(Context context) {
    // The refresh check runs before the handle is read, and any refresh it schedules runs on the
    // background executor, so this call uses whatever handle is current.
    recordAdEventTime();
    // timeTracker is non-null only when this same flag was on when the singleton was built.
    if (Flags.adShieldTimeTrackerEnabled.get()) {
      timeTracker.updateQueryTime();
    }
    updateProgramIfNecessary();
    AdShieldHandle vm = vmManager.getCurrentHandle();
    if (vm != null) {
      long startTime = System.currentTimeMillis();
      String querySignals = vm.getQuerySignals$ar$ds$28d55041_0(context);
      // Logs event 5001 with the VM call's elapsed milliseconds and the returned string.
      logger.logSignals$ar$ds(5001, (System.currentTimeMillis() - startTime), querySignals);
      return querySignals;
    } else {
      return "";
    }
  }

  @Override
  public String getQuerySignals(Context context, byte[] querySignalsHint) {
    return null;
  }

  @Override
  public void addTouchEvent(MotionEvent event) {
    AdShieldHandle vm = vmManager.getCurrentHandle();
    if (vm != null) {
      try {
        // VM failures are logged with the exception's own event code and a runtime of -1, and are
        // not rethrown.
        vm.reportTouchEvent$ar$ds(event);
      } catch (VmException e) {
        logger.logException$ar$ds(e.logEventCode, -1L, e);
      }
    }
  }

  @Override
  @Deprecated
  public void addTouchEvent(int x, int y, int durationMs) {
    // Synthesizes a tap from a point in density-independent units; each coordinate is scaled by
    // display density, e.g. x = 100 at density 2.0 becomes 200 px.
    if (Flags.enableClickSignalsForUnityNative.get()) {
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      if (displayMetrics != null) {
        // Down, move and up are reported at one point. Each is recycled right after addTouchEvent
        // because obtain takes it from a shared pool.
        MotionEvent downEvent =
            MotionEvent.obtain(
                0,
                0,
                MotionEvent.ACTION_DOWN,
                x * displayMetrics.density,
                y * displayMetrics.density,
                0.0f,
                0.0f,
                0,
                0.0f,
                0.0f,
                0,
                0);
        addTouchEvent(downEvent);
        downEvent.recycle();
        MotionEvent moveEvent =
            MotionEvent.obtain(
                0,
                0,
                MotionEvent.ACTION_MOVE,
                x * displayMetrics.density,
                y * displayMetrics.density,
                0.0f,
                0.0f,
                0,
                0.0f,
                0.0f,
                0,
                0);
        addTouchEvent(moveEvent);
        moveEvent.recycle();
        // Down time stays 0 and the event time is durationMs, so the gesture spans durationMs.
        MotionEvent upEvent =
            MotionEvent.obtain(
                0,
                durationMs,
                MotionEvent.ACTION_UP,
                x * displayMetrics.density,
                y * displayMetrics.density,
                0.0f,
                0.0f,
                0,
                0.0f,
                0.0f,
                0,
                0);
        addTouchEvent(upEvent);
        upEvent.recycle();
      }
    }
  }

  @Override
  @Deprecated
  public String getClickSignals(Context context, String clickData) {
    return getClickSignals(context, clickData, null, null);
  }

  @Override
  public void registerView(View adView) {
    stateGenerator.viewTracker.setViewToWatch(adView);
  }

  @Override
  public String getClickSignals(
      Context context, String clickString, View adView, Activity currentActivity) {
    // Same sequence as getQuerySignals, but records the click time and logs event 5000.
    recordAdEventTime();
    if (Flags.adShieldTimeTrackerEnabled.get()) {
      timeTracker.updateClickTime();
    }
    updateProgramIfNecessary();
    AdShieldHandle vm = vmManager.getCurrentHandle();
    if (vm != null) {
      long startTime = System.currentTimeMillis();
      String clickSignals =
          vm.getClickSignals$ar$ds(context, clickString, adView, currentActivity);
      logger.logSignals$ar$ds(
          5000, (System.currentTimeMillis() - startTime), clickSignals);
      return clickSignals;
    } else {
      return "";
    }
  }

  @Override
  public String getViewSignals(Context context, View adView, Activity currentActivity) {
    // Same sequence again, recording the view time for this view and logging event 5002.
    recordAdEventTime();
    if (Flags.adShieldTimeTrackerEnabled.get()) {
      timeTracker.updateViewTime(context, adView);
    }
    updateProgramIfNecessary();
    AdShieldHandle vm = vmManager.getCurrentHandle();
    if (vm != null) {
      long startTime = System.currentTimeMillis();
      String viewSignals = vm.getImpressionSignals$ar$ds(context, adView, currentActivity);
      logger.logSignals$ar$ds(
          5002, (System.currentTimeMillis() - startTime), viewSignals);
      return viewSignals;
    } else {
      return "";
    }
  }

  private final void recordAdEventTime() {
    if (vpnTracker != null) {
      vpnTracker.recordAdEventTime();
    }
  }

  public void updateProgramIfNecessary() {
    // Unlocked fast path; the check repeats under gassUpdateLock so only one thread decides and
    // schedules a refresh.
    if (pendingGassUpdate) {
      return;
    }
    synchronized (gassUpdateLock) {
      if (pendingGassUpdate) {
        return;
      }
      // Checks at most once an hour, and refreshes only when no program is loaded
      // or the loaded one expires within the hour.
      long now = System.currentTimeMillis() / 1000;
      // Example: a last update at 10000 s and now 12000 s gives 2000 < 3600, so nothing happens.
      if (now - lastUpdateFromGassTimeSecs < 3600L) {
        return;
      }
      Program program;
      // Reads the loaded program under VmManager's handle lock so the handle cannot change
      // mid-read.
      synchronized (vmManager.currentVmHandleLock) {
        LoadedVm currentVmHandle = vmManager.currentVmHandle;
        program = currentVmHandle != null ? currentVmHandle.program : null;
      }
      boolean needRefresh = false;
      if (program == null) {
        needRefresh = true;
      } else {
        long currentTimeSecs = System.currentTimeMillis() / 1000;
        // Example: expiry at now + 1800 s leaves 1800 < 3600 and triggers a refresh; expiry at now
        // + 7200 s does not.
        long remainingSec = program.metadata.expiredTimestampSecs_ - currentTimeSecs;
        if (remainingSec < 3600L) {
          needRefresh = true;
        }
      }
      // Nothing is scheduled on an unsupported architecture, even when a refresh is needed.
      if (!needRefresh || !ArchitectureDetector.isSupportedArchitecture$ar$edu(architecture$ar$edu)) {
        return;
      }
      backgroundExecutor.execute(new GADDGSignals$3(this));
    }
  }

  /**
   * Returns the stored program's metadata and file locations, or null when the architecture is
   * unsupported or no metadata exists. The flag chooses between ProgramStore and ProgramCache.
   * Files are only located; apart from the pcam.jar fallback, their existence is not checked.
   */
  public Program getProgram$ar$edu$ar$ds() {
    if (!ArchitectureDetector.isSupportedArchitecture$ar$edu(architecture$ar$edu)) {
      return null;
    }
    if (Flags.adShield2ProgramStoreEnabled.get()) {
      long startTimeMillis = System.currentTimeMillis();
      // Holds the store's shared-preferences lock so metadata and directory are read as one pair.
      // It logs 4022 with the elapsed time when metadata is missing, and 5016 when a program is
      // found.
      synchronized (ProgramStore.FILE_SHARED_PREFERENCES_LOCK) {
        ProgramMetadata metadata = programStore.getProgramMetadata$ar$edu(1);
        if (metadata == null) {
          programStore.logLatency(4022, startTimeMillis);
          return null;
        }
        File programDir = programStore.getProgramDir(metadata.vmChecksum_);
        File apkFile = new File(programDir, "pcam.jar");
        // pcam.jar is preferred; when it is absent, the plain pcam file is used whether or not it
        // exists.
        if (!apkFile.exists()) {
          apkFile = new File(programDir, "pcam");
        }
        File bytecodeFile = new File(programDir, "pcbc");
        File optFile = new File(programDir, "pcopt");
        programStore.logLatency(5016, startTimeMillis);
        return new Program(metadata, apkFile, bytecodeFile, optFile);
      }
    } else {
      // The cache branch finds the same four files through ProgramFileUtils under the cache root,
      // keyed by VM checksum, and logs no latency.
      ProgramMetadata metadata = programCache.getProgramMetadata$ar$edu(1);
      if (metadata == null) {
        return null;
      }
      String vmChecksum = metadata.vmChecksum_;
      File apkFile = ProgramFileUtils.getFile(vmChecksum, "pcam.jar", programCache.getRootDir());
      if (!apkFile.exists()) {
        apkFile = ProgramFileUtils.getFile(vmChecksum, "pcam", programCache.getRootDir());
      }
      File optFile = ProgramFileUtils.getFile(vmChecksum, "pcopt", programCache.getRootDir());
      File bytecodeFile = ProgramFileUtils.getFile(vmChecksum, "pcbc", programCache.getRootDir());
      return new Program(metadata, apkFile, bytecodeFile, optFile);
    }
  }

  synchronized void initializeVm() {
    long startTimeMillis = System.currentTimeMillis();
    Program program = getProgram$ar$edu$ar$ds();
    if (program != null) {
      boolean initialized = vmManager.loadAndInitializeVm(program);
      if (initialized) {
        // The flag and latch change only on a successful load; when no program exists, only the
        // elapsed time is logged under event 4013.
        vmInitialized = true;
        initLatch.countDown();
      }
    } else {
      long loadTimeMs = System.currentTimeMillis() - startTimeMillis;
      logger.logLatency$ar$ds(4013, loadTimeMs);
    }
  }
}
