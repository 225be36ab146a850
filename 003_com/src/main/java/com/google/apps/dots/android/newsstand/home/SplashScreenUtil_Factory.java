/*
 * Builds a brand-new SplashScreenUtil on each get(); it needs no dependencies.
 */
package com.google.apps.dots.android.newsstand.home;

import dagger.internal.Factory;

public final class SplashScreenUtil_Factory implements Factory<SplashScreenUtil> {

  @Override
  public SplashScreenUtil get() {
    return new SplashScreenUtil();
  }
}
