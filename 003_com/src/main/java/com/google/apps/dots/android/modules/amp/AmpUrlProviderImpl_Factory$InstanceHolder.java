package com.google.apps.dots.android.modules.amp;

/** The one shared AmpUrlProviderImpl_Factory the singleton component binds. */
public final class AmpUrlProviderImpl_Factory$InstanceHolder {
  public static final AmpUrlProviderImpl_Factory INSTANCE = new AmpUrlProviderImpl_Factory();
}
