/*
 * Builds a new UserActionUtilImpl on every get() call by resolving eight of its nine providers and
 * passing the callbacks-manager provider through unresolved. The constructor only stores the
 * providers, so no dependency is created until get() runs. Several providers are cast to concrete
 * factory classes, or read through the InstanceFactory field, rather than used through the
 * Provider interface. Whatever creates this factory must therefore pass exactly those classes, or
 * get() throws ClassCastException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriterFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class UserActionUtilImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider packageNameProvider;

  private final Provider presentedPromosStoreProvider;

  private final Provider clearcutLoggerProvider;

  /**
   * Handed to the built object as a provider rather than a value, so that object decides when, and
   * whether, to obtain the callbacks manager.
   */
  private final Provider callbacksManagerProvider;

  private final Provider intentBuilderCallbacksProvider;

  private final Provider promotionSyncProvider;

  private final Provider executorProvider;

  private final Provider notificationCappingWriterProvider;

  public UserActionUtilImpl_Factory(Provider contextProvider,
      Provider packageNameProvider,
      Provider presentedPromosStoreProvider,
      Provider clearcutLoggerProvider,
      Provider callbacksManagerProvider,
      Provider intentBuilderCallbacksProvider,
      Provider promotionSyncProvider,
      Provider executorProvider,
      Provider notificationCappingWriterProvider) {
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
    this.presentedPromosStoreProvider = presentedPromosStoreProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.callbacksManagerProvider = callbacksManagerProvider;
    this.intentBuilderCallbacksProvider = intentBuilderCallbacksProvider;
    this.promotionSyncProvider = promotionSyncProvider;
    this.executorProvider = executorProvider;
    this.notificationCappingWriterProvider = notificationCappingWriterProvider;
  }

  @Override
  public Object get() {
    // Calls the concrete factory's get() directly, so a provider of any other class fails this
    // cast on the first get() call.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    String packageName = (String) packageNameProvider.get();
    PerAccountProvider presentedPromosStore = (PerAccountProvider) presentedPromosStoreProvider.get();
    ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutLoggerProvider.get();
    // The callbacks set is bound as a fixed instance.
    Set intentBuilderCallbacks = (Set) ((InstanceFactory) intentBuilderCallbacksProvider).instance;
    PromotionSyncFutureAdapterImpl promotionSync = ((SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory) promotionSyncProvider).get();
    ListeningExecutorService executor = (ListeningExecutorService) executorProvider.get();
    NotificationCappingWriterFutureAdapterImpl notificationCappingWriter = ((NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory) notificationCappingWriterProvider).get();
    // Argument order must match the UserActionUtilImpl constructor. callbacksManagerProvider is
    // the only argument passed without resolving it first.
    return new UserActionUtilImpl(context, packageName, presentedPromosStore, clearcutLogger, callbacksManagerProvider, intentBuilderCallbacks, promotionSync, executor, notificationCappingWriter);
  }
}
