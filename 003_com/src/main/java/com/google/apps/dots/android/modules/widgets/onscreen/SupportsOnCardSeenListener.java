package com.google.apps.dots.android.modules.widgets.onscreen;

/** A card that tells listeners, registered under a name, when it has been seen on screen. */
public interface SupportsOnCardSeenListener {
  void registerOnCardSeenListener(String name, OnCardSeenListener listener);

  void unregisterOnCardSeenListener(String name);
}
