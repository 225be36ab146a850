/*
 * Dagger factory: the injection graph supplies an AndroidUtil provider at construction, and each
 * get call returns a fresh SnackbarUtil rather than a shared instance.
 */
package com.google.apps.dots.android.modules.widgets.snackbar;

import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackbarUtil_Factory implements Factory<SnackbarUtil> {
  private final Provider<AndroidUtil> androidUtilProvider;

  public SnackbarUtil_Factory(Provider<AndroidUtil> androidUtilProvider) {
    this.androidUtilProvider = androidUtilProvider;
  }

  @Override
  public SnackbarUtil get() {
    androidUtilProvider.get();
    return new SnackbarUtil();
  }
}
