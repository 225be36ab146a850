package com.google.android.libraries.notifications.platform.internal.customtabs.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

/** Makes the custom tab handler of one URL. */
public final class AuthAwareCustomTabsHandlerImpl_Factory_Impl {
  private final Context context;
  private final ClientStreamz clientStreamz;

  public AuthAwareCustomTabsHandlerImpl_Factory_Impl(Context context, ClientStreamz clientStreamz) {
    this.context = context;
    this.clientStreamz = clientStreamz;
  }

  public AuthAwareCustomTabsHandlerImpl create(String url) {
    return new AuthAwareCustomTabsHandlerImpl(context, clientStreamz, url);
  }
}
