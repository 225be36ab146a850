/*
 * A card list for one post's assistant conversation, built on that post's assistant edition. It
 * supplies no API URI of its own. Each refresh instead creates an AssistantListRefreshTask, which
 * gets this list, the drawer metadata, the zero-state URI and the shared query map, and that task
 * produces the cards.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.AssistantEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;

public final class AssistantConversationList extends EditionCardListImpl {

    private final AssistantDrawerMetadata metadata;
    /**
     * Insertion order is kept and the refresh task walks the map in that order, so queries show in
     * the order they were added. Each task gets this same map object, so entries put here show on
     * the next refresh.
     */
    public final LinkedHashMap<String, ListenableFuture<StoreResponse>> queries;
    public final AsyncToken asyncToken;
    public final String postIdentifier;

    public AssistantConversationList(Context context, Account account, String postIdentifier,
	    AssistantDrawerMetadata metadata) {
	super(context, account, EditionUtil.assistantEdition(postIdentifier));
	this.queries = new LinkedHashMap<>();
	this.asyncToken = NSAsyncScope.user().token();
	this.postIdentifier = postIdentifier;
	this.metadata = metadata;
    }

    @Override
    protected final String onCreateApiUri(Account account) {
	return null;
    }

    @Override
    protected final RefreshTask makeRefreshTask(int i) {
	// The zero-state URI is the assistant response URI with a null input. The cast relies on the
	// edition passed to super in the constructor.
	return new AssistantListRefreshTask(this.account, this, Queues.networkApi(),
		this.metadata, (AssistantEdition) this.edition, getUri(this.postIdentifier, null),
		this.queries);
    }

    public static String getUri(String postIdentifier, String input) {
	return NSDepend.serverUris().getAssistantResponse(NSDepend.prefs().getAccount(), postIdentifier, input);
    }
}
