/*
 * Dagger factory with no dependencies; every get() call returns a new DebugListenerDelegateImpl.
 */
package com.google.apps.dots.android.modules.debug;

import dagger.internal.Factory;

public final class DebugListenerDelegateImpl_Factory implements Factory<DebugListenerDelegateImpl> {

  @Override
  public DebugListenerDelegateImpl get() {
    return new DebugListenerDelegateImpl();
  }

}
