/*
 * AsyncFunction that finds the reading-list row for one post id in a snapshot. It returns an
 * immediate future of that Data, or throws.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda5 implements AsyncFunction {
    public final String postId;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda5(String postId) {
        this.postId = postId;
    }

    @Override
    public final ListenableFuture apply(Object input) throws DataException {
        Snapshot snapshot = (Snapshot) input;
        // A snapshot that carries an exception rethrows it rather than having its list scanned.
        if (snapshot.hasException()) {
            throw snapshot.exception;
        }
        Iterator iterator = snapshot.list.iterator();
        while (iterator.hasNext()) {
            Data data = (Data) iterator.next();
            // The first matching row wins. A row without an id gives null and does not match, but
            // a null postId throws NullPointerException.
            if (this.postId.equals(data.getAsString(ArticleFragmentKeys.DK_ARTICLE_ID))) {
                return Futures.immediateFuture(data);
            }
        }
        String valueOf = String.valueOf(this.postId);
        // No match fails with NullPointerException; for post id x the message reads Couldn't find
        // Data for postId x.
        throw new NullPointerException("Couldn't find Data for postId ".concat(valueOf));
    }
}
