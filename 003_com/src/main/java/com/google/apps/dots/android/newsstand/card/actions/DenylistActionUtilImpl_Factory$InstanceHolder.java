package com.google.apps.dots.android.newsstand.card.actions;

/** The one shared DenylistActionUtilImpl_Factory the singleton component binds. */
public final class DenylistActionUtilImpl_Factory$InstanceHolder {
  public static final DenylistActionUtilImpl_Factory INSTANCE = new DenylistActionUtilImpl_Factory();
}
