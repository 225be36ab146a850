package com.google.android.libraries.processinit.startup;

import com.google.android.libraries.processinit.MainProcess;
import com.google.android.libraries.processinit.ProcessInitializer;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for the process-initialization library's startup-listener initializer (the library is
 * not in this program): it runs the main process's listeners (in the main process only), then the
 * listeners of every process, each once.
 */
public final class ApplicationStartupListenerModule_ProvideStartupListenerInitializerFactory implements Factory<ProcessInitializer> {
  private final Provider mainProcessProvider;
  private final Provider mainProcessListenersProvider;
  private final Provider allProcessesListenersProvider;

  public ApplicationStartupListenerModule_ProvideStartupListenerInitializerFactory(Provider mainProcessProvider, Provider mainProcessListenersProvider, Provider allProcessesListenersProvider) {
    this.mainProcessProvider = mainProcessProvider;
    this.mainProcessListenersProvider = mainProcessListenersProvider;
    this.allProcessesListenersProvider = allProcessesListenersProvider;
  }

  @Override
  public ProcessInitializer get() {
    return () -> {
      if (((MainProcess) mainProcessProvider.get()).isMainProcess()) {
        run((Map<?, ?>) mainProcessListenersProvider.get());
      }
      run((Map<?, ?>) allProcessesListenersProvider.get());
    };
  }

  private static void run(Map<?, ?> listeners) {
    for (Object listener : listeners.values()) {
      if (listener instanceof javax.inject.Provider) {
        listener = ((javax.inject.Provider<?>) listener).get();
      }
      ((ApplicationStartupListener) listener).onApplicationStartup();
    }
  }
}
