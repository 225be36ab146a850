/*
 * Builds a fresh AuthHelperImpl on each get() call from eleven injected providers. Six
 * dependencies are resolved right away by calling their providers, and five are wrapped as Lazy
 * through DoubleCheck so those providers run only when AuthHelperImpl first asks for the value.
 * The constructor only stores the providers, so nothing is created until get() runs.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.content.Context;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * There is no scoping here, so every get() returns a new AuthHelperImpl with its own set of Lazy
 * wrappers.
 */
public final class AuthHelperImpl_Factory implements Factory<AuthHelperImpl> {
  private final Provider<LatencyMonitor> latencyMonitorProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;
  private final Provider<AccountNameManager> accountNameManagerProvider;
  /**
   * These raw providers have no type argument, so their values reach AuthHelperImpl only through
   * untyped Lazy wrappers.
   */
  private final Provider prefsProvider;
  private final Provider configUtilProvider;
  private final Provider pushMessageActionDirectorProvider;
  private final Provider dotsSessionizerProvider;
  private final Provider notificationsInteractorProvider;
  private final Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider;
  private final Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider;

  /**
   * Keeps the providers without calling them; each dependency is resolved later, inside get().
   */
  public AuthHelperImpl_Factory(Provider<LatencyMonitor> latencyMonitorProvider,
      Provider<Context> contextProvider,
      Provider<AccountManagerDelegate> accountManagerDelegateProvider,
      Provider<AccountNameManager> accountNameManagerProvider,
      Provider prefsProvider,
      Provider configUtilProvider,
      Provider pushMessageActionDirectorProvider,
      Provider dotsSessionizerProvider,
      Provider notificationsInteractorProvider,
      Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider,
      Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider) {
    this.latencyMonitorProvider = latencyMonitorProvider;
    this.contextProvider = contextProvider;
    this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    this.accountNameManagerProvider = accountNameManagerProvider;
    this.prefsProvider = prefsProvider;
    this.configUtilProvider = configUtilProvider;
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.dotsSessionizerProvider = dotsSessionizerProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.chimeRegistrationInitiatorProvider = chimeRegistrationInitiatorProvider;
    this.newsWidgetUpdateSchedulerProvider = newsWidgetUpdateSchedulerProvider;
  }

  @Override
  public final AuthHelperImpl get() {
    // Each eager provider's get() is called once per factory get(), so this code caches nothing
    // between helpers.
    LatencyMonitor latencyMonitor = latencyMonitorProvider.get();
    Context context = contextProvider.get();
    AccountManagerDelegate accountManagerDelegate = accountManagerDelegateProvider.get();
    AccountNameManager accountNameManager = accountNameManagerProvider.get();
    SystemTimeSourceModule_TimeSourceFactory.timeSource();
    // DoubleCheck.lazy defers the provider's get() until the first Lazy.get(), then reuses that
    // value; because a new Lazy is made on each call, the cache belongs to one AuthHelperImpl.
    Lazy prefs = DoubleCheck.lazy(prefsProvider);
    Lazy configUtil = DoubleCheck.lazy(configUtilProvider);
    Lazy pushMessageActionDirector = DoubleCheck.lazy(pushMessageActionDirectorProvider);
    Lazy dotsSessionizer = DoubleCheck.lazy(dotsSessionizerProvider);
    Lazy notificationsInteractor = DoubleCheck.lazy(notificationsInteractorProvider);
    ChimeRegistrationInitiator chimeRegistrationInitiator = chimeRegistrationInitiatorProvider.get();
    NewsWidgetUpdateScheduler newsWidgetUpdateScheduler = newsWidgetUpdateSchedulerProvider.get();
    // The argument order must match the AuthHelperImpl constructor's parameter list.
    return new AuthHelperImpl(latencyMonitor, context, accountManagerDelegate, accountNameManager,
        prefs, configUtil, pushMessageActionDirector, dotsSessionizer, notificationsInteractor,
        chimeRegistrationInitiator, newsWidgetUpdateScheduler);
  }
}
