/*
 * A Dagger factory that builds a new BriefingServiceHelperImpl on every get() call from seven
 * providers, stored in constructor-argument order. Most providers are resolved with get() during
 * construction of the helper. prefsSupplierProvider is instead wrapped with DoubleCheck.lazy, so
 * the helper gets a Lazy that resolves it on first use and caches the result.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Context;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeLocalNotificationSender_Factory;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefingServiceHelperImpl_Factory implements Factory<BriefingServiceHelperImpl> {
  private final Provider resourceConfigUtilProvider;
  private final Provider pushMessageActionDirectorProvider;
  private final Provider nSConnectivityManagerProvider;
  private final Provider appContextProvider;
  private final Provider prefsSupplierProvider;
  private final Provider chimeLocalNotificationSenderProvider;
  private final Provider clientStreamzProvider;

  @Override
  public final BriefingServiceHelperImpl get() {
    // The raw Provider casts are checked only at runtime. chimeLocalNotificationSenderProvider
    // must actually be a ChimeLocalNotificationSender_Factory, or this cast throws
    // ClassCastException.
    return new BriefingServiceHelperImpl((ResourceConfigUtil) resourceConfigUtilProvider.get(), (PushMessageActionDirectorShim) pushMessageActionDirectorProvider.get(), (NSConnectivityManager) nSConnectivityManagerProvider.get(), (Context) appContextProvider.get(), DoubleCheck.lazy(prefsSupplierProvider), ((ChimeLocalNotificationSender_Factory) chimeLocalNotificationSenderProvider).get(), (ClientStreamz) clientStreamzProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public BriefingServiceHelperImpl_Factory(Provider resourceConfigUtilProvider, Provider pushMessageActionDirectorProvider, Provider nSConnectivityManagerProvider, Provider appContextProvider, Provider prefsSupplierProvider, Provider chimeLocalNotificationSenderProvider, Provider clientStreamzProvider) {
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.nSConnectivityManagerProvider = nSConnectivityManagerProvider;
    this.appContextProvider = appContextProvider;
    this.prefsSupplierProvider = prefsSupplierProvider;
    this.chimeLocalNotificationSenderProvider = chimeLocalNotificationSenderProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }
}
