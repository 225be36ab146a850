package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import java.util.Map;

/** Told of events on a uri it registered for, or on a uri below it. */
public interface UriEventNotifier$UriEventObserver {
  void onEvent(Uri uri, Map event);
}
