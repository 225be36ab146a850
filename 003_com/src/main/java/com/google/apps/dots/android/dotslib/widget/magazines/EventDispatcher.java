package com.google.apps.dots.android.dotslib.widget.magazines;

import android.net.Uri;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;

import java.util.ArrayList;

/**
 * Dispatches URI events to registered callbacks and handlers.
 * Binding matching (and firing) is done on a "matching event" which disregards query and fragment.
 */
public class EventDispatcher {
  private static final Logd LOGD = Logd.get(EventDispatcher.class);
  /**
   * Depth caps handlers firing handlers within one chain. A loop A -> B -> A stops at depth 16.
   */
  private static final int MAX_DISPATCH_DEPTH = 16;
  /**
   * Count caps the total dispatches in one outermost dispatch. This catches cascades that fan out
   * wide without nesting deep.
   */
  private static final int MAX_DISPATCH_COUNT = 128;
  private final String scheme;
  private final String authority;
  private int dispatchDepth;
  private int dispatchCount;
  /**
   * Keys are canonical binding URIs. scopeIndex holds the same records, and both maps must always
   * be updated together.
   */
  private final ArrayListMultimap<Uri, CallbackRecord> uriIndex = ArrayListMultimap.create();
  private final ArrayListMultimap<EventScope, CallbackRecord> scopeIndex =
      ArrayListMultimap.create();
  private EventCallback unhandledEventCallback = null;
  private boolean isStopped;

  /**
   * A callback invoked when an event occurs.
   */
  public interface EventCallback {
    /**
     * @param event the full event, including query and fragment
     */
    void onEvent(Uri event);
  }

  /**
   * A scope used to remove bindings in bulk. See {@link #removeHandlersAndCallbacks}.
   */
  public static class EventScope {}

  /** Combines a callback with the event and scope it is bound to. */
  private static class CallbackRecord {
    /** The way this binding is represented in the index. */
    public final Uri uri;
    /** The scope to which this callback is bound. */
    public final EventScope scope;
    /** The callback to run upon event firing. */
    public final EventCallback callback;

    public CallbackRecord(Uri uri, EventScope scope, EventCallback callback) {
      this.uri = uri;
      this.scope = scope;
      this.callback = callback;
    }
  }

  public EventDispatcher(String scheme, String authority) {
    this.scheme = scheme;
    this.authority = authority;
  }

  /**
   * Sets the callback used if an event is triggered for which there are no bindings.
   */
  public void setUnhandledEventCallback(EventCallback callback) {
    this.unhandledEventCallback = callback;
  }

  /**
   * Disables further firing of events.
   */
  public void stop() {
    isStopped = true;
  }

  /*
   * URI processing
   */

  /**
   * Canonicalizes a {@link Uri} event so that bindings and firings of the same event compare equal.
   * Relative paths without scheme or authority are returned unchanged. Otherwise a scheme or
   * authority matching this dispatcher's is removed, and when no authority remains, the leading
   * slash of the path is removed.
   */
  private Uri canonicalize(Uri event) {
    String eventScheme = event.getScheme();
    String eventAuthority = event.getEncodedAuthority(); // Encoded is simpler for checking for null.
    String eventPath = event.getEncodedPath();
    // True when the path is non-empty and does not start with a slash.
    boolean leadingSlash = eventPath != null && eventPath.length() > 0
        && eventPath.charAt(0) != '/';
    if (eventScheme == null && eventAuthority == null && leadingSlash) return event;
    Uri.Builder builder = event.buildUpon();

    // Drop the scheme when it matches this dispatcher's.
    if (eventScheme != null && eventScheme.equals(scheme)) {
      eventScheme = null;
      builder.scheme(null);
    }

    // The authority is stripped only when the scheme was dropped or absent. A foreign scheme keeps
    // its authority and path.
    if (eventScheme == null) {
      // Drop the authority when it matches this dispatcher's.
      if (eventAuthority != null && eventAuthority.equals(authority)) {
        eventAuthority = null;
        builder.authority(null);
      }

      // Remove the initial slash when there is no authority. I.e. accept "memberData:/path" and
      // treat it like "memberData:path".
      if (eventAuthority == null && !leadingSlash && eventPath != null && eventPath.length() > 0) {
        eventPath = eventPath.substring(1);
        builder.encodedPath(eventPath);
      }
    }

    return builder.build();
  }

  Uri canonicalize(String event) {
    return canonicalize(Uri.parse(event));
  }

  /**
   * Returns the form of an event used for binding and matching. This method removes the query and
   * fragment from an event.
   * @param event a Uri, presumably in the output of {@link #canonicalize}.
   */
  Uri forMatch(Uri event) {
    // Opaque URIs have no separate query, so only the fragment is removed.
    if (event.isOpaque()) {
      if (event.getFragment() != null) {
        return event.buildUpon().fragment(null).build();
      }
    } else if (event.getFragment() != null || event.getQuery() != null) {
      return event.buildUpon().query(null).fragment(null).build();
    }
    return event;
  }

  /**
   * Calls the callbacks bound to a matching event, or the unhandled event callback if there are none.
   * @param matchEvent the matching event for binding and invoking callback
   * @param fullEvent the full event including query and fragment
   */
  private void callMatchingCallbacks(Uri matchEvent, Uri fullEvent) {
    boolean isBound = false;
    // Lookup uses the match form, but callbacks receive the full event with its query and
    // fragment.
    for (CallbackRecord record : new ArrayList<CallbackRecord>(uriIndex.get(matchEvent))) {
      isBound = true;
      record.callback.onEvent(fullEvent);
    }
    if (!isBound && unhandledEventCallback != null) {
      unhandledEventCallback.onEvent(fullEvent);
    }
  }

  /**
   * The raw event firing procedure.
   */
  private void dispatch(Uri matchEvent, Uri fullEvent) {
    // After stop, every dispatch is dropped silently, including those fired by handlers.
    if (isStopped) return;
    dispatchDepth++;
    dispatchCount++;
    try {
      // Ensure that events don't fire recursively too deep.
      if (dispatchDepth >= MAX_DISPATCH_DEPTH || dispatchCount >= MAX_DISPATCH_COUNT) {
        LOGD.w("Exceeding dispatch limits. Infinite loop?");
      } else {
        callMatchingCallbacks(matchEvent, fullEvent);
      }
    } finally {
      dispatchDepth--;
      // The count resets only when the outermost dispatch returns, so it bounds the whole cascade.
      if (dispatchDepth == 0) dispatchCount = 0;
    }
  }

  public void dispatch(String event) {
    Uri fullEvent = canonicalize(event);
    Uri matchEvent = forMatch(fullEvent);
    dispatch(matchEvent, fullEvent);
  }

  /**
   * Adds a handler to a binding, which fires the target event upon the bound event. Both events
   * are canonicalized, see {@link #canonicalize}.
   */
  public void addHandler(String event, EventScope scope, final String targetEvent) {
    // A scope is required because it is the key for bulk removal.
    Preconditions.checkNotNull(scope);
    // The target's full and match forms are computed once at binding time. The triggering event's
    // query and fragment are not forwarded.
    CallbackRecord record = new CallbackRecord(canonicalize(event), scope, new EventCallback() {
      private final Uri fullEvent = canonicalize(targetEvent);
      private final Uri matchEvent = forMatch(fullEvent);

      @Override
      public void onEvent(Uri event) {
        EventDispatcher.this.dispatch(matchEvent, fullEvent);
      }
    });
    uriIndex.put(record.uri, record);
    scopeIndex.put(record.scope, record);
  }

  /**
   * Adds a callback to a binding URI, which executes upon a matching event. The binding is
   * canonicalized, see {@link #canonicalize}.
   */
  public void addCallback(String event, EventScope scope, EventCallback callback) {
    Preconditions.checkNotNull(scope);
    CallbackRecord record = new CallbackRecord(canonicalize(event), scope, callback);
    uriIndex.put(record.uri, record);
    scopeIndex.put(record.scope, record);
  }

  /**
   * Removes (and stops processing) all bindings associated with an {@link EventScope}.
   */
  public void removeHandlersAndCallbacks(EventScope scope) {
    // Each record is removed from uriIndex by identity, so other bindings to the same URI remain.
    for (CallbackRecord record : scopeIndex.removeAll(scope)) {
      uriIndex.remove(record.uri, record);
    }
  }

  /*
   * Binding Queries and Debugging Info
   */

  /**
   * Whether there is a binding for the given event.
   * @param event the event as a string
   * @return true, if there is a binding
   */
  public boolean hasListenerFor(String event) {
    // Uses the same canonicalize and forMatch steps as dispatch, so the answer matches whether
    // dispatch would find a binding.
    return uriIndex.containsKey(forMatch(canonicalize(event)));
  }

  /**
   * Returns the number of bindings for debugging purposes.
   */
  public int getHandlerAndCallbackCount() {
    // Counts entries, so the same callback bound twice counts twice.
    return uriIndex.size();
  }

}
