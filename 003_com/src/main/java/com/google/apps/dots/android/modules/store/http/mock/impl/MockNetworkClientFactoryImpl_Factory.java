package com.google.apps.dots.android.modules.store.http.mock.impl;

import dagger.internal.Factory;

/** Makes a new MockNetworkClientFactoryImpl on each get(); it takes nothing to build. */
public final class MockNetworkClientFactoryImpl_Factory implements Factory<MockNetworkClientFactoryImpl> {
  @Override
  public MockNetworkClientFactoryImpl get() {
    return new MockNetworkClientFactoryImpl();
  }
}
