/*
 * Holds the Data keys under which the assistant drawer's article header card stores its title,
 * publisher and image id; AssistantListRefreshTask fills a header card with them. Both
 * constructors pass null for all three base-class arguments.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;

public final class AssistantDrawerList extends EditionCardListImpl {

    /**
     * Each key is made from its own resource id, so the three values sit under separate keys in
     * one Data.
     */
    public static final Data$Key<String> DK_ARTICLE_METADATA_TITLE;
    public static final Data$Key<String> DK_ARTICLE_METADATA_PUBLISHER;
    public static final Data$Key<String> DK_ARTICLE_METADATA_IMAGE_ID;

    @Override
    protected final String onCreateApiUri(Account account) {
	throw null;
    }

    protected AssistantDrawerList() {
	super(null, null, null);
    }

    /** The list for the given post's drawer, as the assistant drawer edition asks for it. */
    public AssistantDrawerList(String postId) {
	this();
    }

    @Override
    protected final CardListVisitor visitor(AsyncToken token,
	    LibrarySnapshot librarySnapshot,
	    DataListContinuationHelper continuationHelper) {
	throw null;
    }

    static {
	// The keys are created once at class load, before any instance or refresh task can read them.
	final int resId1 = R.id.AssistantDrawer_articleMetadataTitle;
	DK_ARTICLE_METADATA_TITLE = Data.key(resId1);
	final int resId2 = R.id.AssistantDrawer_articleMetadataPublisher;
	DK_ARTICLE_METADATA_PUBLISHER = Data.key(resId2);
	final int resId3 = R.id.AssistantDrawer_articleMetadataImageId;
	DK_ARTICLE_METADATA_IMAGE_ID = Data.key(resId3);
    }
}
