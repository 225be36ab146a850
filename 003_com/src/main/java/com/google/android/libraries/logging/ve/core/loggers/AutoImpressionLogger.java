/*
 * Turns visual element tree events into batched impression logging. The cveObserver listener
 * stamps each inserted, cleared or visibility-changed element with a graft time, records the
 * change in the GraftBatcher, and calls scheduleProcessing when the batcher call returns true.
 * scheduleProcessing posts one processBatch to the main thread, after batchDuration when that is
 * positive. processBatch runs the batcher inside an event-dispatcher log call and either flushes
 * the log batch at once or defers the flush by logBatchDuration minus batchDuration. Interactions
 * can cut the wait short, and pendingBatch and pendingLogBatch keep each runnable from being
 * posted twice.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot$Builder;
import com.google.android.libraries.logging.ve.ViewNode;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.core.context.TreeNode;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannelWrapper;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import java.util.Iterator;

public final class AutoImpressionLogger {
  /**
   * Owned by this logger and created in the constructor; every observer callback except onRemoved
   * and onImpressionSet reads or changes it.
   */
  public final GraftBatcher graftBatcher;
  /**
   * Delay before a scheduled batch is processed. When not positive, the batch is posted to the
   * main thread without delay.
   */
  public int batchDuration = 0;
  /**
   * When true, a user interaction immediately processes the pending graft events and flushes the
   * log batch.
   */
  public boolean forceFlushBatchOnInteraction = false;

  public final EventDispatcher eventDispatcher;
  /**
   * The posted processBatch runnable, or null; scheduleProcessing checks it to avoid posting a
   * second one.
   */
  public Runnable pendingBatch = null;
  /**
   * Total delay before the log batch is flushed; only the part beyond batchDuration is waited
   * after processing. Example: 500 with batchDuration 200 posts a flush 300 later.
   */
  public int logBatchDuration = 0;
  /**
   * While set, processBatch returns null and leaves flushing to this runnable, which clears the
   * field before flushing.
   */
  public Runnable pendingLogBatch = null;

  public boolean allowOffMainThreadInstrumentation = false;

  /**
   * Every node it receives is cast to ClientVisualElement, so other node types throw
   * ClassCastException.
   */
  public final OnStateChangedListener cveObserver =
      new OnStateChangedListener() {

        @Override
        public final void onRemoved(Object leafTreeNode) {
          ((ClientVisualElement) leafTreeNode).clearImpression$ar$ds();
        }

        @Override
        public final void onInstrumented$ar$ds() {
          if (allowOffMainThreadInstrumentation) {
            return;
          }
          ThreadUtil.ensureMainThread();
        }

        @Override
        public final void onInserted(Object leafTreeNode) {
          // A value of -1 leaves the graft time untouched; otherwise milliseconds are scaled to
          // microseconds, e.g. 1700 becomes 1700000. copyOnWrite must run before writing
          // builder.instance, and the 4 bit marks graftTimeUsec_ as set.
          long l = TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0();
          if (l != -1) {
            VeSnapshot$Builder builder = ((ClientVisualElement) leafTreeNode).builder;
            builder.copyOnWrite();
            VeSnapshot snapshot = (VeSnapshot) builder.instance;
            snapshot.bitField0_ |= 4;
            snapshot.graftTimeUsec_ = l * 1000;
          }
          ClientVisualElement clientVisualElement = ((ClientVisualElement) leafTreeNode);
          TreeNode node = clientVisualElement.node;
          // Only view nodes are touched: with the mobileSpec extension a non-root node is
          // isolated, without it isolation is cleared.
          if (node instanceof ViewNode) {
            if (clientVisualElement
                .builder.hasExtension(MobileSpecSideChannelWrapper.mobileSpec)) {
              ViewNode viewNode = (ViewNode) node;
              if (!node.isRoot()) {
                viewNode.setIsolated$ar$ds(true);
              }
            } else {
              ((ViewNode) node).setIsolated$ar$ds(false);
            }
          }
          if (graftBatcher.insert(clientVisualElement)) {
            scheduleProcessing();
          }
        }

        @Override
        public final void onInteraction$ar$ds() {
          ThreadUtil.ensureMainThread();
          // Cancels the posted batch and processes and flushes in one log call; when nothing is
          // pending nothing is logged.
          if (forceFlushBatchOnInteraction) {
            ThreadUtil.removeCallbacksOnMainThread(pendingBatch);
            pendingBatch = null;
            if (graftBatcher.hasPending()) {
              try (SpanEndSignal processBatchSignal = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:AutoProcessBatch")) {
                eventDispatcher.log(
                    () -> {
                      graftBatcher.processBatch();
                      return graftBatcher.flushLogBatch();
                    });
              }
              return;
            }
            return;
          }
          // Otherwise a waiting batch runs now instead of after its delay; processBatch clears
          // pendingBatch, so later events schedule afresh.
          Runnable runnable = pendingBatch;
          if (runnable != null) {
            ThreadUtil.removeCallbacksOnMainThread(runnable);
            ((Runnable) () -> processBatch()).run();
          }
        }

        @Override
        public final void onImpressionSet$ar$ds() {}

        @Override
        public final void onImpressionCleared(Object impression) {
          // Same graft-time stamping as insertion, applied before the element is removed from the
          // batcher.
          long l = TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0();
          if (l != -1) {
            VeSnapshot$Builder builder = ((ClientVisualElement) impression).builder;
            builder.copyOnWrite();
            VeSnapshot snapshot = (VeSnapshot) builder.instance;
            snapshot.bitField0_ |= 4;
            snapshot.graftTimeUsec_ = l * 1000;
          }
          if (graftBatcher.remove((ClientVisualElement) impression)) {
            scheduleProcessing();
          }
        }

        @Override
        public final void onVisibilityChanged$ar$ds(
            Object leafTreeNode, VisualElementLite$VisualElementLiteProto$Visibility visibility) {
          long l = TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0();
          if (l != -1) {
            VeSnapshot$Builder builder = ((ClientVisualElement) leafTreeNode).builder;
            builder.copyOnWrite();
            VeSnapshot snapshot = (VeSnapshot) builder.instance;
            snapshot.bitField0_ |= 4;
            snapshot.graftTimeUsec_ = l * 1000;
          }
          if (graftBatcher.changeVisibility$ar$ds((ClientVisualElement) leafTreeNode, visibility)) {
            scheduleProcessing();
          }
        }
      };

  public AutoImpressionLogger(EventDispatcher eventDispatcher) {
    this.eventDispatcher = eventDispatcher;
    graftBatcher = new GraftBatcher();
  }

  /**
   * Clearing pendingBatch first lets events raised during processing schedule a new batch.
   */
  public final void processBatch() {
    pendingBatch = null;
    if (!graftBatcher.hasPending()) {
      return;
    }
    try (SpanEndSignal processBatchSignal = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:AutoProcessBatch")) {
      eventDispatcher.log(() -> {
        graftBatcher.processBatch();
        // A pending root insertion flushes the log batch right away.
        if (graftBatcher.forceFlushRootInsertion) {
          Iterator it = graftBatcher.events.iterator();
          while (it.hasNext()) {
            if (((InternalBatchEvent) it.next()).isRootInsertEvent) {
              return graftBatcher.flushLogBatch();
            }
          }
        }
        // A log delay not above the batch delay flushes now, e.g. both 0 flush every batch; an
        // already posted flush makes this return null.
        if (logBatchDuration <= batchDuration) {
          return graftBatcher.flushLogBatch();
        } else if (pendingLogBatch != null) {
          return null;
        } else {
          pendingLogBatch = () -> {
            pendingLogBatch = null;
            try (SpanEndSignal processLogBatchSignal = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:AutoProcessLogBatch")) {
              eventDispatcher.log(graftBatcher::flushLogBatch);
            }
          };
          // Positive here because the branch above handles logBatchDuration <= batchDuration, e.g.
          // 1000 - 200 = 800.
          int delay = logBatchDuration - batchDuration;
          ThreadUtil.postDelayedOnMainThread(pendingLogBatch, delay);
          return null;
        }
      });
    }
  }

  /**
   * A non-positive batchDuration still posts rather than running inline, so processing happens on
   * a later main-thread turn.
   */
  public final void scheduleProcessing() {
    if (pendingBatch != null) {
      return;
    }
    pendingBatch = (Runnable) this::processBatch;
    if (batchDuration > 0) {
      ThreadUtil.postDelayedOnMainThread(pendingBatch, batchDuration);
    } else {
      ThreadUtil.postOnMainThread(pendingBatch);
    }
  }
}
