/*
 * Keeps cookies in an in-memory store from CookieManager and mirrors them into a per-account
 * SharedPreferences file. Every access to the in-memory store happens under its lock, and the
 * dirty flag records whether the store changed since the last load or save. A disk-queue task
 * loads the saved cookies, starts a flush cycle that saves every 30 seconds through the account's
 * token, and then checks the advertising ID. A change of that ID clears all cookies. dispose
 * unregisters the visibility receiver and queues a last save.
 */
package com.google.apps.dots.android.newsstand.http;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import com.google.android.gms.ads.identifier.AdvertisingIdClient$Info;

/**
 * A {@link CookieStore} implementation which persists cookies in shared preferences, flushing
 * them to persistent storage periodically. This class is thread-safe.
 */
public class NSCookieStore implements CookieStore {
  private static final String PREFS_NAME_PREFIX = "NSCookieStore";
  /**
   * The last seen advertising ID sits in the same prefs file as the cookies, so save has to carry
   * it over when it clears the file.
   */
  private static final String AD_ID_KEY = "ad_id";
  /**
   * Saved layout: each uri: key maps to a comma-joined list of indices, and each index to a
   * cookie: key. For example, two cookies for A and one for B give cookie:0, cookie:1, uri:A =
   * "0,1", cookie:2, uri:B = "2".
   */
  private static final String URI_PREFIX = "uri:";
  private static final String COOKIE_PREFIX = "cookie:";
  /**
   * Delay in ms before each scheduled flush of the cycle.
   */
  private static final long FLUSH_INTERVAL_MS = 30000;

  private static final Logd LOGD = Logd.get(NSCookieStore.class);

  private final CookieStore delegate = new CookieManager().getCookieStore();
  private final AsyncToken token;
  private final SharedPreferences prefs;
  private final String prefsName;
  private boolean isDisposed;
  /**
   * Set by add and by removals that removed something, all under the delegate lock. It is cleared
   * by load and when save takes its snapshot, so an unchanged store skips writing.
   */
  private boolean dirty;
  /**
   * Written on the disk queue after load and read by the receiver on the main thread, hence
   * volatile. It keeps visibility checks from running before the saved cookies are in place.
   */
  private volatile boolean loaded;
  private final BroadcastReceiver checkAdIdReceiver = new CheckAdIdReceiver();

  public NSCookieStore(final Context context, Account account) {
    this.token = AsyncScope.userWriteToken(account);
    // The account hash in the file name gives each account its own cookie file.
    prefsName = PREFS_NAME_PREFIX + "_" + AuthHelper.accountHash(account);
    prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    new QueueTask(Queues.disk()) {
      // Initialize from the persistent store on the disk queue.
      @Override
      protected void doInBackground() {
        load();
        // loaded is set only after load, so a visibility-triggered ad ID check cannot run first.
        // If it did, the removeAll it may call would be undone by load's reload of the saved
        // cookies.
        loaded = true;
        requestNextFlush();
        checkAdId(NSDepend.appContext());
      }
    }.execute(token);

    // Check ad tracking ID when application becomes visible.
    NSDepend.appContext()
        .registerReceiver(checkAdIdReceiver,
            new IntentFilter(
                "com.google.apps.dots.android.newsstand.NSApplication.action.APPLICATION_VISIBLE"));
  }

  public void dispose() {
    LOGD.d("dispose()");
    NSDepend.appContext().unregisterReceiver(checkAdIdReceiver);
    // Queues a final save without scheduling another. isDisposed then makes any pending delayed
    // callback flush once more without rescheduling.
    requestFlush(false);
    isDisposed = true;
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
    // The loop only builds log lines, so it is skipped when logging is off; the delegate's list is
    // returned as is.
    if (LOGD.isEnabled()) {
      if (cookies != null && cookies.size() > 0) {
        LOGD.d("Returning %d cookies for host %s", cookies.size(), uri.getHost());
        for (HttpCookie cookie : cookies) {
          LOGD.d("\t%s", cookie);
        }
      } else {
        LOGD.d("No cookies found for host %s", uri.getHost());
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
      boolean removed = delegate.remove(uri, cookie);
      // Uses |= so that a removal which found nothing does not clear a change still waiting to be
      // saved.
      dirty |= removed;
      return removed;
    }
  }

  @Override
  public boolean removeAll() {
    LOGD.d("Removing all cookies");
    synchronized (delegate) {
      boolean removed = delegate.removeAll();
      dirty |= removed;
      return removed;
    }
  }

  /**
   * Asynchronously requests a flush to persistent storage.
   */
  private void requestFlush(final boolean requestNextFlush) {
    LOGD.i("requesting flush");
    Queues.disk().execute(new Runnable() {
      @Override
      public void run() {
        save();
        if (requestNextFlush) {
          requestNextFlush();
        }
      }
    });
  }

  private void requestNextFlush() {
    LOGD.i("requestNextFlush");
    // Posted through the account's token and then handed back to the disk queue by requestFlush.
    // The cycle continues while isDisposed is false.
    token.postDelayed(new Runnable() {
      @Override
      public void run() {
        requestFlush(!isDisposed);
      }
    }, FLUSH_INTERVAL_MS);
  }

  /**
   * Loads cookies from persistent storage. May only be invoked from the disk queue.
   */
  private void load() {
    LOGD.i("Loading cookies");
    ListMultimap<URI, HttpCookie> savedCookies = ArrayListMultimap.create();
    // Only uri: keys start a lookup; cookie: keys are reached through them, and the ad_id key is
    // skipped.
    for (String key : prefs.getAll().keySet()) {
      if (key.startsWith(URI_PREFIX)) {
        URI uri = URI.create(key.substring(URI_PREFIX.length()));
        LOGD.d("Loading cookies for host %s", uri.getHost());
        String value = prefs.getString(key, "");
        for (String ix : Splitter.on(",").split(value)) {
          String cookieStrings = prefs.getString(COOKIE_PREFIX + ix, "");
          // HttpCookie.parse can yield several cookies from one string, and all of them go under
          // the same URI.
          for (HttpCookie cookie : HttpCookie.parse(cookieStrings)) {
            LOGD.d("Loaded cookie %s", cookieStrings);
            savedCookies.put(uri, cookie);
          }
        }
      }
    }

    // Replaces the whole in-memory store with the saved set and clears dirty, so the reload itself
    // is not written back.
    synchronized (delegate) {
      // Clear existing data
      delegate.removeAll();
      // Save all values in delegate
      for (URI uri : savedCookies.keySet()) {
        for (HttpCookie cookie : savedCookies.get(uri)) {
          delegate.add(uri, cookie);
        }
      }
      dirty = false;
    }
  }

  /**
   * Saves cookies to persistent storage. May only be invoked from the disk queue.
   */
  private void save() {
    LOGD.i("Saving cookies to prefs %s", prefsName);
    ListMultimap<URI, HttpCookie> allCookies;
    synchronized (delegate) {
      if (!dirty) {
        LOGD.i("Not saving");
        return;
      }
      // The snapshot is taken under the lock, so the slower prefs write runs outside it while
      // other threads keep using the store.
      allCookies = ArrayListMultimap.create();
      for (URI uri : delegate.getURIs()) {
        List<HttpCookie> uriCookies = delegate.get(uri);
        allCookies.putAll(uri, uriCookies);
      }
      // Cleared at snapshot time, so changes made while the write runs mark the store dirty again
      // for the next flush.
      dirty = false;
    }

    SharedPreferences.Editor editor = prefs.edit();
    // clear existing
    editor.clear();
    int cookieIx = 0;
    for (URI uri : allCookies.keySet()) {
      List<String> uriIndices = Lists.newArrayList();
      List<HttpCookie> uriCookies = allCookies.get(uri);
      for (HttpCookie cookie : uriCookies) {
        // One counter across all URIs keeps the cookie keys unique within the file.
        String ix = String.valueOf(cookieIx++);
        editor.putString(COOKIE_PREFIX + ix, cookie.toString());
        uriIndices.add(ix);
        LOGD.d("wrote cookie id %s: %s", ix, cookie);
      }
      editor.putString(URI_PREFIX + uri.toString(), Joiner.on(",").join(uriIndices));
      LOGD.i("wrote %d cookies for host %s", uriIndices.size(), uri.getHost());
    }

    // Ensure that ad id is preserved through writes to prefs.
    synchronized (prefs) {
      editor.putString(AD_ID_KEY, prefs.getString(AD_ID_KEY, ""));

      editor.commit();
    }
  }

  private void checkAdId(final Context context) {
    Queues.cacheWarmup().execute(new Runnable() {
      @Override
      public void run() {
        try {
          LOGD.d("checkAdId");
          // Check: if the current advertising ID is different from the old advertising ID, we need
          // to clear all cookies.
          AdvertisingIdClient$Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
          String previousAdId = prefs.getString(AD_ID_KEY, "");
          // A null info counts as an empty ID.
          String currentAdId = info != null ? info.getId() : "";
          boolean isInitialRun = Strings.isNullOrEmpty(previousAdId);
          boolean adIdChanged = !Objects.equal(currentAdId, previousAdId);
          // Examples: a stored "" is an initial run, which stores the current ID without clearing.
          // A stored a with a current b stores b and clears. A stored a with a current a does
          // nothing.
          if (isInitialRun || adIdChanged) {
            LOGD.d("detected adID change: %s -> %s", previousAdId, currentAdId);
            synchronized (prefs) {
              prefs.edit().putString(AD_ID_KEY, currentAdId).commit();
            }
          }

          // If this is the first launch, we don't need to purge any cookies.
          if (!isInitialRun && adIdChanged) {
            LOGD.d("clearing cookies due to Ad ID change");
            // removeAll marks the store dirty, so the next flush writes out the empty set.
            removeAll();
          }
        } catch (IllegalStateException ex) {
          LOGD.w("Error checking ad ID: %s", ex);
        } catch (GooglePlayServicesRepairableException ex) {
          LOGD.w("Error checking ad ID: %s", ex);
        } catch (IOException ex) {
          LOGD.w("Error checking ad ID: %s", ex);
        } catch (GooglePlayServicesNotAvailableException ex) {
          LOGD.w("Error checking ad ID: %s", ex);
        }
      }
    });
  }

  private class CheckAdIdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      LOGD.d("CheckAdIdReceiver.onReceive");
      // Ignored until the initial load has finished; the load task runs the first check itself.
      if (loaded && intent.getExtras().getBoolean("isVisible")) {
        checkAdId(context);
      }
    }
  }
}
