/*
 * Builds the assistant drawer's card list off the main thread. The list starts with a header card
 * holding the article metadata. An AssistantConversationListVisitor then receives the zero-state
 * message fetched from the store and each queued query in insertion order, and a bottom spacer
 * card ends the list. A query whose response is still pending shows only its text. A finished one
 * shows its text and then the parsed reply, or an apology message if getting the reply fails.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.AssistantConversationListVisitor;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AssistantListRefreshTask
	extends AsyncTokenRefreshTask {

    private static final GoogleLogger logger = GoogleLogger
	    .forInjectedClassName("com/google/apps/dots/android/newsstand/reading/assistantdrawer/AssistantListRefreshTask");
    private final AssistantEdition edition;
    private final String zeroStateUri;
    private final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries;
    private final AssistantDrawerMetadata metadata;

    /**
     * Parses the response body as an AssistantMessage with that message type's parser; a read
     * failure is printed and yields null.
     */
    private static DotsSharedGroup$AssistantMessage messageFromResponse(final StoreResponse response) {
	DotsSharedGroup$AssistantMessage assistantMessage;

	try {
	    assistantMessage = (DotsSharedGroup$AssistantMessage) response.makeProtoReader()
		    .get((Parser) DotsSharedGroup$AssistantMessage.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
	}
	catch (final IOException ex) {
	    ex.printStackTrace();
	    assistantMessage = null;
	}

	return assistantMessage;
    }

    AssistantListRefreshTask(Account account, DataList dataList, Queue queue,
	    AssistantDrawerMetadata metadata, AssistantEdition edition, String zeroState,
	    LinkedHashMap<String, ListenableFuture<StoreResponse>> queries) {
	super(account, dataList, queue);
	this.metadata = metadata;
	// The caller's map object itself is kept, so queries added after construction are seen when
	// getFreshData runs.
	this.queries = queries;
	this.edition = edition;
	this.zeroStateUri = zeroState;
    }

    @Override
    protected final List<Data> getFreshData() {
	// The store request and the query futures are both waited on synchronously below, so this must
	// not run on the main thread.
	AsyncUtil.checkNotMainThread();

	final List<Data> datas = new ArrayList<Data>();

	// Send article metadata as first card.
	final String articleTitle = this.metadata.articleTitle;
	final String articlePublisher = this.metadata.articlePublisher;
	final String articleImageId = this.metadata.articleImageId;
	final Data data = new Data();
	// The constant primary key gives the header card the same identity on every refresh.
	data.putInternal(this.dataList.primaryKey, "conversation_header_article_metadata");
	data.put(BindAdapter.DK_VIEW_RES_ID, -559038737);
	data.put(AssistantDrawerList.DK_ARTICLE_METADATA_TITLE, articleTitle);
	data.put(AssistantDrawerList.DK_ARTICLE_METADATA_PUBLISHER, articlePublisher);
	data.put(AssistantDrawerList.DK_ARTICLE_METADATA_IMAGE_ID, articleImageId);
	datas.add(data);

	AssistantConversationListVisitor visitor = new AssistantConversationListVisitor(NSDepend.appContext(), this.edition, this.dataList.primaryKey, this.asyncToken());

	final StoreRequest anyVersion = NSDepend.storeRequestFactory().make(this.zeroStateUri, ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
	// Blocks until the zero-state request finishes; a null result skips the zero-state message,
	// but the queries below still render.
	final StoreResponse storeResponse = AsyncUtil.nullingGet$ar$ds(NSDepend.nsStore().submit(this.asyncToken(), anyVersion));

	if (storeResponse != null) {
	    final DotsSharedGroup$AssistantMessage messageFromResponse = messageFromResponse(storeResponse);
	    final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries = this.queries;
	    // The flag passed to visit is true only for an item with nothing after it; with a null
	    // query map even the zero-state message gets false.
	    visitor.visit(messageFromResponse, queries != null && queries.isEmpty());
	}

	final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries2 = this.queries;
	if (queries2 != null) {
	    final Iterator<Map.Entry<String, ListenableFuture<StoreResponse>>> iterator = queries2.entrySet().iterator();
	    while (iterator.hasNext()) {
		final Map.Entry<String, ListenableFuture<StoreResponse>> entry = iterator.next();
		// A pending query adds only its text. For example, with query A done and B pending, the
		// visits are A (false), then A's reply (false), then B (true).
		if (!entry.getValue().isDone()) {
		    visitor.visit(entry.getKey(), !iterator.hasNext());
		} else {
		    visitor.visit(entry.getKey(), false);
		    try {
			// The future is already done here, so the five second limit only bounds the get call;
			// any exception, including one thrown by the visitor, goes to the catch.
			visitor.visit(messageFromResponse(entry.getValue().get(5L, TimeUnit.SECONDS)), !iterator.hasNext());
		    }
		    catch (final Exception ex2) {
			logger.atSevere().withCause(ex2).withInjectedLogSite("com/google/apps/dots/android/newsstand/reading/assistantdrawer/AssistantListRefreshTask", "getFreshData", 98, "AssistantListRefreshTask.java").log("Unable to fetch response");
			// The query text was already added before the failure, so the apology follows it in
			// place of a reply.
			visitor.addToResults(visitor.makeAssistantMessageData("Sorry, I had trouble looking that up :("));
		    }
		}
	    }
	}

	datas.addAll(visitor.resultsList);

	final Data data2 = new Data();
	// The spacer comes last, after all visitor results, and is marked not important for
	// accessibility.
	data2.putInternal(this.dataList.primaryKey, "bottom_spacer");
	data2.put(BindAdapter.DK_VIEW_RES_ID, CardSpacer.LAYOUT);
	data2.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSpacer.EQUALITY_FIELDS);
	data2.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
	data2.put(CardSpacer.DK_HEIGHT_PX, NSDepend.getDimenPx(-559038737));
	datas.add(data2);

	return datas;
    }
}
