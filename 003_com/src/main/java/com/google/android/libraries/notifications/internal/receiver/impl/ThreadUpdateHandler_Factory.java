/*
 * Holds four raw providers and reads them only inside get(). There the first three are cast to the
 * handler's helper types, so a provider bound to another type fails with a ClassCastException at
 * get(), not at construction.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a new ThreadUpdateHandler on every get(); the event handlers are resolved on first use. */
public final class ThreadUpdateHandler_Factory implements Factory {
  private final Provider chimeRpcHelperProvider;
  private final Provider chimeSyncHelperProvider;
  private final Provider chimePresenterProvider;
  private final Provider eventHandlersProvider;

  public ThreadUpdateHandler_Factory(
      Provider chimeRpcHelperProvider,
      Provider chimeSyncHelperProvider,
      Provider chimePresenterProvider,
      Provider eventHandlersProvider) {
    this.chimeRpcHelperProvider = chimeRpcHelperProvider;
    this.chimeSyncHelperProvider = chimeSyncHelperProvider;
    this.chimePresenterProvider = chimePresenterProvider;
    this.eventHandlersProvider = eventHandlersProvider;
  }

  @Override
  public final ThreadUpdateHandler get() {
    // DoubleCheck.lazy wraps the provider without calling it; the returned Lazy calls it once, on
    // its first get(), and hands back that same value afterwards.
    return new ThreadUpdateHandler(
        (ChimeRpcHelper) chimeRpcHelperProvider.get(),
        (ChimeSyncHelper) chimeSyncHelperProvider.get(),
        (ChimePresenter) chimePresenterProvider.get(),
        DoubleCheck.lazy(eventHandlersProvider));
  }
}
