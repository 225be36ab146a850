/*
 * Dagger factory that asks the state factory for a state object on each get() and wraps it in a
 * new UiThrottler, so two calls give two throttlers.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.modules.widgets.uithrottler.UserEducationThrottlerState_Factory;

import dagger.internal.Factory;

/** The user education throttler: a UiThrottler over its own stored state. */
public final class MainGNewsModule_ProvideUserEducationThrottlerFactory implements Factory<UiThrottler> {
  /**
   * The state factory is kept here and is only called when get() runs.
   */
  private final UserEducationThrottlerState_Factory stateFactory;

  public MainGNewsModule_ProvideUserEducationThrottlerFactory(UserEducationThrottlerState_Factory stateFactory) {
    this.stateFactory = stateFactory;
  }

  @Override
  public final UiThrottler get() {
    // The state is made first, so if the state factory throws, no throttler is built.
    return new UiThrottler(stateFactory.get());
  }
}
