package com.google.apps.dots.android.newsstand.service;

/** The one shared SyncerServiceDelegate_Factory the singleton component binds. */
public final class SyncerServiceDelegate_Factory$InstanceHolder {
  public static final SyncerServiceDelegate_Factory INSTANCE = new SyncerServiceDelegate_Factory();
}
