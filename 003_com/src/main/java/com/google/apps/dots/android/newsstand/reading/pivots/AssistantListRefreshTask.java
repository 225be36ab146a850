/*
 * Builds the rows of an assistant conversation list on a background thread. The list is an article
 * header row, then whatever the conversation visitor produces from a stored zero-state message and
 * from each query's response, then a bottom spacer. The zero-state message is fetched
 * synchronously from the store. Query responses arrive as futures supplied by the caller, and a
 * query whose future is not yet done is shown without its answer. messageFromResponse turns each
 * store response into an assistant message before it reaches the visitor.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.newsstand.datasource.AssistantConversationListVisitor;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage;
import com.google.protobuf.Parser;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AssistantListRefreshTask extends AsyncTokenRefreshTask {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final AssistantEdition edition;
  private final String zeroStateUri;
  /**
   * Query strings mapped to their response futures; the LinkedHashMap's insertion order decides
   * the order the rows appear in. May be null, in which case only the zero-state message is
   * visited.
   */
  private final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries;
  private final ArticlePivotsMetadata metadata;

  AssistantListRefreshTask(
      DataList dataList,
      Queue queue,
      ArticlePivotsMetadata metadata,
      AssistantEdition edition,
      String zeroStateUri,
      LinkedHashMap<String, ListenableFuture<StoreResponse>> queries) {
    super(dataList, queue);
    this.metadata = metadata;
    this.queries = queries;
    this.edition = edition;
    this.zeroStateUri = zeroStateUri;
  }

  /**
   * Must run off the main thread because it blocks on the store and on response futures. Row order
   * is fixed: article header, then visitor results, then spacer.
   */
  @Override
  protected final List<Data> getFreshData() throws DataException {
    AsyncUtil.checkNotMainThread();
    List<Data> results = new ArrayList<>();

    String articleTitle = metadata.articleTitle;
    String articlePublisher = metadata.articlePublisher;
    String articleImageId = metadata.articleImageId;

    Data data = new Data();
    // A constant primary key gives the header row the same identity on every refresh.
    data.putInternal(dataList.primaryKey, "conversation_header_article_metadata");
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.conversation_header_article_metadata);
    data.put(ArticlePivotsList.DK_ARTICLE_METADATA_TITLE, articleTitle);
    data.put(ArticlePivotsList.DK_ARTICLE_METADATA_PUBLISHER, articlePublisher);
    data.put(ArticlePivotsList.DK_ARTICLE_METADATA_IMAGE_ID, articleImageId);
    results.add(data);

    AssistantConversationListVisitor visitor =
        new AssistantConversationListVisitor(
            NSDepend.appContext(), edition, dataList.primaryKey, asyncToken());

    final StoreRequest zeroStateRequest =
        NSDepend.storeRequestFactory()
            .make(zeroStateUri, ProtoEnum$LinkType.COLLECTION_ROOT)
            .anyVersion();

    ListenableFuture<StoreResponse> zeroStateResponseFuture =
        NSDepend.nsStore().submit(asyncToken(), zeroStateRequest);
    // A null result skips the zero-state message entirely. The flag passed with it is true only
    // when the query map is non-null and empty, so nothing follows it.
    StoreResponse zeroStateResponse = AsyncUtil.nullingGet(zeroStateResponseFuture);
    if (zeroStateResponse != null) {
      visitor.visit(
          messageFromResponse(zeroStateResponse),
          queries != null && queries.isEmpty());
    }

    // Example with two queries, the first done and the second pending: visit(q1, false),
    // visit(answer1, false), visit(q2, true). The flag is computed after next(), so it is true
    // only for the last entry.
    if (queries != null) {
      for (Iterator<Map.Entry<String, ListenableFuture<StoreResponse>>> query =
              queries.entrySet().iterator();
          query.hasNext(); ) {
        Map.Entry<String, ListenableFuture<StoreResponse>> entry = query.next();
        if (!entry.getValue().isDone()) {
          // The response for this query is still pending, so only the query itself is added.
          visitor.visit(entry.getKey(), !query.hasNext());
        } else {
          // The response is ready: add the query followed by its response.
          visitor.visit(entry.getKey(), false);
          try {
            DotsSharedGroup$AssistantMessage
                message = messageFromResponse(entry.getValue().get(5L, TimeUnit.SECONDS));
            visitor.visit(message, !query.hasNext());
          } catch (Exception e) {
            logger.atSevere().withCause(e).log("Unable to fetch response");
            // On failure a canned apology replaces the answer so the query still gets a reply row;
            // no last-entry flag is passed for it.
            visitor.addToResults(
                visitor.makeAssistantMessageData("Sorry, I had trouble looking that up :("));
          }
        }
      }
    }

    results.addAll(visitor.getResults());

    Data spacerData = new Data();
    spacerData.putInternal(dataList.primaryKey, "bottom_spacer");
    spacerData.put(BindAdapter.DK_VIEW_RES_ID, CardSpacer.LAYOUT);
    spacerData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSpacer.EQUALITY_FIELDS);
    spacerData.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
    // The spacer height comes from a dimension resource, converted to pixels.
    spacerData.put(CardSpacer.DK_HEIGHT_PX,
        NSDepend.resources().getDimensionPixelSize(R.dimen.assistant_list_bottom_spacer_height));
    results.add(spacerData);
    return results;
  }

  // Returns null if the response can't be parsed.
  private static DotsSharedGroup$AssistantMessage messageFromResponse(StoreResponse response) {
    DotsSharedGroup$AssistantMessage message = null;
    try {
      // Reads the response body as an assistant message using the default instance's result cast
      // to a Parser. An IOException is printed and leaves the result null.
      message = (DotsSharedGroup$AssistantMessage) response.makeProtoReader().get((Parser) DotsSharedGroup$AssistantMessage.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
    } catch (IOException e) {
      e.printStackTrace();
    }

    return message;
  }
}
