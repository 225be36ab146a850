/*
 * Holds the one shared SplashScreenUtil_Factory, made once when this class loads.
 */
package com.google.apps.dots.android.newsstand.home;

public final class SplashScreenUtil_Factory$InstanceHolder {
  public static final SplashScreenUtil_Factory INSTANCE = new SplashScreenUtil_Factory();
}
