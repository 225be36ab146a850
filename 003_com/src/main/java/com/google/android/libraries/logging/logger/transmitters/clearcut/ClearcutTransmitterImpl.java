/*
 * Sends a ClearcutData event to Clearcut once the auth spec future resolves. The spec's type
 * decides whether a checkbox check runs first, which of two lazily built loggers is used, and
 * which upload account is set. Transmission is a chain of async transforms on the injected
 * executor, so each step starts only after the previous future completes. The checkbox checker and
 * both loggers are created on first use and then shared by all later calls, guarded by this
 * object's monitor. ApiException failures from any stage are routed to a catching callback on the
 * direct executor.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$Builder;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.performance.primes.transmitter.clearcut.CheckboxChecker;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * A transmitter that transmits logs to Clearcut.
 *
 * <p>It also determines if clearcut logging is allowed if it requires a checkbox, and transmits to
 * an authenticated account if required.
 */
public final class ClearcutTransmitterImpl extends ClearcutTransmitter {

  /**
   * Read on every transmit whose auth type is not 1, not once at construction, so the checkbox
   * requirement in effect at call time is used.
   */
  public final Provider requireCheckbox;

  public final ListeningExecutorService executor;
  public final Context context;
  /**
   * Volatile so the double-checked creation in transmit publishes a fully built checker to other
   * threads; null until the first transmit that needs a checkbox check.
   */
  public volatile CheckboxChecker checkboxChecker;
  /**
   * Shared by auth types 1 and 2 and built at most once, under the lock held by getClearcutLogger.
   */
  ClearcutLogger authenticatedLogger;
  /**
   * Used for auth type 3 and built once on demand, like authenticatedLogger.
   */
  ClearcutLogger anonymousLogger;

  public ClearcutTransmitterImpl(
      Context context,
      Provider requireCheckbox,
      ListeningExecutorService executor) {
    this.context = context;
    this.requireCheckbox = requireCheckbox;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture transmit(ClearcutData data, ListenableFuture logAuthSpecFuture) {
    ListenableFuture result =
        AbstractTransformFuture.createAsync(
            logAuthSpecFuture,
            rawLogAuthSpec -> {
              LogAuthSpec logAuthSpec = (LogAuthSpec) rawLogAuthSpec;
              ListenableFuture shouldLogFuture;
              // Type 1 skips the checkbox check entirely and always goes on to log.
              if (logAuthSpec.type$ar$edu$739dcebc_0 == 1) {
                shouldLogFuture = Futures.immediateFuture(true);
              } else {
                // Double-checked locking: the unlocked read avoids synchronizing once the checker
                // exists, and the re-read inside the lock stops two threads from each creating
                // one.
                CheckboxChecker checker = checkboxChecker;
                if (checker == null) {
                  synchronized (this) {
                    checker = checkboxChecker;
                    if (checker == null) {
                      checker = new CheckboxChecker();
                      checkboxChecker = checker;
                    }
                  }
                }
                shouldLogFuture =
                    checker.shouldLog(context, (Boolean) requireCheckbox.get(), true);
              }
              return AbstractTransformFuture.createAsync(
                  shouldLogFuture,
                  shouldLog -> {
                    // A false checkbox answer completes the returned future with null, and nothing
                    // is sent.
                    if (!(Boolean) shouldLog) {
                      return ImmediateFuture.NULL;
                    }
                    ClearcutLogger clearcutLogger = getClearcutLogger(logAuthSpec);
                    // Auth types other than 1, 2 and 3 get no logger, so those events end here
                    // with a null result.
                    if (clearcutLogger == null) {
                      return ImmediateFuture.NULL;
                    }
                    AutoValue_ClearcutData clearcutData = (AutoValue_ClearcutData) data;
                    // A missing verifier is replaced by a default one, so newEvent always receives
                    // a non-null verifier.
                    LogVerifier logVerifier =
                        Optional.fromNullable(clearcutData.logVerifier)
                                .or(new ClearcutTransmitterImpl$$ExternalSyntheticLambda3());
                    ClearcutLogger$LogEventBuilder builder =
                        clearcutLogger.newEvent(clearcutData.message, logVerifier);

                    builder.logSourceName = clearcutData.logSource;
                    if (clearcutData.visualElements != null) {
                      builder.clientVisualElements = clearcutData.visualElements;
                    }
                    if (clearcutData.eventCode != null) {
                      builder.setEventCode$ar$ds$f4817959_0(clearcutData.eventCode);
                    }
                    // Experiment IDs are attached only when the chosen logger reports that it is
                    // not deidentified.
                    boolean isDeidentified = ((ClearcutLogger) builder.logger).isDeidentified();
                    if (!isDeidentified) {
                      builder.addExperimentIds$ar$ds(clearcutData.experimentIds);
                    }
                    // Add each test code to the builder's list, creating the list when needed.
                    int[] testCodes = clearcutData.testCodes;
                    if (testCodes != null) {
                      for (int i = 0; i < testCodes.length; i++) {
                        int code = testCodes[i];
                        // The builder's list starts null, so it is created on the first code; an
                        // empty array leaves it null.
                        if (builder.testCodes == null) {
                          builder.testCodes = new ArrayList<>();
                        }
                        builder.testCodes.add(code);
                      }
                    }
                    // Only the two event-level origins are attached. Any other origin is logged as
                    // an error, and the event is still sent without compliance data.
                    if (clearcutData.complianceProductData != null) {
                      if (clearcutData.complianceProductData.getProductIdOrigin()
                              == Compliance$ComplianceData$ProductIdOrigin.EVENT_OVERRIDE
                          || clearcutData.complianceProductData.getProductIdOrigin()
                              == Compliance$ComplianceData$ProductIdOrigin.EVENT_DEFERRING) {
                        builder.eventLevelProductComplianceData = clearcutData.complianceProductData;
                      } else {
                        Log.e(
                            "AbstractLogEventBuilder",
                            "The given event-level ProductIdOrigin value "
                                + clearcutData
                                    .complianceProductData
                                    .getProductIdOrigin()
                                    .toString()
                                + " is not one of the values expected for a value set at the"
                                + " event-level: "
                                + Compliance$ComplianceData$ProductIdOrigin.EVENT_OVERRIDE
                                + " or "
                                + Compliance$ComplianceData$ProductIdOrigin.EVENT_DEFERRING);
                      }
                    }

                    // Type 1 uploads under the spec's id, type 2 clears the upload account, and
                    // type 3 leaves the builder's default untouched.
                    switch (logAuthSpec.type$ar$edu$739dcebc_0 - 1) {
                      case 0:
                        builder.setUploadAccountName$ar$ds(logAuthSpec.id);
                        break;
                      case 1:
                        builder.setUploadAccountName$ar$ds(null);
                        break;
                      case 2:
                        break;
                      default:
                        throw new IllegalArgumentException("Dropped logs must not be logged.");
                    }

                    // The returned future completes when the Play Services task does, so callers
                    // see whether the upload succeeded or failed.
                    return TaskFutures.toListenableFuture(builder.logAsyncTask());
                  },
                  executor);
            },
            executor);
    // ApiException failures anywhere in the chain go to the catching callback instead of
    // propagating; other exceptions pass through unchanged.
    return AbstractCatchingFuture.createAsync(
        result,
        ApiException.class,
        new ClearcutTransmitterImpl$$ExternalSyntheticLambda2(),
        DirectExecutor.INSTANCE);
  }

  /**
   * Synchronized so each lazy logger is created only once, even when transforms run concurrently
   * on the executor. Returns null for unknown types, which transmit treats as "do not log".
   */
  public final synchronized ClearcutLogger getClearcutLogger(LogAuthSpec logAuthSpec) {
    switch (logAuthSpec.type$ar$edu$739dcebc_0 - 1) {
      case 0:
      case 1:
        if (authenticatedLogger == null) {
          authenticatedLogger =
              new ClearcutLogger$Builder(context, "NOOP_LOG_SOURCE_NAME").build();
        }
        return authenticatedLogger;
      case 2:
        if (anonymousLogger == null) {
          anonymousLogger = ClearcutLogger.deidentifiedLogger(context, "NOOP_LOG_SOURCE_NAME");
        }
        return anonymousLogger;
      default:
        return null;
    }
  }
}
