/*
 * Observer for the my-magazines collection URI: on any event it runs on the executor given at
 * construction and clears the current account's pending library refresh set.
 */
package com.google.apps.dots.android.newsstand.server;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.urievents.AsyncUriEventObserver;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

 final class MyMagazinesRefreshUtil$1 extends AsyncUriEventObserver {
  final MyMagazinesRefreshUtil refreshUtil;

   public MyMagazinesRefreshUtil$1(MyMagazinesRefreshUtil myMagazinesRefreshUtil, Executor executor) {
    super(executor);
    refreshUtil = myMagazinesRefreshUtil;
  }

  @Override
  public final void onEventAsync(Uri uri, Map uriToFlagMap) {
    // Ignores the uri and flags and stores an empty set for whichever account is current when the
    // event arrives.
    refreshUtil.prefs.forCurrentAccount().setPendingLibraryRefreshSet$ar$ds(Collections.emptySet());
  }
}
