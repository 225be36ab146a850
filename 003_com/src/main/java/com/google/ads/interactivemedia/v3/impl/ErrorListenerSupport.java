/*
 * Keeps a thread-synchronized list of ad error listeners. fireError delivers an event to each
 * listener, then to the optional instrumentation.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent$AdErrorListener;
import com.google.ads.interactivemedia.v3.impl.util.Instrumentation;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

/** Keeps ad error listeners and dispatches ad error events to them. */
public class ErrorListenerSupport {

  /**
   * The synchronized wrapper makes single add, remove and clear calls thread-safe. Duplicates are
   * allowed, so a listener added twice is called twice.
   */
  private final List<AdErrorEvent$AdErrorListener> errorListeners =
      DesugarCollections.synchronizedList(new ArrayList<>(1));
  private final Instrumentation instrumentation;

  public ErrorListenerSupport() {
    // Without instrumentation, fireError only notifies the listeners.
    this.instrumentation = null;
  }

  public ErrorListenerSupport(Instrumentation instrumentation) {
    this.instrumentation = instrumentation;
  }

  public void addAdErrorListener(AdErrorEvent$AdErrorListener listener) {
    errorListeners.add(listener);
  }

  public void clear() {
    errorListeners.clear();
  }

  public void fireError(AdErrorEvent event) {
    // Iterating a snapshot lets a listener add or remove listeners during dispatch without a
    // ConcurrentModificationException; listeners added mid-dispatch miss this event.
    for (AdErrorEvent$AdErrorListener listener : new ArrayList<>(errorListeners)) {
      listener.onAdError(event);
    }

    // instrumentation optionally logs all AdErrorEvents
    if (instrumentation != null) {
      instrumentation.logAdErrorEvent(event);
    }
  }

  public void removeAdErrorListener(AdErrorEvent$AdErrorListener listener) {
    // Removes only the first equal entry.
    errorListeners.remove(listener);
  }

  @Override
  public String toString() {
    return "ErrorListenerSupport [errorListeners=" + errorListeners + "]";
  }
}
