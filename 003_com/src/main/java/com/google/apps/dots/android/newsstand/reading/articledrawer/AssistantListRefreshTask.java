/*
 * Builds the rows of the assistant drawer on a background thread. getFreshData emits rows in this
 * order: a header row with the article metadata, then rows from an
 * AssistantConversationListVisitor for the zero-state response and for each query and its
 * response, then a bottom spacer row. The zero-state response is requested here. Each query's
 * response comes from a future that AssistantConversationList started earlier and stored in the
 * shared map.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.newsstand.datasource.AssistantConversationListVisitor;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.proto.nano.DotsSharedGroup$AssistantMessage;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
/**
 * Refresh task for the assistant drawer. Grabs the zero-state response for an article as well as
 * the past conversation.
 */
public final class AssistantListRefreshTask extends AsyncTokenRefreshTask {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ArticleDrawerMetadata metadata;

  private final AssistantEdition edition;
  private final String zeroStateUri;
  private final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries;

  AssistantListRefreshTask(DataList dataList, Queue queue, ArticleDrawerMetadata metadata,
      AssistantEdition edition,
      String zeroStateUri, LinkedHashMap<String, ListenableFuture<StoreResponse>> queries) {
    super(dataList, queue);
    this.metadata = metadata;
    this.queries = queries;
    this.edition = edition;
    this.zeroStateUri = zeroStateUri;
  }

  @Override
  protected final List<Data> getFreshData() throws DataException {
    AsyncUtil.checkNotMainThread();
    List<Data> results = new ArrayList<>();

    String articleTitle = metadata.articleTitle;
    String articlePublisher = metadata.articlePublisher;
    String articleImageId = metadata.articleImageId;
    Data metadataData = new Data();
    // A fixed primary key gives the header row the same identity on every refresh.
    metadataData.putInternal(dataList.primaryKey, "conversation_header_article_metadata");
    metadataData.put(BindAdapter.DK_VIEW_RES_ID, -559038737);
    metadataData.put(ArticleDrawerList.DK_ARTICLE_METADATA_TITLE, articleTitle);
    metadataData.put(ArticleDrawerList.DK_ARTICLE_METADATA_PUBLISHER, articlePublisher);
    metadataData.put(ArticleDrawerList.DK_ARTICLE_METADATA_IMAGE_ID, articleImageId);
    results.add(metadataData);

    AssistantConversationListVisitor visitor = new AssistantConversationListVisitor(
        NSDepend.appContext(), edition, dataList.primaryKey, asyncToken());
    StoreRequest storeRequest =
        NSDepend.storeRequestFactory().make(zeroStateUri, ProtoEnum$LinkType.COLLECTION_ROOT)
            .anyVersion();
    StoreResponse zeroStateResponse = AsyncUtil
        .nullingGet(NSDepend.nsStore().submit(asyncToken(), storeRequest));
    // If this is null, no zero-state message is added, but the query rows are still built.
    if (zeroStateResponse != null) {
      // The flag is true only when the map is non-null and empty, that is, when no query row will
      // follow the zero-state message.
      visitor
          .visit(messageFromResponse(zeroStateResponse), queries != null && queries.isEmpty());
    }

    if (queries != null) {
      Iterator<Map.Entry<String, ListenableFuture<StoreResponse>>> iterator =
          queries.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, ListenableFuture<StoreResponse>> responseEntry = iterator.next();
        // A query that is still pending shows only its text, and it gets the last flag only if it
        // is the final entry. Example with queries A (done) then B (pending): A is visited with
        // false, A's response with false because B follows, then B with true.
        if (!responseEntry.getValue().isDone()) {
          visitor.visit(responseEntry.getKey(), !iterator.hasNext());
        } else {
          visitor.visit(responseEntry.getKey(), false);
          try {
            // Because isDone() was already true, get returns at once or throws the request's
            // failure wrapped in ExecutionException, so the five-second limit is not reached.
            StoreResponse response = responseEntry.getValue().get(5, TimeUnit.SECONDS);
            visitor.visit(messageFromResponse(response), !iterator.hasNext());
          } catch (Exception e) {
            logger.at(Level.SEVERE).withCause(e).log("Unable to fetch response");
            // Any exception while reading or visiting the response replaces it with a fixed
            // apology row. That row is added directly and takes no last flag.
            visitor
                .addToResults(visitor.makeAssistantMessageData("Sorry, I had trouble looking that up :("));
          }
        }
      }
    }

    // The visitor rows go after the header, so the article metadata always leads the list.
    results.addAll(visitor.getResults());

    // Add some empty space at the bottom of the list.
    Data spacerData = new Data();
    // A fixed key keeps the spacer the same row across refreshes. It holds no content, so it is
    // hidden from accessibility.
    spacerData.putInternal(dataList.primaryKey, "bottom_spacer");
    spacerData.put(BindAdapter.DK_VIEW_RES_ID, CardSpacer.LAYOUT);
    spacerData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSpacer.EQUALITY_FIELDS);
    spacerData.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
    spacerData.put(CardSpacer.DK_HEIGHT_PX, NSDepend.resources().getDimensionPixelSize(
        -559038737));
    results.add(spacerData);
    return results;
  }

  /**
   * An IOException is printed and also ends as null, so both call sites may pass null to
   * visitor.visit.
   */
  private static DotsSharedGroup$AssistantMessage messageFromResponse(StoreResponse response) {
    DotsSharedGroup$AssistantMessage message;
    try {
      // Returns null when the response cannot be parsed as an DotsSharedGroup$AssistantMessage.
      message = response.makeProtoReader().get(new DotsSharedGroup$AssistantMessage());
    } catch (IOException e) {
      e.printStackTrace();
      message = null;
    }
    return message;
  }
}
