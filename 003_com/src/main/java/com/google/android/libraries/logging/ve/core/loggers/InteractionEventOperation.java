/*
 * Turns one recorded interaction on a visual element into a logged event when the dispatcher runs
 * the operation, not when the operation is built. createEvents draws a fresh event ID, tells the
 * element's state listeners about the interaction, then checks that the element exists and is
 * impressed. Unless the static allowHiddenInteractions flag set by VeLoggersDaggerModule is true,
 * it also requires the element to be visible. It then packs the element and its ancestors into a
 * single VeInteractionEvent.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ClientEventId;
import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher$LogOperation;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** {@link Interaction} event that is created when the operation is dispatched. */
public final class InteractionEventOperation implements EventDispatcher$LogOperation {
  public final Interaction interaction;
  public final ClientVisualElement element;

  /**
   * Stores the element without checking it, so a null element is accepted here and only rejected
   * later, inside createEvents.
   */
  public InteractionEventOperation(Interaction interaction, ClientVisualElement veToUse) {
    this.interaction = interaction;
    element = veToUse;
  }

  @Override
  public final List createEvents() {
    ClientVisualElement element = this.element;
    Eventid$ClientEventIdMessage eventId = ClientEventId.next();
    Preconditions.checkState(element != null, "View is not instrumented.");
    Set stateListeners = element.veContext.stateChangedListeners;
    if (!stateListeners.isEmpty()) {
      // Listeners run before the impression and visibility checks, so they hear of the interaction
      // even when a later check throws IllegalStateException.
      for (OnStateChangedListener listener : (Set<OnStateChangedListener>) stateListeners) {
        listener.onInteraction$ar$ds();
      }
    }
    Preconditions.checkState(element.isImpressed(), "VE is not impressed: %s {attached=%s}", element,
        Boolean.valueOf(element.node.isAttached()));
    if (!InteractionLoggerImpl.allowHiddenInteractions) {
      Preconditions.checkState(
          element.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE,
          "VE is not visible: %s", element);
    }
    // The event carries the element together with its ancestors.
    ArrayList ancestry = new ArrayList();
    Ancestry.appendAncestry(element, ancestry);
    // The result is always a one-element list, and the last argument is false here, while
    // SemanticEventOperation passes true with its prebuilt snapshot.
    return ImmutableList.of(new VeInteractionEvent(eventId, ancestry, interaction,
        TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0(), false));
  }
}
