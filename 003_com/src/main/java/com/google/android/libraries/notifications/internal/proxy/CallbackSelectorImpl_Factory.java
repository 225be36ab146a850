/*
 * Builds a CallbackSelectorImpl from a resolver, a default callback and a callback map, each
 * supplied by a provider.
 */
package com.google.android.libraries.notifications.internal.proxy;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;

public final class CallbackSelectorImpl_Factory implements Factory {
  private final Provider resolverProvider;
  private final Provider defaultCallbackProvider;
  private final Provider callbacksMapProvider;

  public CallbackSelectorImpl_Factory(Provider resolverProvider, Provider defaultCallbackProvider, Provider callbacksMapProvider) {
    this.resolverProvider = resolverProvider;
    this.defaultCallbackProvider = defaultCallbackProvider;
    this.callbacksMapProvider = callbacksMapProvider;
  }

  @Override
  public final CallbackSelectorImpl get() {
    // The resolver is read from the InstanceFactory's stored instance without calling get(). A
    // provider of any other kind fails this cast with ClassCastException.
    Optional resolver = (Optional) ((InstanceFactory) resolverProvider).instance;
    Optional defaultCallback = (Optional) defaultCallbackProvider.get();
    // The callback map is read the same way, so callbacksMapProvider must also be an
    // InstanceFactory.
    Map callbacksMap = (Map) ((InstanceFactory) callbacksMapProvider).instance;
    return new CallbackSelectorImpl(resolver, defaultCallback, callbacksMap);
  }
}
