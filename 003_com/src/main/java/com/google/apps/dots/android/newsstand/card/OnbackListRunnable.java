/*
 * Deferred task that, when run, requests the onback list for the stored article identifier and
 * edition under the user async token. ArticleClickListener posts it after a minimum view delay.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;

public final class OnbackListRunnable implements Runnable {
  private final ArticleIdentifier articleIdentifier;
  private final Edition edition;

  public OnbackListRunnable(ArticleIdentifier articleIdentifier, Edition edition) {
    this.articleIdentifier = articleIdentifier;
    this.edition = edition;
  }

  @Override
  public void run() {
    // The returned future is not kept, so run only triggers the load and never observes its
    // result.
    OnbackList.getOnbackListFuture$ar$ds(NSAsyncScope.userToken(), articleIdentifier, edition);
  }
}
