/*
 * Turns a list of events into LogRequests, each pairing an event with the auth spec future the
 * dispatcher's authenticationProvider returns for it.
 */
package com.google.android.libraries.logging.logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Pairs each created event with its auth spec future, in the events' order. */
public final class EventDispatcher$$ExternalSyntheticLambda0 implements Callable {
  public final EventDispatcher f$0;
  public final List f$1;

  public EventDispatcher$$ExternalSyntheticLambda0(EventDispatcher eventDispatcher, List events) {
    this.f$0 = eventDispatcher;
    this.f$1 = events;
  }

  @Override
  public final Object call() {
    // The list is sized to the event count and keeps the input order, so request i belongs to
    // event i.
    List requests = new ArrayList(f$1.size());
    for (Object event : f$1) {
      LogEvent logEvent = (LogEvent) event;
      // The auth lookup starts here, and the request carries its future still unresolved.
      requests.add(new LogRequest(logEvent, f$0.authenticationProvider.getLogAuthSpec(logEvent)));
    }
    return requests;
  }
}
