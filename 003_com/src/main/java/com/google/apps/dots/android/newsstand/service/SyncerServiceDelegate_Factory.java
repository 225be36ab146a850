package com.google.apps.dots.android.newsstand.service;

import dagger.internal.Factory;

/** Makes a new SyncerServiceDelegate on each get(); the class takes nothing to build. */
public final class SyncerServiceDelegate_Factory implements Factory<SyncerServiceDelegate> {
  @Override
  public SyncerServiceDelegate get() {
    return new SyncerServiceDelegate();
  }
}
