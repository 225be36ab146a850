/*
 * Creates a GnpInAppUiViewModelImpl on every get() call from four providers held since
 * construction. The background scope comes from a provider cast to its concrete module factory.
 * The other three are resolved through the plain Provider interface and cast to their expected
 * types. Nothing is cached here, so how often values are shared depends on the providers
 * themselves.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.compose;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpInAppUiViewModelImpl_Factory implements Factory {
  private final Provider promotionDisplayEventsListenerProvider;

  private final Provider backgroundScopeProvider;

  private final Provider userActionUtilProvider;

  private final Provider clearcutLoggerProvider;

  /**
   * Only stores the providers. A wrong provider class is not detected until get() performs its
   * casts.
   */
  public GnpInAppUiViewModelImpl_Factory(Provider promotionDisplayEventsListenerProvider,
      Provider backgroundScopeProvider,
      Provider userActionUtilProvider,
      Provider clearcutLoggerProvider) {
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
    this.userActionUtilProvider = userActionUtilProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public Object get() {
    PromotionDisplayEventsListener promotionDisplayEventsListener = (PromotionDisplayEventsListener) promotionDisplayEventsListenerProvider.get();
    // Cast to the concrete scope factory, so a provider of another class throws ClassCastException
    // here rather than at construction.
    CoroutineScope backgroundScope = ((GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory) backgroundScopeProvider).get();
    UserActionUtil userActionUtil = (UserActionUtil) userActionUtilProvider.get();
    ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutLoggerProvider.get();
    // Argument order follows the view model constructor: listener, scope, user-action util,
    // logger.
    return new GnpInAppUiViewModelImpl(promotionDisplayEventsListener, backgroundScope, userActionUtil, clearcutLogger);
  }
}
