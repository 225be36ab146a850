/*
 * Logs user interactions on visual elements through an EventDispatcher. logInteraction hands the
 * dispatcher an operation, and that operation's createEvents does the work: it takes a client
 * event id, notifies the element's state listeners and checks that the element is instrumented,
 * impressed and, unless hidden interactions are allowed, visible. It then collects the element's
 * ancestry and returns a single VeInteractionEvent. The checks throw IllegalStateException from
 * inside createEvents, so failures surface when the dispatcher runs the operation.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ClientEventId;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.logger.EventDispatcher$LogOperation;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InteractionLoggerImpl extends InteractionLogger {
  /**
   * Static and mutable: setting it true skips the visibility check for every instance.
   */
  public static boolean allowHiddenInteractions = false;
  private final EventDispatcher eventDispatcher;

  public final void logInteraction(final Interaction interaction, final ClientVisualElement veView) {
    this.eventDispatcher.log(new EventDispatcher$LogOperation() {
      @Override
      public final List createEvents() {
        // The event id is taken before any of the checks below run.
        Eventid$ClientEventIdMessage eventId = ClientEventId.next();
        Preconditions.checkState(veView != null, "View is not instrumented.");
        VeContext context = veView.veContext;
        // Listeners are notified before the impression and visibility checks, so they see the
        // interaction even when those checks then throw.
        if (!context.stateChangedListeners.isEmpty()) {
          Iterator<OnStateChangedListener> iterator = context.stateChangedListeners.iterator();
          while (iterator.hasNext()) {
            iterator.next().onInteraction$ar$ds();
          }
        }
        boolean isVisible;
        Object[] messageArgs = new Object[2];
        messageArgs[0] = veView;
        // The attached state goes only into the failure message, to help explain why the VE is not
        // impressed.
        messageArgs[1] = Boolean.valueOf(veView.node.isAttached());
        Preconditions.checkState(veView.isImpressed(), "VE is not impressed: %s {attached=%s}", messageArgs);
        if (!allowHiddenInteractions) {
          if (veView.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE) {
            isVisible = true;
          } else {
            isVisible = false;
          }
          Preconditions.checkState(isVisible, "VE is not visible: %s", veView);
        }
        // Filled target first up to the root; Ancestry throws if a snapshot lacks a VE type or the
        // chain ends at an unannotated root.
        List<VeSnapshot> ancestry = new ArrayList();
        Ancestry.appendAncestry(veView, ancestry);
        long loggingTimestampMs = System.currentTimeMillis();
        // The timestamp is wall-clock milliseconds read when the operation runs, and the false
        // argument sets isSemantic.
        return ImmutableList.of(new VeInteractionEvent(eventId, ancestry, interaction, loggingTimestampMs, false));
      }
    });
  }

  public InteractionLoggerImpl(EventDispatcher eventDispatcher2) {
    eventDispatcher = eventDispatcher2;
  }
}
