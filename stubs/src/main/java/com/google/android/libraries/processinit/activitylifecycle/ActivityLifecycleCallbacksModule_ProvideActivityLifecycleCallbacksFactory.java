/*
 * The returned listener registers nothing until run; then all-processes callbacks always register,
 * the others only in the main process or when forceEnable holds true (absent counts as false),
 * each passed through the wrapper when one is present.
 */
package com.google.android.libraries.processinit.activitylifecycle;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.processinit.MainProcess;
import com.google.android.libraries.processinit.startup.ApplicationStartupListener;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * Stand-in for the process-initialization library's activity-lifecycle startup listener (the
 * library is not in this program): at startup it registers the app's activity lifecycle callbacks
 * with the application (through the app's wrapper, if it gives one), in the main process or where
 * the app forces it.
 */
public final class ActivityLifecycleCallbacksModule_ProvideActivityLifecycleCallbacksFactory implements Factory<ApplicationStartupListener> {
  private final Provider contextProvider;
  private final Provider callbacksProvider;
  private final Provider allProcessesCallbacksProvider;
  private final Provider wrapperProvider;
  private final Provider mainProcessProvider;
  private final Provider forceEnableProvider;

  public ActivityLifecycleCallbacksModule_ProvideActivityLifecycleCallbacksFactory(Provider contextProvider, Provider callbacksProvider, Provider allProcessesCallbacksProvider, Provider wrapperProvider, Provider mainProcessProvider, Provider forceEnableProvider) {
    this.contextProvider = contextProvider;
    this.callbacksProvider = callbacksProvider;
    this.allProcessesCallbacksProvider = allProcessesCallbacksProvider;
    this.wrapperProvider = wrapperProvider;
    this.mainProcessProvider = mainProcessProvider;
    this.forceEnableProvider = forceEnableProvider;
  }

  @Override
  public ApplicationStartupListener get() {
    return () -> {
      Application application = (Application) ((Context) contextProvider.get()).getApplicationContext();
      Optional<Function<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>> wrapper = (Optional) wrapperProvider.get();
      Optional<Boolean> forceEnable = (Optional) forceEnableProvider.get();
      List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>((Set<Application.ActivityLifecycleCallbacks>) allProcessesCallbacksProvider.get());
      if (((MainProcess) mainProcessProvider.get()).isMainProcess() || forceEnable.or(false)) {
        callbacks.addAll((Set<Application.ActivityLifecycleCallbacks>) callbacksProvider.get());
      }
      for (Application.ActivityLifecycleCallbacks callback : callbacks) {
        application.registerActivityLifecycleCallbacks(wrapper.isPresent() ? wrapper.get().apply(callback) : callback);
      }
    };
  }
}
