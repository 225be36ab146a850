/*
 * Builds a new PushMessageActionDirector on every get() call, pulling each of its seven
 * dependencies from the matching Provider at that moment rather than at factory construction time.
 */
package com.google.apps.dots.android.modules.notifications;

import android.content.Context;

import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageActionDirector_Factory implements Factory {
   /**
    * Providers are stored untyped, so get() casts each value back to the type declared in the
    * constructor parameters.
    */
   private final Provider clientStreamzProvider;
   private final Provider nsGcmInteractorProvider;
   private final Provider nsNotificationsInteractorProvider;
   private final Provider pushMessageRouterProvider;
   private final Provider prefsProvider;
   private final Provider appContextProvider;
   private final Provider gcmUtilProvider;

   public PushMessageActionDirector_Factory(Provider<ClientStreamz> mClientStreamz, Provider<NSGcmInteractor> mNsGcmInteractor, Provider<NSNotificationsInteractor> mNsNotificationsInteractor, Provider<PushMessageRouterShim> mPushMessageRouter, Provider<Preferences> mPrefs, Provider<Context> mAppContext, Provider<GcmUtil> mGcmUtil) {
      this.clientStreamzProvider = mClientStreamz;
      this.nsGcmInteractorProvider = mNsGcmInteractor;
      this.nsNotificationsInteractorProvider = mNsNotificationsInteractor;
      this.pushMessageRouterProvider = mPushMessageRouter;
      this.prefsProvider = mPrefs;
      this.appContextProvider = mAppContext;
      this.gcmUtilProvider = mGcmUtil;
   }

   /**
    * Each call constructs a fresh director. The arguments are passed in the same order the
    * constructor received its providers, so reordering either side must be mirrored in the other.
    */
   public final Object get() {
      return new PushMessageActionDirector((ClientStreamz)this.clientStreamzProvider.get(), (NSGcmInteractor)this.nsGcmInteractorProvider.get(), (NSNotificationsInteractor)this.nsNotificationsInteractorProvider.get(), (PushMessageRouterShim)this.pushMessageRouterProvider.get(), (Preferences)this.prefsProvider.get(), (Context)this.appContextProvider.get(), (GcmUtil)this.gcmUtilProvider.get());
   }
}
