/*
 * Routes every cookie get and put to one of three places: a handler set for the current thread in
 * delegateThreadLocal, otherwise the handler given at construction, otherwise nowhere. The class
 * extends CookieManager, but both overridden methods bypass the inherited cookie store.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.Map;

public final class NSDefaultCookieManager extends CookieManager {
    private static final Logd LOGD;
    private static final ImmutableMap NO_COOKIES;
    private final CookieHandler defaultHandler;
    /**
     * Public so that callers can install a handler per thread. A value set on one thread is
     * invisible to other threads and stays in place until it is replaced or removed on that
     * thread.
     */
    public final ThreadLocal delegateThreadLocal;

    static {
        LOGD = Logd.get(NSDefaultCookieManager.class);
        NO_COOKIES = ImmutableMap.of();
    }

    public NSDefaultCookieManager(CookieHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.delegateThreadLocal = new ThreadLocal();
    }

    // A handler set for the current thread takes precedence over the default one.
    @Override
    public final Map get(URI uri, Map requestHeaders) throws IOException {
        CookieHandler delegate = (CookieHandler) this.delegateThreadLocal.get();
        if (delegate != null) {
            LOGD.d("delegating get - %s", uri);
            return delegate.get(uri, requestHeaders);
        }
        if (this.defaultHandler != null) {
            LOGD.d("default get - %s", uri);
            return this.defaultHandler.get(uri, requestHeaders);
        }
        // With no handler at all, the caller gets the shared empty immutable map rather than null.
        LOGD.d("NO COOKIES GET - %s", uri);
        return NO_COOKIES;
    }

    @Override
    public final void put(URI uri, Map responseHeaders) throws IOException {
        CookieHandler delegate = (CookieHandler) this.delegateThreadLocal.get();
        if (delegate != null) {
            LOGD.d("delegating put - %s", uri);
            delegate.put(uri, responseHeaders);
            return;
        }
        if (this.defaultHandler != null) {
            LOGD.d("default put - %s", uri);
            this.defaultHandler.put(uri, responseHeaders);
            return;
        }
        // Response cookies are dropped here, because nothing stores them.
        LOGD.d("NO COOKIES PUT - %s", uri);
    }
}
