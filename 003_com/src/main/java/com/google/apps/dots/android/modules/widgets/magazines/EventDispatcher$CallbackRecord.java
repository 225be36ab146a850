package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

/** One registered callback: the canonical event uri it matches, its scope and the callback. */
public final class EventDispatcher$CallbackRecord {
  public final Uri uri;
  public final EventDispatcher$EventScope scope;
  public final EventDispatcher$EventCallback callback;

  public EventDispatcher$CallbackRecord(Uri uri, EventDispatcher$EventScope scope,
      EventDispatcher$EventCallback callback) {
    this.uri = uri;
    this.scope = scope;
    this.callback = callback;
  }
}
