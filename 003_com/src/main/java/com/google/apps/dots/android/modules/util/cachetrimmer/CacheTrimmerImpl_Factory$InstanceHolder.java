package com.google.apps.dots.android.modules.util.cachetrimmer;

/** The one shared CacheTrimmerImpl_Factory the singleton component binds. */
public final class CacheTrimmerImpl_Factory$InstanceHolder {
  public static final CacheTrimmerImpl_Factory INSTANCE = new CacheTrimmerImpl_Factory();
}
