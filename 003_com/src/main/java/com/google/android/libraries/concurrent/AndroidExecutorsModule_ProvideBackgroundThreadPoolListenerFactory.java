/*
 * Provides the background pool's ThreadPoolListener. get() reads the Optional override held by the
 * listener provider and returns its value, or ThreadPoolListener.NO_OP when the Optional is
 * absent.
 */
package com.google.android.libraries.concurrent;

import com.google.android.libraries.concurrent.threadpool.ThreadPoolListener;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/** Generated-style provider of the background pool's listener: the app's override, else NO_OP. */
public final class AndroidExecutorsModule_ProvideBackgroundThreadPoolListenerFactory implements Factory<ThreadPoolListener> {
  private final Provider listenerOverrideProvider;

  public AndroidExecutorsModule_ProvideBackgroundThreadPoolListenerFactory(Provider listenerOverrideProvider) {
    this.listenerOverrideProvider = listenerOverrideProvider;
  }

  @Override
  public final ThreadPoolListener get() {
    // This reads the instance field directly instead of calling get(), so the provider passed in
    // must be an InstanceFactory; any other Provider makes this cast throw ClassCastException.
    Optional override = (Optional) ((InstanceFactory) listenerOverrideProvider).instance;
    return (ThreadPoolListener) override.or(ThreadPoolListener.NO_OP);
  }
}
