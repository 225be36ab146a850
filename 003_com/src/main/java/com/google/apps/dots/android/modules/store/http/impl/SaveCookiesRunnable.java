/*
 * Writes an NSCookieStore's in-memory cookies to its SharedPreferences and then schedules the next
 * save, forming a repeating cycle that LoadCookiesTask starts. Cookies are copied under the
 * delegate's lock, and only when the dirty flag is set. The slower prefs write happens after the
 * lock is released.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.SharedPreferences;

import com.google.common.base.Joiner;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

final class SaveCookiesRunnable implements Runnable {
  final NSCookieStore cookieStore;

  public SaveCookiesRunnable(NSCookieStore cookieStore) {
    this.cookieStore = cookieStore;
  }

  @Override
  public void run() {
    String prefsName = cookieStore.prefsName;
    NSCookieStore.LOGD.i("Saving cookies to prefs %s", prefsName);
    ListMultimap<URI, HttpCookie> cookieMap;
    synchronized (cookieStore.delegate) {
      // When nothing changed, the prefs are left as they are, and the next check is still
      // scheduled so the cycle does not stop.
      if (cookieStore.dirty) {
        cookieMap = ArrayListMultimap.create();
        for (URI uri : cookieStore.delegate.getURIs()) {
          List<HttpCookie> cookies = cookieStore.delegate.get(uri);
          if (!cookies.isEmpty()) {
            List<HttpCookie> storedCookies = cookieMap.get(uri);
            storedCookies.addAll(cookies);
          }
        }
        // Cleared while the lock is still held, so a change made during the prefs write sets the
        // flag again and is saved on the next run.
        cookieStore.dirty = false;
      } else {
        NSCookieStore.LOGD.i("Not saving");
        cookieStore.requestNextFlush();
        return;
      }
    }

    SharedPreferences.Editor editor = cookieStore.prefs.edit();
    // Wipe out old cookies.
    editor.clear();

    // Write the list of cookies, bound to a particular host.
    int cookieId = 0;
    for (URI uri : cookieMap.keySet()) {
      List<String> cookieIds = new ArrayList<String>();
      for (HttpCookie cookie : cookieMap.get(uri)) {
        // Prevent collisions between cookies in the different host sets by numerically
        // indexing the cookies (across host sets).
        String cookieIdString = "" + (cookieId++);
        editor.putString("cookie:" + cookieIdString, cookie.toString());
        cookieIds.add(cookieIdString);
        NSCookieStore.LOGD.d("wrote cookie id %s: %s", cookieIdString, cookie);
      }
      editor.putString("uri:" + uri.toString(), Joiner.on(",").join(cookieIds));
      NSCookieStore.LOGD.i("wrote %d cookies for host %s", cookieIds.size(), uri.getHost());
    }
    // Write out changes synchronously.
    editor.commit();
    cookieStore.requestNextFlush();
  }
}
