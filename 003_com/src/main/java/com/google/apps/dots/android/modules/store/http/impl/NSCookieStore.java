/*
 * Keeps one account's cookies in an in-memory java.net CookieStore and mirrors them to a
 * SharedPreferences file named per account. Construction starts LoadCookiesTask on the disk queue,
 * which fills the delegate from prefs and then calls requestNextFlush. From then on,
 * SaveCookiesRunnable writes the cookies about every 30 seconds and reschedules itself each time.
 * Every read and write of the delegate and the dirty flag synchronizes on the delegate, the same
 * lock the load and save steps use. add always marks dirty, while remove and removeAll mark it
 * only when something changed.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * A CookieStore implementation with persistence of cookie information in SharedPrefereces.
 */
public final class NSCookieStore implements CookieStore {
  public static final Logd LOGD = Logd.get(NSCookieStore.class);
  /**
   * Holds the live cookies and doubles as the lock that guards both the cookies and dirty.
   */
  public final CookieStore delegate = new CookieManager().getCookieStore();
  private final AsyncToken token;
  public final String prefsName;
  public final SharedPreferences prefs;

  /** Dirty bit to determine whether cookies need to be written */
  public boolean dirty;

  public NSCookieStore(Context appContext, final AuthHelper authHelper,
      Account account) {
    // Touches NSAsyncScope so its static state is initialized.
    Map accountScopes = NSAsyncScope.accountScopes;
    // Create a token based on the account.
    token = new AsyncToken(account);
    // The account hash gives each account its own prefs file.
    prefsName = "NSCookieStore_" + authHelper.accountHash(account);
    prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    // Loading is bound to the account's token, the same token that later receives the delayed
    // saves posted by requestNextFlush.
    new LoadCookiesTask(this, Queues.disk()).execute(token);
  }

  @Override
  public void add(URI uri, HttpCookie cookie) {
    LOGD.d("Set cookie for host %s: [%s]", uri.getHost(), cookie);
    synchronized (delegate) {
      delegate.add(uri, cookie);
      dirty = true;
    }
  }

  @Override
  public List<HttpCookie> get(URI uri) {
    List<HttpCookie> cookies;
    synchronized (delegate) {
      cookies = delegate.get(uri);
    }
    if (LOGD.isEnabled()) {
      if (cookies == null || cookies.isEmpty()) {
        LOGD.d("No cookies found for host %s", uri.getHost());
      } else {
        LOGD.d("Returning %d cookies for host %s", cookies.size(), uri.getHost());
        for (HttpCookie cookie : cookies) {
          LOGD.d("\t%s", cookie);
        }
      }
    }
    return cookies;
  }

  @Override
  public List<HttpCookie> getCookies() {
    LOGD.d("Getting all cookies");
    synchronized (delegate) {
      return delegate.getCookies();
    }
  }

  @Override
  public List<URI> getURIs() {
    LOGD.d("Getting all uris");
    synchronized (delegate) {
      return delegate.getURIs();
    }
  }

  @Override
  public boolean remove(URI uri, HttpCookie cookie) {
    LOGD.d("Removing cookie for host %s", uri.getHost());
    synchronized (delegate) {
      boolean hasChanged = delegate.remove(uri, cookie);
      // OR-ing keeps an earlier pending change marked when this removal finds nothing to remove.
      dirty |= hasChanged;
      return hasChanged;
    }
  }

  @Override
  public boolean removeAll() {
    LOGD.d("Removing all cookies");
    synchronized (delegate) {
      boolean hasChanged = delegate.removeAll();
      dirty |= hasChanged;
      return hasChanged;
    }
  }
  
  public void requestNextFlush() {
    LOGD.i("requestNextFlush");
    // Flush changes to shared preferences after 30s.
    token.postDelayed(new SaveCookiesRunnable(this), 30 * 1000);
  }
}
