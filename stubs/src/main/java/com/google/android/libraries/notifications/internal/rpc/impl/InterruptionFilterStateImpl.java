package com.google.android.libraries.notifications.internal.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.internal.rpc.InterruptionFilterState;

/**
 * Stand-in for the notifications library's InterruptionFilterStateImpl, which this program does not hold: it keeps what its
 * Dagger factory (InterruptionFilterStateImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class InterruptionFilterStateImpl implements InterruptionFilterState {
  final Context context;

  public InterruptionFilterStateImpl(Context context) {
    this.context = context;
  }
}
