/*
 * Dagger factory that gets a state object from its state factory on each get() and wraps it in a
 * new UiThrottler, so every call gives a new throttler.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.modules.widgets.uithrottler.VisitPromptThrottlerState_Factory;

import dagger.internal.Factory;

/** The visit prompt throttler: a UiThrottler over its own stored state. */
public final class MainGNewsModule_ProvideVisitPromptThrottlerFactory implements Factory<UiThrottler> {
  /**
   * Kept without being called; get() asks it for the state each time.
   */
  private final VisitPromptThrottlerState_Factory stateFactory;

  public MainGNewsModule_ProvideVisitPromptThrottlerFactory(VisitPromptThrottlerState_Factory stateFactory) {
    this.stateFactory = stateFactory;
  }

  @Override
  public final UiThrottler get() {
    return new UiThrottler(stateFactory.get());
  }
}
