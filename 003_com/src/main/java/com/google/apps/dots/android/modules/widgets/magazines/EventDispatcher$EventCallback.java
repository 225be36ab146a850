package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

/** Told of an event the dispatcher matched to it; gets the full event uri, query included. */
public interface EventDispatcher$EventCallback {
  void onEvent(Uri uri);
}
