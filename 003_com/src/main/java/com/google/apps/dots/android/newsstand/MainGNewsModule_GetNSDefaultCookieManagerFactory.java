package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;

import dagger.internal.Factory;

import java.net.CookieHandler;

/**
 * Calling get() changes the process-wide CookieHandler default as a side effect.
 */
public final class MainGNewsModule_GetNSDefaultCookieManagerFactory implements Factory {
  @Override
  public final Object get() {
    // Wraps the current default handler and installs the wrapper as the new default.
    NSDefaultCookieManager cookieManager = new NSDefaultCookieManager(CookieHandler.getDefault());
    // A second get() would wrap the manager installed by the first, nesting the two.
    CookieHandler.setDefault(cookieManager);
    return cookieManager;
  }
}
