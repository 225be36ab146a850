/*
 * Serves as a shared cookie manager whose get and put go, in order of preference, to a handler set
 * for the current thread, to the default handler given at construction, or nowhere.
 * callWithCookieHandler binds a handler to the running thread only for the length of one Callable.
 * Calls on other threads therefore each see their own handler or the default.
 */
package com.google.apps.dots.android.newsstand.http;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Cookie manager that routes calls to a per-thread handler when one is set, falling back to a
 * default handler, or to no cookies at all.
 */
public class NSDefaultCookieManager extends CookieManager {
  private static final Logd LOGD = Logd.get(NSDefaultCookieManager.class);
  /**
   * Empty immutable map returned when no handler applies, so the request gets no cookie headers.
   */
  private static final ImmutableMap<String, List<String>> NO_COOKIES = ImmutableMap.of();
  private final CookieHandler defaultHandler;
  private final ThreadLocal<CookieHandler> delegateThreadLocal;

  public NSDefaultCookieManager(CookieHandler defaultHandler) {
    this.defaultHandler = defaultHandler;
    delegateThreadLocal = new ThreadLocal<CookieHandler>();
  }

  @Override
  public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders)
      throws IOException {
    CookieHandler delegate = delegateThreadLocal.get();
    if (delegate != null) {
      LOGD.d("delegating get - %s", uri);
      return delegate.get(uri, requestHeaders);
    }
    if (defaultHandler != null) {
      LOGD.d("default get - %s", uri);
      return defaultHandler.get(uri, requestHeaders);
    }
    LOGD.d("NO COOKIES GET - %s", uri);
    return NO_COOKIES;
  }

  @Override
  public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
    CookieHandler delegate = delegateThreadLocal.get();
    if (delegate != null) {
      LOGD.d("delegating put - %s", uri);
      delegate.put(uri, responseHeaders);
    } else if (defaultHandler != null) {
      LOGD.d("default put - %s", uri);
      defaultHandler.put(uri, responseHeaders);
    } else {
      LOGD.d("NO COOKIES PUT - %s", uri);
    }
  }

  public <T> T callWithCookieHandler(CookieHandler cookieManager, Callable<T> callable)
      throws Exception {
    // Any handler already set on this thread is replaced, and after return the thread has none
    // rather than the earlier one.
    delegateThreadLocal.set(cookieManager);
    try {
      return callable.call();
    } finally {
      // Removed in finally so that a thrown exception does not leave the handler bound for later
      // work on this thread.
      delegateThreadLocal.remove();
    }
  }
}
