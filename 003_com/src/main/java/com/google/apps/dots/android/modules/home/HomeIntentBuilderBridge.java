package com.google.apps.dots.android.modules.home;

import android.content.Intent;

/** An intent builder that opens the home screen, as HomeIntentBuilderBridge$Factory makes it. */
public interface HomeIntentBuilderBridge {
  Intent build();
}
