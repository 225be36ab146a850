/*
 * Supplies the article drawer's cards by building the server URI from the post id and publisher
 * flag and walking the result with ArticleDrawerCardListVisitor. The list is invalidated when
 * combined subscriptions change or when a store event names the account's saved collection. The
 * subscriptions observer is attached only while the list is registered for invalidation, and the
 * dirty flag forces a fetch when auto refresh starts or after unregistering.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.ArticleDrawerEdition;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;

import java.util.Map;

/**
 * Cards provider for the Article Drawer. The cards used by this list will, by default, open into
 * the Article Drawer.
 */
public final class ArticleDrawerList extends EditionCardListImpl {

  private final String postId;
  private final boolean isPublisherOwned;
  private final CombinedSubscriptionsList combinedSubscriptionsList;
  private final DatabaseConstants$NSStoreUris nsStoreUris =
      NSDepend.databaseConstants().nsStoreUris;
  /**
   * Invalidates this list on every subscriptions change; it is attached only between
   * onRegisterForInvalidation and onUnregisterForInvalidation.
   */
  private final DataObserver subscriptionsObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange details) {
      invalidateData();
    }
  };

  ArticleDrawerList(Context context, Account account, ArticleDrawerEdition edition,
      String postId, boolean isPublisherOwned) {
    super(context, account, edition);
    // A null post id fails here, at construction, because the id feeds both the visitor and the
    // API URI.
    Preconditions.checkNotNull(postId);

    this.postId = postId;
    this.isPublisherOwned = isPublisherOwned;

    combinedSubscriptionsList = NSDepend.dataSources(account).combinedSubscriptionsList();

    // We are never loading at the creation of this list, so start db requests immediately.
    dataDirty = false;
  }

  @Override
  public final DataList startAutoRefresh() {
    // When the data list starts auto refresh, fetch data immediately if needed
    // so that we don't keep them waiting for content.
    dataDirty = true;
    // The dirty flag is set before this call so the parent's refresh sees it and fetches.
    super.startAutoRefresh();
    return this;
  }

  @Override
  public final void onEvent(Uri uri, Map values) {
    super.onEvent(uri, values);
    // The saved id comes from the account in preferences, not the constructor's account; an event
    // invalidates the list only when its URI parses to a store request with that id.
    String savedId = NSDepend.serverUris().getSaved(NSDepend.prefs().getAccount());
    StoreRequest request = nsStoreUris.parse(uri);
    if (request != null && savedId.equals(request.id())) {
      invalidateData();
    }
  }

  @Override
  protected final void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    combinedSubscriptionsList.registerDataObserver(subscriptionsObserver);
  }

  @Override
  protected final void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    combinedSubscriptionsList.unregisterDataObserver(subscriptionsObserver);
    // Marked dirty because subscription changes go unobserved from here on, so the content may be
    // stale when the list is used again.
    dataDirty = true;
  }

  @Override
  protected final CardListVisitor visitor(AsyncToken primaryKey, LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    return new ArticleDrawerCardListVisitor(context, primaryKey, librarySnapshot, postId,
        isPublisherOwned);
  }

  @Override
  protected final String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getArticleDrawer(account, postId, isPublisherOwned);
  }
}
