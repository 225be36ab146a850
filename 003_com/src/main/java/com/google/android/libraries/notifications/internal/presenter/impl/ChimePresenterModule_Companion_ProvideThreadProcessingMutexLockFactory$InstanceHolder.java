/*
 * Keeps one shared instance of the mutex lock factory, created when this holder class is first
 * initialized.
 */
package com.google.android.libraries.notifications.internal.presenter.impl;

public final class ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory$InstanceHolder {
  public static final ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory INSTANCE = new ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory();
}
