/*
 * Holds a set of state-change listeners and an error handler for visual element tree events.
 * Insert, remove and visibility notifications are passed synchronously to every listener in the
 * set's iteration order, on the caller's thread. Failed state checks become IllegalStateExceptions
 * handed to the handler rather than thrown. The listener set is stored as given, not copied, so
 * later changes to it affect later notifications.
 */
package com.google.android.libraries.logging.ve.core.context;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import java.util.Iterator;
import java.util.Set;

/** Dispatches VE state changes to listeners and passes errors to the error handler. */
public final class VeContext {
  private final ErrorHandler errorHandler;
  /** The listeners to VE state manipulation events. */
  public final Set<OnStateChangedListener> stateChangedListeners;

  public VeContext(
      Set<OnStateChangedListener> stateChangedListeners, ErrorHandler errorHandler) {
    this.stateChangedListeners = stateChangedListeners;
    this.errorHandler = errorHandler;
  }

  /**
   * The failure goes to the error handler and execution then continues, so callers cannot rely on
   * this call to stop on a false flag.
   */
  public final void checkState(boolean flag) {
    if (!flag) {
      onError(new IllegalStateException());
    }
  }

  public final boolean hasListeners() {
    return !stateChangedListeners.isEmpty();
  }

  /**
   * The empty check avoids creating an iterator when no listener is registered; an exception from
   * one listener stops delivery to the rest.
   */
  public final void notifyInserted(Object leafTreeNode) {
    if (!stateChangedListeners.isEmpty()) {
      Iterator<OnStateChangedListener> iterator = stateChangedListeners.iterator();
      while (iterator.hasNext()) {
        iterator.next()
            .onInserted(leafTreeNode);
      }
    }
  }

  public final void notifyRemoved(Object leafTreeNode) {
    if (!stateChangedListeners.isEmpty()) {
      Iterator<OnStateChangedListener> iterator = stateChangedListeners.iterator();
      while (iterator.hasNext()) {
        iterator.next()
            .onRemoved(leafTreeNode);
      }
    }
  }

  public final void notifyVisibilityChange$ar$ds(
      Object leafTreeNode, VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    if (!stateChangedListeners.isEmpty()) {
      Iterator<OnStateChangedListener> iterator = stateChangedListeners.iterator();
      while (iterator.hasNext()) {
        iterator.next()
            .onVisibilityChanged$ar$ds(leafTreeNode, visibility);
      }
    }
  }

  public final void onError(RuntimeException runtimeException) {
    errorHandler.onError(runtimeException);
  }
}
