package com.google.apps.dots.android.newsstand.reading.pivots;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;

/**
 * A card list for an assistant edition that also keeps the queries added to it.
 */
public class AssistantConversationList extends EditionCardListImpl {
  // LinkedHashMap is used to ensure that the order in which the queries were added is maintained.
  private LinkedHashMap<String, ListenableFuture<StoreResponse>> queries = new LinkedHashMap<>();
  private final String postIdentifier;
  private final ArticlePivotsMetadata metadata;
  /**
   * Requests run under a child of the current user's scope.
   */
  private final AsyncToken asyncToken = NSAsyncScope.currentUserScope().inherit().token();

  public AssistantConversationList(Context context,
                                   String postIdentifier,
                                   ArticlePivotsMetadata metadata) {
    super(context, EditionUtil.assistantEdition(postIdentifier));
    this.postIdentifier = postIdentifier;
    this.metadata = metadata;
  }

  public void addQuery(String suggestion) {
    // Must run on the main thread, since the queries map is copied there for every refresh task.
    AsyncUtil.checkMainThread();

    StoreRequest request = NSDepend.storeRequestFactory()
        .make(getUri(postIdentifier, suggestion), ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();

    // Store changes for this response invalidate the list.
    addEventUriToWatch(NSDepend.databaseConstants().nsStoreUris.contentUri(
        request.linkType(), request.id()));
    ListenableFuture<StoreResponse> future = NSDepend.nsStore().submit(asyncToken, request);
    // Repeating a suggestion replaces its future but keeps its first position in the order.
    queries.put(suggestion, future);
    invalidateData(false, 1);
  }

  private static String getUri(String postIdentifier, String query) {
    // A null query asks for the conversation's base response.
    return NSDepend.serverUris().getAssistantResponse(NSDepend.prefs().getAccount(),
        postIdentifier, query);
  }

  @Override
  protected RefreshTask makeRefreshTask(int pageNumberNeeded) {
    // The task gets a copy of the queries map, taken when the task is made.
    AssistantListRefreshTask refreshTask =
        new AssistantListRefreshTask(this,
            Queues.impl.networkApi,
            metadata,
            (AssistantEdition) edition,
            getUri(postIdentifier, null),
            new LinkedHashMap<>(queries));
    return refreshTask;
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // Unused since this list supplies its own refresh task.
    return null;
  }
}
