/*
 * Dagger factory for the module's WorkerFactory. Each get() makes a new ChimeModule$1, resolving
 * preferences, config and stream counters immediately, while the registration API and
 * notifications interactor providers are wrapped in DoubleCheck.lazy and created only when the
 * worker uses them.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import androidx.work.WorkerFactory;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChimeModule_ProvideWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  // Raw provider that is only wrapped lazily, so its object is not created along with the worker
  // factory.
  private final Provider gnpRegistrationApiProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  private final Provider notificationsInteractorProvider;

  public ChimeModule_ProvideWorkerFactoryFactory(Provider<Preferences> preferencesProvider,
      Provider<ConfigUtil> configUtilProvider,
      Provider gnpRegistrationApiProvider,
      Provider<ClientStreamz> clientStreamzProvider,
      Provider notificationsInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configUtilProvider = configUtilProvider;
    this.gnpRegistrationApiProvider = gnpRegistrationApiProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  @Override
  public final WorkerFactory get() {
    // Arguments follow the ChimeModule$1 constructor order: preferences, config, registration API,
    // counters, interactor.
    return new ChimeModule$1(preferencesProvider.get(), configUtilProvider.get(), DoubleCheck.lazy(gnpRegistrationApiProvider), clientStreamzProvider.get(), DoubleCheck.lazy(notificationsInteractorProvider));
  }
}
