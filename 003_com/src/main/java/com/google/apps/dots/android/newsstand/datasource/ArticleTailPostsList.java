package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;

import java.util.Map;

/**
 * List whose overrides all throw NullPointerException when called, so it cannot build an API URI,
 * handle events or visit cards.
 */
public final class ArticleTailPostsList extends EditionCardListImpl {

    protected ArticleTailPostsList() {
        // All three superclass arguments are passed as null.
        super(null, null, null);
    }

    @Override
    protected final String onCreateApiUri(Account account) {
        throw null;
    }

    @Override
    public final void onEvent(Uri uri, Map map) {
        throw null;
    }

    @Override
    protected final CardListVisitor visitor(AsyncToken asyncToken, LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
        throw null;
    }
}
