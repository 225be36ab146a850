package com.google.android.libraries.logging.logger;

import java.util.List;

/** Creates the events of one log call; the dispatcher runs it at once, on the calling thread. */
public interface EventDispatcher$LogOperation {
  /** The events to dispatch; null or empty dispatches nothing. */
  List createEvents();
}
