/*
 * Routes event URIs to registered callbacks within a native body. Specs are canonicalized against
 * the nativebody scheme and this dispatcher's authority, and callbacks are indexed by the
 * canonical URI. Dispatch looks up the form without query and fragment and hands each matching
 * callback the full URI. Nested and repeated dispatches are capped, and stop permanently silences
 * the dispatcher.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import java.util.ArrayList;

/**
 * Maintains records of callbacks to events, and dispatches processed events to them.
 */
public final class EventDispatcher {
  private static final Logd LOGD = Logd.get(EventDispatcher.class);

  public final ListMultimap<Uri, EventDispatcher$CallbackRecord> uriIndex =
      ArrayListMultimap.create();
  public final ListMultimap<EventDispatcher$EventScope, EventDispatcher$CallbackRecord> scopeIndex =
      ArrayListMultimap.create();
  public EventDispatcher$EventCallback unhandledEventCallback = null;
  private int dispatchDepth;
  private int dispatchCount;

  private final String scheme;
  private final String authority;

  private boolean isStopped;

  public EventDispatcher(String authority) {
    scheme = "nativebody";
    this.authority = authority;
  }


  /**
   * Returns an event uri formatted for matching, with query and fragment removed.
   */
  static final Uri forMatch$ar$ds(final Uri eventUri) {
    // Opaque URIs lose only their fragment, while hierarchical ones lose both query and fragment.
    // A URI with neither is returned as is.
    if (eventUri.isOpaque()) {
      if (eventUri.getFragment() != null) {
        return eventUri.buildUpon()
            .fragment(null)
            .build();
      }
    } else if (eventUri.getFragment() != null || eventUri.getQuery() != null) {
      return eventUri.buildUpon()
          .query(null)
          .fragment(null)
          .build();
    }
    return eventUri;
  }

  public final void addCallback(final String spec, final EventDispatcher$EventScope scope,
      final EventDispatcher$EventCallback callback) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(scope);
    // Records are added to both indexes. Registering the same spec twice keeps both records, and
    // both run on dispatch in registration order.
    final EventDispatcher$CallbackRecord record =
        new EventDispatcher$CallbackRecord(canonicalize(spec), scope, callback);
    uriIndex.put(record.uri, record);
    scopeIndex.put(record.scope, record);
  }

  /**
   * Strips this dispatcher's own scheme and authority from the event spec, along with the
   * leading slash of the path that followed them.
   */
  public final Uri canonicalize(String eventSpec) {
    Uri uri = Uri.parse(eventSpec);
    String scheme = uri.getScheme();
    String authority = uri.getEncodedAuthority();
    String path = uri.getEncodedPath();
    boolean pathRelative = false;
    if (path != null && path.length() > 0) {
      if (path.charAt(0) != '/') pathRelative = true;
    }
    if (scheme == null && authority == null && pathRelative) {
      return uri;
    }
    Uri.Builder builder = uri.buildUpon();
    if (scheme != null && scheme.equals(this.scheme)) {
      builder.scheme(null);
      scheme = null;
    }
    if (scheme == null) {
      if (authority != null && authority.equals(this.authority)) {
        builder.authority(null);
        authority = null;
      }
      if (authority == null && !pathRelative && path != null && path.length() > 0) {
        builder.encodedPath(path.substring(1));
      }
    }
    return builder.build();
  }

  public final void dispatch(final Uri eventMatchUri, final Uri fullEventUri) {
    if (isStopped) {
      return;
    }
    dispatchDepth++;
    dispatchCount++;
    try {
      // Depth counts dispatches nested inside callbacks, and count covers all dispatches since the
      // outermost one began. A chain more than 16 deep or 128 in total is dropped with a warning.
      if (dispatchDepth < 16 && dispatchCount < 128) {
        boolean handled = false;
        // Iterating over a copy lets callbacks register new callbacks without disturbing this
        // loop.
        for (EventDispatcher$CallbackRecord cb : new ArrayList<>(uriIndex.get(eventMatchUri))) {
          cb.callback.onEvent(fullEventUri);
          handled = true;
        }
        if (!handled && unhandledEventCallback != null) {
          unhandledEventCallback.onEvent(fullEventUri);
        }
      } else {
        LOGD.w("Exceeding dispatch limits. Infinite loop?");
      }
    } finally {
      dispatchDepth--;
      // The total resets only when the outermost dispatch returns, even if a callback threw.
      if (dispatchDepth == 0) {
        dispatchCount = 0;
      }
    }
  }

  public final void dispatch(final String spec) {
    final Uri eventUri = canonicalize(spec);
    dispatch(forMatch$ar$ds(eventUri), eventUri);
  }

  public final void stop() {
    this.isStopped = true;
  }
}
