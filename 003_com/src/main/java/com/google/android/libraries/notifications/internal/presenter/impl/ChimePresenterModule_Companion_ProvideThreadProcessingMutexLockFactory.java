package com.google.android.libraries.notifications.internal.presenter.impl;

import dagger.internal.Factory;

import kotlinx.coroutines.sync.MutexImpl;

/** Provides the lock used to synchronize notification thread processing. */
public final class ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory implements Factory {
  @Override
  public final Object get() {
    // Each call returns a new, unlocked mutex, so sharing depends on the binding's scope.
    return new MutexImpl(false);
  }
}
