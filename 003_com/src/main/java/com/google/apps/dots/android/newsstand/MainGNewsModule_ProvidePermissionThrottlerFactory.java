/*
 * Dagger factory that builds a new UiThrottler around a PermissionThrottlerState taken from its
 * provider on each get call.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.widgets.uithrottler.PermissionThrottlerState;
import com.google.apps.dots.android.modules.widgets.uithrottler.PermissionThrottlerState_Factory;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_ProvidePermissionThrottlerFactory implements Factory {
  private final Provider throttlerStateProvider;

  @Override
  public final Object get() {
    // The provider must be a PermissionThrottlerState_Factory, and any other Provider type makes
    // this cast throw ClassCastException.
    PermissionThrottlerState state = ((PermissionThrottlerState_Factory) throttlerStateProvider).get();
    // The time source is requested but its value is not kept, so UiThrottler is built from the
    // state alone.
    SystemTimeSourceModule_TimeSourceFactory.timeSource();
    return new UiThrottler(state);
  }

  public MainGNewsModule_ProvidePermissionThrottlerFactory(Provider provider) {
    this.throttlerStateProvider = provider;
  }
}
