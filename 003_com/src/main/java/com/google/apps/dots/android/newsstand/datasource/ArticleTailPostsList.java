package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import java.util.Map;

/**
 * The article tail's posts: the post's article tail collection, visited by the article tail visitor.
 */
public final class ArticleTailPostsList extends EditionCardListImpl {

    protected ArticleTailPostsList() {
        // All three superclass arguments are passed as null.
        super(null, null, null);
    }

    /** The tail's post, the title of its edition, whether it is read from its owning edition, and the origin edition. */
    public String postId;
    public String editionSummaryTitle;
    public boolean fromOwningEdition;
    public DotsShared$PostSummary firstArticle;
    public EditionSummary originEditionSummary;

    /** The tail of the post, as ArticleTailBuilder asks the cache for it, in the origin edition. */
    public ArticleTailPostsList(Context context, Account account, String postId, String editionSummaryTitle,
            boolean fromOwningEdition, DotsShared$PostSummary firstArticle, EditionSummary originEditionSummary) {
        super(context, account, (CollectionEdition) originEditionSummary.edition);
        this.postId = postId;
        this.editionSummaryTitle = editionSummaryTitle;
        this.fromOwningEdition = fromOwningEdition;
        this.firstArticle = firstArticle;
        this.originEditionSummary = originEditionSummary;
    }

    @Override
    protected final String onCreateApiUri(Account account) {
        return NSDepend.serverUris().getArticleTail(account, postId, fromOwningEdition);
    }

    @Override
    public final void onEvent(Uri uri, Map map) {
        super.onEvent(uri, map);
    }

    @Override
    protected final CardListVisitor visitor(AsyncToken asyncToken, LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
        return new ArticleTailPostsCardListVisitor(context, asyncToken, librarySnapshot, firstArticle,
                originEditionSummary, editionSummaryTitle, fromOwningEdition);
    }
}
