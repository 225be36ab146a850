package com.google.apps.dots.android.modules.store.http.mock.impl;

/** The one shared MockNetworkClientFactoryImpl_Factory the singleton component binds. */
public final class MockNetworkClientFactoryImpl_Factory$InstanceHolder {
  public static final MockNetworkClientFactoryImpl_Factory INSTANCE =
      new MockNetworkClientFactoryImpl_Factory();
}
