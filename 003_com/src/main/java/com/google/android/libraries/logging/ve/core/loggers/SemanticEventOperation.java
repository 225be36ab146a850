/*
 * Builds a VeInteractionEvent from a SemanticEvent when the dispatcher calls createEvents, so the
 * event ID and timestamp reflect dispatch time rather than construction time.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ClientEventId;
import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher$LogOperation;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.List;

/** {@link SemanticEvent} event that is created when the operation is dispatched. */
public final class SemanticEventOperation implements EventDispatcher$LogOperation {
  public final SemanticEvent event;

  public SemanticEventOperation(SemanticEvent event) {
    this.event = event;
  }

  @Override
  public final List createEvents() {
    SemanticEventOperation operation = this;
    Eventid$ClientEventIdMessage next = ClientEventId.next();
    SemanticEvent semanticEvent = operation.event;
    // Unlike InteractionEventOperation, this makes no checks and no listener calls. The event
    // carries only the snapshot already held in the SemanticEvent instead of an ancestry list, and
    // passes true as the final flag.
    return ImmutableList.of(
        new VeInteractionEvent(next, ImmutableList.of(semanticEvent.veSnapshot),
            semanticEvent.interaction, TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0(),
            true));
  }
}
