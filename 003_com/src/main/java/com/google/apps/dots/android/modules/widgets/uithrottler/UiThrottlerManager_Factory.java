/*
 * Builds a UiThrottlerManager for dependency injection by taking one UiThrottler from each of two
 * providers on every call to get.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UiThrottlerManager_Factory implements Factory<UiThrottlerManager> {
  private final Provider<UiThrottler> visitPromptThrottlerProvider;
  private final Provider<UiThrottler> userEducationThrottlerProvider;

  public UiThrottlerManager_Factory(Provider<UiThrottler> visitPromptThrottlerProvider,
      Provider<UiThrottler> userEducationThrottlerProvider) {
    this.visitPromptThrottlerProvider = visitPromptThrottlerProvider;
    this.userEducationThrottlerProvider = userEducationThrottlerProvider;
  }

  @Override
  public UiThrottlerManager get() {
    UiThrottler uiThrottler = visitPromptThrottlerProvider.get();
    UiThrottler userEducationThrottler = userEducationThrottlerProvider.get();
    // Argument order matters: both values have the UiThrottler type, so swapping them would still
    // compile but hand the manager the wrong throttler for each role.
    UiThrottlerManager uiThrottlerManager = new UiThrottlerManager(uiThrottler, userEducationThrottler);
    return uiThrottlerManager;
  }
}
