/*
 * Logs semantic events by wrapping each one in a SemanticEventOperation and handing it to the
 * injected EventDispatcher, which later calls createEvents on it to build the actual event.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticLogger;

/** Implementation of {@link SemanticLogger} */
public final class SemanticLoggerImpl extends SemanticLogger {
  private final EventDispatcher eventDispatcher;

  public SemanticLoggerImpl(EventDispatcher eventDispatcher) {
    this.eventDispatcher = eventDispatcher;
  }

  @Override
  public final void logSemanticEvent(SemanticEvent event) {
    SemanticEventOperation operation = new SemanticEventOperation(event);
    eventDispatcher.log(operation);
  }
}
