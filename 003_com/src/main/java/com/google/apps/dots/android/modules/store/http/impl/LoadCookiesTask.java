/*
 * Reads the cookies that SaveCookiesRunnable persisted in the store's SharedPreferences on a
 * background queue and loads them into the store's in-memory delegate. It then starts the periodic
 * save cycle.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.SharedPreferences;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.common.base.Splitter;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.net.HttpCookie;
import java.net.URI;

final class LoadCookiesTask extends QueueTask {
  final NSCookieStore cookieStore;

  public LoadCookiesTask(NSCookieStore cookieStore, Queue queue) {
    super(queue);
    this.cookieStore = cookieStore;
  }
  
  @Override
  protected void doInBackground() {
    NSCookieStore.LOGD.i("Loading cookies");

    SharedPreferences prefs = cookieStore.prefs;

    // Build the map of cookies.
    ListMultimap<URI, HttpCookie> cookieMap = ArrayListMultimap.create();
    for (String key : prefs.getAll().keySet()) {
      // Only index keys are walked. Each is "uri:" plus a URI, mapped to a comma-separated id list
      // such as "0,1", and those cookies are stored under "cookie:0" and "cookie:1".
      if (key.startsWith("uri:")) {
        // Strip off the prefix of 'uri:' & create an actual URI.
        URI uri = URI.create(key.substring(4));

        NSCookieStore.LOGD.d("Loading cookies for host %s", uri.getHost());

        String csv = prefs.getString(key, "");
        for (String cookieId : Splitter.on(",").split(csv)) {
          String cookieString = prefs.getString("cookie:" + cookieId, "");
          // HttpCookie.parse returns a list, so one stored string can yield several cookies, and
          // each is filed under the same URI.
          for (HttpCookie cookie : HttpCookie.parse(cookieString)) {
            NSCookieStore.LOGD.d("Loaded cookie %s", cookieString);
            cookieMap.put(uri, cookie);
          }
        }
      }
    }

    synchronized (cookieStore.delegate) {
      // The persisted set replaces whatever the delegate holds. Clearing dirty afterwards marks
      // memory as matching disk.
      cookieStore.delegate.removeAll();
      for (URI uri : cookieMap.keySet()) {
        for (HttpCookie cookie : cookieMap.get(uri)) {
          cookieStore.delegate.add(uri, cookie);
        }
      }
      cookieStore.dirty = false;
    }
    cookieStore.requestNextFlush();
  }
}
