package com.google.android.libraries.notifications.internal.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.internal.rpc.InterruptionFilterState;

/**
 * The device's interruption filter state that the render context helper is handed. Its callers
 * read no member of it, so it holds only the context its Dagger factory hands it.
 */
public final class InterruptionFilterStateImpl implements InterruptionFilterState {
  final Context context;

  public InterruptionFilterStateImpl(Context context) {
    this.context = context;
  }
}
