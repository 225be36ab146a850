/*
 * Routes ad-signal requests to one concrete GADSignals generator that is chosen on a background
 * thread. The constructor sets up logging and schedules run() on the executor. run() picks
 * AdShield 1 or 2 from the options and the locally stored program, stores that generator in
 * signalsGenerator, and then releases the latch. Signal getters block on the latch and return an
 * empty string when no generator is set. Touch events that arrive before a generator exists are
 * buffered in pendingEvents, then replayed in arrival order on the next touch, click or query
 * call.
 */
package com.google.android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.afma.AdShieldClientOptions;
import com.google.ads.afma.AdShieldVersion;
import com.google.ads.afma.TimeoutOptions;
import com.google.android.adshield.proto.ProgramMetadata;
import com.google.android.gms.ads.internal.config.Flags;
import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.internal.ArchitectureDetector;
import com.google.android.gms.gass.internal.EventLogger;
import com.google.android.gms.gass.internal.ProgramStore;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Common pathway for collecting ads signals. Keeps track of the appropriate concrete
 * GADSignals implementation to delegate to based on the AdShieldClientOptions that are passed in to
 * the constructor.
 *
 * <p>The concrete GADSignals implementations are all initialized asynchronously on a background
 * thread. Signal methods wait for that initialization to finish; an empty string is returned for
 * String methods if no implementation could be initialized. Touch events that arrive before an
 * implementation is set are queued and forwarded later.
 */
public final class GADSignalsDelegate implements Runnable, GADSignals {

  /**
   * Set to null in the finally block of run(), so it holds the caller's context only while
   * initialization is running.
   */
  public Context context;
  private final Executor backgroundExecutor;
  public final AdShield2Logger adShield2Logger;
  public final AdShieldClientOptions opts;
  /**
   * Holds the active GADSignals generator. It is null until run() or startAdShield1 sets it, and
   * it is replaced when AdShield 1 is started as a fallback after AdShield 2 was set.
   */
  public final AtomicReference signalsGenerator;
  /**
   * Counted down exactly once, in the finally block of run(), so waiters are released whether
   * initialization succeeded or threw.
   */
  final CountDownLatch latch;
  /**
   * Buffered touch events stored as Object arrays: one element for a MotionEvent, or three for
   * action, x and y. Access is guarded by this object's monitor.
   */
  private final List pendingEvents;
  /**
   * Fixed when the class loads, and used to decide whether a query call still falls inside the
   * app-start timeout window.
   */
  private static final long START_TIME_MS = System.currentTimeMillis();
  /**
   * True only when the logging flag is on and the options enable dynamite.
   */
  public final boolean adShield2LoggingEnabled;

  public GADSignalsDelegate(
      Context context, Executor backgroundExecutor, AdShieldClientOptions opts) {
    this.signalsGenerator = new AtomicReference();
    this.latch = new CountDownLatch(1);
    this.pendingEvents = new ArrayList();
    this.opts = opts;
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;

    Flags.initialize(context);
    this.adShield2LoggingEnabled =
        Flags.adShield2LoggingEnabled.get() && opts.dynamiteEnabled_;
    this.adShield2Logger = AdShield2Logger.createAdShield2Logger(
        context, backgroundExecutor, adShield2LoggingEnabled);
    // Scheduled last so that run() sees every field already assigned; the constructor returns
    // without waiting for initialization.
    backgroundExecutor.execute(this);
  }

  /**
   * Replays buffered events into the current generator and then empties the buffer. It does
   * nothing while the buffer is empty or no generator is set. Entries of any other length are
   * dropped when the buffer is cleared.
   */
  private synchronized void flushPendingEvents() {
    if (!this.pendingEvents.isEmpty() && this.signalsGenerator.get() != null) {
      Iterator iterator = this.pendingEvents.iterator();

      while(iterator.hasNext()) {
        Object[] e = (Object[])iterator.next();
        if (e.length == 1) {
          ((GADSignals)this.signalsGenerator.get()).addTouchEvent((MotionEvent)e[0]);
        } else if (e.length == 3) {
          ((GADSignals)this.signalsGenerator.get()).addTouchEvent(
              (Integer)e[0], (Integer)e[1], (Integer)e[2]);
        }
      }

      this.pendingEvents.clear();
    }

  }

  /**
   * Prefers the application context and falls back to the given context when getApplicationContext
   * returns null.
   */
  public static final Context getSafeContext$ar$ds(Context context) {
    Context tmp = context.getApplicationContext();
    return tmp == null ? context : tmp;
  }

  @Deprecated
  public final String getClickSignals(
      Context context, String signals, View view, Activity activity) {
    String result;
    // Blocks until run() has finished. Buffered touches are flushed first, so the generator sees
    // them before it computes click signals.
    if (this.waitForInitialization()) {
      this.flushPendingEvents();
      result = ((GADSignals)this.signalsGenerator.get()).getClickSignals(
          getSafeContext$ar$ds(context), signals, view, activity);
    } else {
      result = "";
    }

    return result;
  }

  @Deprecated
  public final String getClickSignals(Context context, String signals) {
    return this.getClickSignals(context, signals, (View)null, (Activity)null);
  }

  public final void addTouchEvent(MotionEvent event) {
    // Once a generator exists this path takes no lock. Earlier buffered events are flushed first
    // so they stay ahead of this one.
    if (this.signalsGenerator.get() != null) {
      this.flushPendingEvents();
      ((GADSignals)this.signalsGenerator.get()).addTouchEvent(event);
    } else {
      // Buffered under the same monitor that flushPendingEvents holds, so an add cannot interleave
      // with a replay.
      synchronized (this) {
        this.pendingEvents.add(new Object[]{event});
      }
    }

  }

  public final void addTouchEvent(int action, int x, int y) {
    if (this.signalsGenerator.get() != null) {
      this.flushPendingEvents();
      ((GADSignals)this.signalsGenerator.get()).addTouchEvent(action, x, y);
    } else {
      synchronized (this) {
        // Boxed into a three-element array, which flushPendingEvents recognizes by its length.
        this.pendingEvents.add(new Object[]{action, x, y});
      }
    }

  }

  /**
   * The byte array is ignored, and unlike the one-argument overload this path never applies the
   * app-start timeout.
   */
  public final String getQuerySignals(Context context, byte[] unused) {
    return this.getQuerySignalsInternal$ar$ds(context);
  }
  public final String getQuerySignals(Context context) {
    // Missing timeout options fall back to the default instance.
    TimeoutOptions timeoutOptions = this.opts.timeoutOptions_ == null ? TimeoutOptions.DEFAULT_INSTANCE : this.opts.timeoutOptions_;
    // The timeout applies only while the app is young. For example, with a 5000 ms window, a call
    // 3000 ms after class load takes the timed path, while a call at 8000 ms blocks without a
    // limit.
    if (timeoutOptions.enableQuerySignalsTimeout_ && System.currentTimeMillis() - START_TIME_MS <= timeoutOptions.appStartWindowMs_) {
      return this.getQuerySignalsWithTimeout(context);
    } else {
      return this.getQuerySignalsInternal$ar$ds(context);
    }
  }

  public final String getQuerySignalsWithTimeout(Context context) {
    // Runs the blocking query on the background executor so that this thread can stop waiting once
    // the configured timeout passes.
    ListenableFuture querySignalsFuture = Futures.submit(() -> GADSignalsDelegate.this.getQuerySignalsInternal$ar$ds(context), this.backgroundExecutor);

    try {
      if (false) {
        throw (ExecutionException) null;
      }
      TimeoutOptions timeoutOptions = this.opts.timeoutOptions_ == null ? TimeoutOptions.DEFAULT_INSTANCE : this.opts.timeoutOptions_;
      return (String) ((AbstractFuture) querySignalsFuture).blockingGet(timeoutOptions.querySignalsTimeoutMs_, TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException e) {
      // If the thread is interrupted or the computation fails, a fixed numeric string is returned
      // instead of signals.
      return Integer.toString(17);
    } catch (TimeoutException e) {
      // On timeout the submitted query is not cancelled. A fallback collector builds the result
      // from the context, the host version and the class-load time.
      return FallbackSignalsCollector.getQuerySignals(context, this.opts.hostVersion_, START_TIME_MS);
    }
  }

  public final String getQuerySignalsInternal$ar$ds(Context context) {
    String result;
    if (this.waitForInitialization()) {
      this.flushPendingEvents();
      result = ((GADSignals)this.signalsGenerator.get()).getQuerySignals(getSafeContext$ar$ds(context));
    } else {
      result = "";
    }

    return result;
  }

  public final String getViewSignals(Context context, View view, Activity activity) {
    String result;
    if (this.waitForInitialization()) {
      // Unlike the click and query paths, buffered touch events are not flushed here, and the
      // context is passed on unchanged.
      result = ((GADSignals)this.signalsGenerator.get()).getViewSignals(context, view, activity);
    } else {
      result = "";
    }

    return result;
  }

  public final boolean isInitialized() {
    boolean result;
    // Does not block. It reports true only after run() has finished, a generator is set, and that
    // generator reports itself initialized.
    if (this.latch.getCount() == 0L
        && this.signalsGenerator.get() != null
        && ((GADSignals)this.signalsGenerator.get()).isInitialized()) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  public final void registerView(View view) {
    // Views registered before a generator is set are not buffered, so the call has no effect.
    if (this.signalsGenerator.get() != null) {
      ((GADSignals)this.signalsGenerator.get()).registerView(view);
    }

  }

  /**
   * Chooses the generator. AdShield 1 is used unless version 2 was requested. For a version-2
   * request the locally stored program decides, and version 1 is used only when the program is
   * missing and fallback is enabled.
   */
  public final void run() {
    long start = System.currentTimeMillis();
    try {
      AdShieldVersion requestedVersion = AdShieldVersion.forNumber(opts.requestedAdshieldVersion_);
      AdShieldVersion preferredAdshieldVersion;
      // A missing or unknown requested version counts as unspecified and selects AdShield 1, as
      // does any version whose ordinal is not 2.
      if ((requestedVersion == null ? AdShieldVersion.ADSHIELD_VERSION_UNSPECIFIED : requestedVersion).ordinal() != 2) {
        preferredAdshieldVersion = AdShieldVersion.ADSHIELD_VERSION_1;
      } else {
        ProgramStore store = new ProgramStore(
            context,
            ArchitectureDetector.getAppArchitecture$ar$objectUnboxing$ar$edu(context, adShield2Logger),
            new EventLogger() {
              @Override
              public final void logLatency(int code, long startTime) {
                adShield2Logger.logLatency$ar$ds(code, System.currentTimeMillis() - startTime);
              }

              @Override
              public final void logLatencyDebugInfo(int code, long startTime, String debugInfo) {
                adShield2Logger.logLatencyDebugInfo$ar$ds(
                    code, System.currentTimeMillis() - startTime, debugInfo);
              }
            },
            Flags.programStoreEmptyRegistry.get());
        long storeCheckStart = System.currentTimeMillis();
        // The program is usable only if its metadata, pcam.jar and pcbc are all stored locally.
        boolean programAvailable = false;
        // The metadata read and the file checks run under the store's shared lock, so other code
        // holding that lock cannot interleave with them.
        synchronized (ProgramStore.FILE_SHARED_PREFERENCES_LOCK) {
          ProgramMetadata metadata = store.getProgramMetadata$ar$edu(1);
          if (metadata == null) {
            store.logLatency(4025, storeCheckStart);
          } else {
            // Program files live in a directory keyed by the VM checksum in the metadata.
            File programDir = store.getProgramDir(metadata.vmChecksum_);
            if (!new File(programDir, "pcam.jar").exists()) {
              store.logLatency(4026, storeCheckStart);
            } else if (new File(programDir, "pcbc").exists()) {
              store.logLatency(5019, storeCheckStart);
              programAvailable = true;
            } else {
              store.logLatency(4027, storeCheckStart);
            }
          }
        }
        // Version 2 is kept even without the program when fallback is disabled. For example, a
        // missing program with fallback on gives version 1, while a present program gives version
        // 2 in both cases.
        preferredAdshieldVersion = !programAvailable && opts.fallbackEnabled_
            ? AdShieldVersion.ADSHIELD_VERSION_1
            : AdShieldVersion.ADSHIELD_VERSION_2;
      }
      switch (preferredAdshieldVersion.ordinal()) {
        case 1: // ADSHIELD_VERSION_1
          // Version 1 becomes active immediately. If version 2 was requested, a separate task
          // still asks the version-2 generator to update its program.
          startAdShield1();
          AdShieldVersion requestedVersion2 = AdShieldVersion.forNumber(opts.requestedAdshieldVersion_);
          if ((requestedVersion2 == null ? AdShieldVersion.ADSHIELD_VERSION_UNSPECIFIED : requestedVersion2)
              == AdShieldVersion.ADSHIELD_VERSION_2) {
            // Resolved now because context is cleared in the finally block, which may run before
            // the task does.
            final Context updateContext = getSafeContext$ar$ds(context);
            this.backgroundExecutor.execute(() -> {
              long start2 = System.currentTimeMillis();
              try {
                GADDGSignals ddSignalsGenerator = GADDGSignals.getInstance(
                    opts.hostVersion_,
                    updateContext,
                    opts.collectAdvertistingId_,
                    adShield2LoggingEnabled);
                ddSignalsGenerator.updateProgramIfNecessary();
              } catch (NullPointerException exception) {
                adShield2Logger.logException$ar$ds(
                    2027, System.currentTimeMillis() - start2, exception);
              }
            });
          }
          break;
        case 2: // ADSHIELD_VERSION_2

          GADDGSignals ddSignalsGenerator2 = GADDGSignals.getInstance(
              opts.hostVersion_,
              getSafeContext$ar$ds(context),
              backgroundExecutor,
              opts.collectAdvertistingId_,
              adShield2LoggingEnabled);
          // Set before the VM check, so the fallback below replaces it with AdShield 1.
          signalsGenerator.set(ddSignalsGenerator2);
          if (!ddSignalsGenerator2.isVmInitialized()) {
            if (opts.fallbackEnabled_) {
              startAdShield1();
            }
          }
          break;
      }
    } catch (NullPointerException exception) {
      // A NullPointerException anywhere in the selection still installs AdShield 1 when fallback
      // is enabled, and the time elapsed since start is logged.
      if (opts.fallbackEnabled_) {
        startAdShield1();
      }
      adShield2Logger.logException$ar$ds(
          2031, System.currentTimeMillis() - start, exception);
    } finally {
      // Both steps run on every exit from run(), including after exceptions, so callers waiting on
      // the latch are always released.
      context = null;
      latch.countDown();
    }
  }

  /**
   * Creates the AdShield 1 generator from the current context and options, and makes it the active
   * generator, replacing any set earlier.
   */
  private void startAdShield1() {
    GADSignalsLimitedGerrit gadSignalsLimited = GADSignalsLimitedGerrit.getInstance(
        getSafeContext$ar$ds(context),
        new GADSignalsLimitedAbstract.AdShield1ClientOptions(opts));
    signalsGenerator.set(gadSignalsLimited);
  }

  /**
   * Blocks on the latch, then defers to the generator's own wait. Returns false when no generator
   * was set or the thread is interrupted.
   */
  public final boolean waitForInitialization() {
    boolean result;
    try {
      this.latch.await();
      result = this.signalsGenerator.get() != null && ((GADSignals)this.signalsGenerator.get()).waitForInitialization();
    } catch (InterruptedException e) {
      result = false;
    }

    return result;
  }
}
