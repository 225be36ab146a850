/*
 * Wraps a Clearcut event in a ReportedEvent and runs its processing through one
 * ExecutionSequencer, so events submitted to the same instance are processed one after another.
 * processClearcutEventAsync builds the event and its processing context. The queued task then logs
 * the event, calls the triggering processor, and passes the result to instrumentProcessResult.
 * That step records queue time and processing time and returns whether the promo can show. If
 * processing fails, the caller gets false instead of a failed future.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent;
import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedVisualElementEvent;
import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedVisualElementEvent$Node;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsManager;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.EventMetric;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$VisualElementEvent$Action;

import dagger.Lazy;

import j$.time.Instant;

public final class PromotionsManagerImpl
    implements PromotionsManager {

  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final EventProcessor triggeringEventProcessor;

  /**
   * Raw dagger Lazy that is only resolved when a result is recorded in instrumentProcessResult,
   * where it is cast to ClientStreamz.
   */
  public final Lazy clientStreamz;

  public final String packageName;

  public PromotionsManagerImpl(
      TriggeringEventProcessor triggeringEventProcessor,
      Lazy clientStreamz,
    String packageName) {
    this.triggeringEventProcessor = triggeringEventProcessor;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
  }

  /**
   * Shared by all calls on this instance: each submitted task starts only after the previous
   * task's future has completed, so trigger evaluation never overlaps.
   */
  private final ExecutionSequencer executionSequencer = new ExecutionSequencer();

  /**
   * Logs only at verbose level; event case 1 is the Clearcut event and case 2 is the visual
   * element event, and any other case logs nothing. The repeated ternaries recheck the case and
   * fall back to the default instance.
   */
  private static void logReportedEvent(ReportedEvent event) {
    if (event.eventCase_ == 1) {
      logger.atVerbose().log(
          "Processing CC event. Code [%d] Source [%d] Package [%s].",
          (event.eventCase_ == 1
              ? (Promotion$ClearcutEvent) event.event_
              : Promotion$ClearcutEvent.DEFAULT_INSTANCE).eventCode_,
          (event.eventCase_ == 1
              ? (Promotion$ClearcutEvent) event.event_
              : Promotion$ClearcutEvent.DEFAULT_INSTANCE).logSource_,
          (event.eventCase_ == 1
              ? (Promotion$ClearcutEvent) event.event_
              : Promotion$ClearcutEvent.DEFAULT_INSTANCE).bundleIdentifier_);
    }

    if (event.eventCase_ == 2) {
      // The isEnabled guard skips joining every node path when verbose logging is off.
      if (logger.atVerbose().isEnabled()) {
        ReportedVisualElementEvent ve =
            event.eventCase_ == 2
                ? (ReportedVisualElementEvent) event.event_
                : ReportedVisualElementEvent.DEFAULT_INSTANCE;
        // forNumber returns null for an unrecognised action number, which the log call below
        // replaces with UNKNOWN.
        Promotion$VisualElementEvent$Action action =
            Promotion$VisualElementEvent$Action.forNumber(ve.action_);
        logger.atVerbose().log(
            "Processing VE event. Nodes [%d], Action [%s].",
            ve.node_.size(),
            (action == null ? Promotion$VisualElementEvent$Action.UNKNOWN : action).name());
        // Nodes print 1-based, so three nodes log Node[1] to Node[3], each with its id path joined
        // by commas.
        for (int i = 0; i < ve.node_.size(); i++) {
          logger.atVerbose().log(
              "  Node[%d]: [%s]",
              i + 1,
              TextUtils.join(",", ve.node_.get(i).nodeIdPath_));
        }
      }
    }
  }

  /**
   * All three times come from elapsedRealtime. For example, created 1000, start 1300 and end 1450
   * record a latency of 150 ms and a queue time of 300 ms. Both metrics are tagged with the
   * package name, two fixed true flags and the canShow result.
   */
  private static ListenableFuture<Boolean> instrumentProcessResult(
      ListenableFuture<Boolean> resultFuture,
      Lazy clientStreamz,
      String packageName,
      long processingStartTimeMillis,
      long eventCreatedTimeMillis) {
    return FluentFuture.from(resultFuture)
        .transform(
            canShow -> {
              logger.atVerbose().log("Promo shown: %s\n====", canShow);

              long eventEndTimeMillis = SystemClock.elapsedRealtime();

              ((EventMetric) ((ClientStreamz) clientStreamz.get())
                      .growthkitEventProcessingLatencySupplier.get())
                  .record(
                      eventEndTimeMillis - processingStartTimeMillis,
                      packageName,
                      true,
                      true,
                      canShow);

              ((EventMetric) ((ClientStreamz) clientStreamz.get())
                      .growthkitEventQueueTimeSupplier.get())
                  .record(
                      processingStartTimeMillis - eventCreatedTimeMillis,
                      packageName,
                      true,
                      true,
                      canShow);

              return canShow;
            },
            DirectExecutor.INSTANCE)
        .catching(
            Throwable.class,
            e -> {
              logger.atWarning().withCause(e).log("Failed to process event");
              return false;
            },
            DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture processClearcutEventAsync(
      Promotion$ClearcutEvent clearcutEvent, String accountName) {
    // Wrap the Clearcut event in a ReportedEvent (event case 1 is the Clearcut event).
    ReportedEvent$Builder builder =
        (ReportedEvent$Builder) ReportedEvent.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite must come before the builder's instance is written to directly, so the default
    // instance is never mutated.
    builder.copyOnWrite();
    ReportedEvent instance = (ReportedEvent) builder.instance;
    // Fails fast on a null event.
    clearcutEvent.getClass();
    instance.event_ = clearcutEvent;
    instance.eventCase_ = 1;
    ReportedEvent event = (ReportedEvent) builder.build();
    // Read before submission so that time spent waiting behind earlier events in the sequencer
    // counts as queue time. The Instant below is wall-clock time kept in the context and is not
    // comparable with this value.
    long eventCreatedTimeMillis = SystemClock.elapsedRealtime();
    EventProcessor$ProcessingContext context =
        new AutoValue_EventProcessor_ProcessingContext(
            event,
            accountName,
            Instant.now().toEpochMilli());

    // With DirectExecutor the task may run on the caller's thread or on whichever thread completes
    // the previous task.
    return executionSequencer.submitAsync(
        () -> {
          logReportedEvent(event);

          // Read inside the task, so it marks when the sequencer actually started this event
          // rather than when it was submitted.
          long processingStartTimeMillis = SystemClock.elapsedRealtime();
          return instrumentProcessResult(
              triggeringEventProcessor.processEventAsync(context),
              clientStreamz,
              packageName,
              processingStartTimeMillis,
              eventCreatedTimeMillis);
        },
        DirectExecutor.INSTANCE);
  }
}
