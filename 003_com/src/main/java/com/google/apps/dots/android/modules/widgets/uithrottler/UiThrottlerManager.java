package com.google.apps.dots.android.modules.widgets.uithrottler;

import java.util.Arrays;
import java.util.List;

/** Holds the app's UI throttlers, so that they can be reset together. */
public final class UiThrottlerManager {
  public final List<UiThrottler> throttlers;

  public UiThrottlerManager(UiThrottler visitPromptThrottler, UiThrottler userEducationThrottler) {
    this.throttlers = Arrays.asList(visitPromptThrottler, userEducationThrottler);
  }
}
