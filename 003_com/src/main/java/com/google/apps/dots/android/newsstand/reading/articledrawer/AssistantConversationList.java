/*
 * Keeps an assistant conversation for one post as a card list. addQuery, which must run on the
 * main thread, submits a store request for the query's assistant-response URI and watches that
 * request's content URI. It then records the pending future under the query and invalidates the
 * list. makeRefreshTask gives the refresh task the zero-state URI, built with a null query, and
 * this same queries map object, so the task reads every query added so far.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
/**
 * Manages the sequence of queries/responses in the assistant conversation drawer
 */
public class AssistantConversationList extends EditionCardList {

  private final String postIdentifier;
  // Preserve order for queries and maintain link to task future result.
  private LinkedHashMap<String, ListenableFuture<StoreResponse>> queries = new LinkedHashMap<>();
  /**
   * Token from a child of the current user scope. Every store request submitted by addQuery runs
   * under it.
   */
  private final AsyncToken asyncToken = NSAsyncScope.currentUserScope().inherit().token();
  private final ArticleDrawerMetadata metadata;

  public AssistantConversationList(Context context, String postIdentifier,
      ArticleDrawerMetadata metadata) {
    super(context, EditionUtil.assistantEdition(postIdentifier));
    this.postIdentifier = postIdentifier;
    this.metadata = metadata;
  }

  /**
   * A repeated query string replaces the earlier future but keeps its first position, because
   * re-putting a key in a LinkedHashMap does not change its insertion order.
   */
  public final void addQuery(String query) {
    AsyncUtil.checkMainThread();
    StoreRequest storeRequest = NSDepend.storeRequestFactory().make(getUri(postIdentifier, query),
        ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
    addEventUriToWatch(NSDepend.databaseConstants().nsStoreUris
        .contentUri(storeRequest.linkType(), storeRequest.id()));
    ListenableFuture<StoreResponse> future = NSDepend.nsStore().submit(asyncToken, storeRequest);
    queries.put(query, future);
    invalidateData(false, 1);
  }

  private static String getUri(String postId, String query) {
    return NSDepend.serverUris().getAssistantResponse(NSDepend.prefs().getAccount(), postId, query);
  }

  @Override
  protected final RefreshTask makeRefreshTask(int initialLimit) {
    return
        new AssistantListRefreshTask(this, Queues.impl.networkApi, metadata,
            (AssistantEdition) edition,
            getUri(postIdentifier, null), queries);

  }

  @Override
  protected final String onCreateApiUri(Account account) {
    return null; // not used
  }

}
