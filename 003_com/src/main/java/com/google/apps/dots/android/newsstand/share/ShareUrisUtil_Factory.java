/*
 * Dagger factory that makes a new ShareUrisUtil on every get() call, taking the
 * WebPageSummaryStore from its provider at that moment.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.android.modules.store.cache.WebPageSummaryStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareUrisUtil_Factory implements Factory<ShareUrisUtil> {
	private final Provider<WebPageSummaryStore> webPageSummaryStoreProvider;

  public ShareUrisUtil_Factory(Provider<WebPageSummaryStore> webPageSummaryStoreProvider) {
    this.webPageSummaryStoreProvider = webPageSummaryStoreProvider;
  }

  @Override
  public ShareUrisUtil get() {
    return new ShareUrisUtil(webPageSummaryStoreProvider.get());
  }
}
