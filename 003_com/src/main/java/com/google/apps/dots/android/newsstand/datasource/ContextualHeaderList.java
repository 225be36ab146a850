/*
 * Supplies the list behind a contextual header. At construction it publishes a one-row placeholder
 * that reads as loading with today's date. It then fetches conversational headers for the account
 * and keeps only the one with id DEFAULT_HEADER. The placeholder is shown again whenever a
 * readthrough-only freshen is requested. While the list is registered for invalidation, a
 * preference listener reloads it when temperatureUnit changes.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.ContextualHeaderItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;

public final class ContextualHeaderList extends CollectionDataList {
    private final Snapshot loadingSnapshot;
    /**
     * Formats the date in the loading text as the full weekday and month name plus the day, using
     * the default locale captured when the class loads.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());

    public ContextualHeaderList(Account account) {
        super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, account);
        Preconditions.checkState(false);
        Data loadingHeader = new Data();
        ContextualHeaderItem.fillInData(loadingHeader, "DEFAULT_HEADER", "", R.color.text_color_secondary, NSDepend
                .getStringResource(R.string.contextual_header_loading, FORMATTER.format(new Date())));
        // The Snapshot below is keyed by primaryKey, so the loading row needs a value under that
        // key, tied here to its header id.
        loadingHeader.copy(ContextualHeaderItemDataKeys.DK_HEADER_ID, Data.key(primaryKey));
        loadingSnapshot = new Snapshot(primaryKey, Collections.singletonList(loadingHeader));
        // Publishing the placeholder now means observers have a row before any fetch has run.
        update(loadingSnapshot, DataChange.INVALIDATION);
    }

    @Override
    public final void freshenNow(boolean readthroughOnly, long currentTime,
            boolean showErrorIfMissingData) {
        // A readthrough-only request first puts the placeholder back. The call below always passes
        // false, so every freshen does a full fetch.
        if (readthroughOnly) {
            update(loadingSnapshot, DataChange.INVALIDATION);
        }
        super.freshenNow(false, currentTime, showErrorIfMissingData);
    }

    @Override
    protected final String onCreateApiUri(Account account) {
        ServerUris uris = NSDepend.serverUris();
        // The endpoint comes from the account's server URIs under the conversational-headers base
        // path.
        return ServerUris$BasePaths.CONVERSATIONAL_HEADERS.get(uris.getUris(account));
    }

    private Disposable prefListener;

    @Override
    protected final void onRegisterForInvalidation() {
        super.onRegisterForInvalidation();
        // Invalidating with these arguments refetches the headers. The returned handle is kept so
        // that unregistering can dispose of it.
        prefListener = NSDepend.prefs().registerListener((value) -> invalidateData(false, 0), "temperatureUnit");
    }

    @Override
    protected final void onUnregisterForInvalidation() {
        super.onUnregisterForInvalidation();
        // onRegisterForInvalidation must have run first, since it is what sets prefListener.
        prefListener.dispose();
        prefListener = null;
    }

    @Override
    protected final BaseCardListVisitor visitor(RefreshTask task,
            AsyncToken token,
            LibrarySnapshot librarySnapshot) {
        return new CardListVisitor(NSDepend.appContext(),
                BaseCardListVisitor.DEFAULT_PRIMARY_KEY, token, librarySnapshot) {
            @Override
            protected final CollectionEdition readingEdition() {
                return EditionUtil.READ_NOW_EDITION;
            }

            // Only the default header is visited.
            @Override
            protected final void visit(NodeTraversal continuationTraversal,
                    DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
                // DEFAULT_HEADER is also the id the loading placeholder is filled with in the
                // constructor.
                if ("DEFAULT_HEADER".equals(conversationalHeader.id_)) {
                    super.visit(continuationTraversal, conversationalHeader);
                }
            }

            @Override
            protected final String getAnalyticsScreenName() {
                return "TODO-contextual-header";
            }
        };
    }
}
