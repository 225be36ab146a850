package com.google.android.libraries.notifications.platform.internal.customtabs.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

/** Makes the custom tab handler of one URL. */
public final class AuthAwareCustomTabsHandlerImpl_Factory_Impl {
  private final Context context;
  private final ClientStreamz clientStreamz;
  /** The app component's factory of the handler, when the handler is made through it. */
  private final AuthAwareCustomTabsHandlerImpl_Factory delegateFactory;

  public AuthAwareCustomTabsHandlerImpl_Factory_Impl(Context context, ClientStreamz clientStreamz) {
    this.context = context;
    this.clientStreamz = clientStreamz;
    this.delegateFactory = null;
  }

  public AuthAwareCustomTabsHandlerImpl_Factory_Impl(AuthAwareCustomTabsHandlerImpl_Factory delegateFactory) {
    this.context = null;
    this.clientStreamz = null;
    this.delegateFactory = delegateFactory;
  }

  public AuthAwareCustomTabsHandlerImpl create(String url) {
    if (delegateFactory != null) {
      return delegateFactory.get(url);
    }
    return new AuthAwareCustomTabsHandlerImpl(context, clientStreamz, url);
  }
}
