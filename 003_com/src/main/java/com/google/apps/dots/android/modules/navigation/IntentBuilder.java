package com.google.apps.dots.android.modules.navigation;

import android.content.Intent;

/** Builds an intent for a screen or service, and starts it. */
public interface IntentBuilder {
  Intent build();

  void start();
}
