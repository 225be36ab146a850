/*
 * Card list for the read-history edition. It plugs a dedicated visitor into EditionCardListImpl
 * and labels analytics with the ReadHistory screen. Each call to visitor creates a new
 * ReadHistoryListVisitor bound to the list's context and the caller's token, library snapshot and
 * continuation helper. That visitor roots its analytics path at one fixed section node.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

public class ReadHistoryList extends EditionCardListImpl {
    @Override
    protected final String getAnalyticsScreenName() {
        return "ReadHistory";
    }

    @Override
    protected final CardListVisitor visitor(AsyncToken asyncToken, LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
        // A new visitor is built on every call, so one load's visitor state is not carried into
        // the next.
        return new ReadHistoryListVisitor(context, asyncToken, librarySnapshot, continuationHelper);
    }

    public ReadHistoryList(Context context, Account account) {
        super(context, account, EditionUtil.READ_HISTORY_EDITION);
    }

    public final class ReadHistoryListVisitor extends EditionCardListVisitor {
        ReadHistoryListVisitor(Context context, AsyncToken asyncToken, LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
            super(context, asyncToken, librarySnapshot, continuationHelper);
        }

        @Override
        protected final A2Path a2Root() {
            // The value returned by a2Elements is discarded. The root node comes from the static
            // A2Elements.sectionNode, with its id string passed as written.
            NSDepend.a2Elements();
            return A2Elements.sectionNode("CAQqDggAIghDQk1TQUNnQVAB");
        }
    }
}
