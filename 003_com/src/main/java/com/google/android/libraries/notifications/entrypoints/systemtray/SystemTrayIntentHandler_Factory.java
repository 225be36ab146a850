/*
 * Builds a SystemTrayIntentHandler from four providers that the constructor keeps. Each get call
 * reads the receiver and thread storage providers, then the plugin set, then an account resolver,
 * in the handler's argument order.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver_Factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

/** Factory for {@link SystemTrayIntentHandler}. */
public final class SystemTrayIntentHandler_Factory implements Factory {
  private final Provider chimeReceiverProvider;
  private final Provider chimeThreadStorageProvider;
  private final Provider pluginsProvider;
  private final Provider intentAccountResolverProvider;

  public SystemTrayIntentHandler_Factory(Provider chimeReceiverProvider,
      Provider chimeThreadStorageProvider,
      Provider pluginsProvider,
      Provider intentAccountResolverProvider) {
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.chimeThreadStorageProvider = chimeThreadStorageProvider;
    this.pluginsProvider = pluginsProvider;
    this.intentAccountResolverProvider = intentAccountResolverProvider;
  }

  @Override
  public final Object get() {
    // The plugin set is read straight from the InstanceFactory's instance field rather than
    // through get. pluginsProvider must therefore be an InstanceFactory, and
    // intentAccountResolverProvider an IntentAccountResolver_Factory, or the casts throw
    // ClassCastException.
    return new SystemTrayIntentHandler((ChimeReceiver) chimeReceiverProvider.get(), (ChimeThreadStorage) chimeThreadStorageProvider.get(), (Set) ((InstanceFactory) pluginsProvider).instance, ((IntentAccountResolver_Factory) intentAccountResolverProvider).get());
  }
}
