package com.google.android.libraries.notifications.platform.entrypoints.push;

import android.content.Context;
import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/** Receives the FCM messages of the GnpSdk and hands them to its push intent handler. */
public final class PushReceiver extends GnpBroadcastReceiver {
  /** Set by the receiver's injector (the app's push receiver subcomponent). */
  public CoroutineScope blockingScope;

  @Override
  public boolean allowDisablingEntrypoint() {
    return false;
  }

  @Override
  public GnpIntentHandler getGnpIntentHandler(Context context) {
    Provider provider = (Provider) Gnp.get(context).getGnpIntentHandlersProviderMap().get("push");
    GnpIntentHandler gnpIntentHandler = provider != null ? (GnpIntentHandler) provider.get() : null;
    if (gnpIntentHandler == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return gnpIntentHandler;
  }
}
