/*
 * Turns each application summary met during a card-list traversal into one suggestion row for a
 * contextual question search, then adds that row to the results. The query, account, context and
 * primary key for every row come from the shared ContextualQuestionSearchListImpl. That list's
 * selectionFuture is where a click reports back. The click handler built for each row first
 * follows the edition when the library snapshot shows it is not followed yet. It then completes
 * that future with a SuggestedEntity holding the row's app summary and family summary.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity$Builder;

import j$.util.Optional;

final class ContextualQuestionSearchVisitor extends CardListVisitor {
    /**
     * List that owns this visitor's search: its query, account, context and primaryKey fill each
     * row, and its selectionFuture receives the entity of the clicked row.
     */
    final ContextualQuestionSearchListImpl searchListImpl;

    public ContextualQuestionSearchVisitor(ContextualQuestionSearchListImpl contextualQuestionSearchListImpl, Context context, int i, AsyncToken asyncToken, LibrarySnapshot librarySnapshot) {
        super(context, i, asyncToken, librarySnapshot);
        this.searchListImpl = contextualQuestionSearchListImpl;
    }

    @Override
    protected final void visit$ar$class_merging$19be6cdb_0(BaseTraversal baseTraversal, DotsShared$ApplicationSummary applicationSummary) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;
        // Captured at visit time in a final local so the click handler built below can use it when
        // the row is tapped later.
        final DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
        final Data data = new Data();
        addCommonCardData$ar$ds(data);
        ContextualQuestionSearchListImpl contextualQuestionSearchListImpl = this.searchListImpl;
        String query = contextualQuestionSearchListImpl.query;
        // Optional.ofNullable turns a null source analytics value into an empty Optional, so
        // fillInData never receives null here.
        Optional sourceAnalytics = Optional.ofNullable(getSourceAnalytics());
        LibrarySnapshot librarySnapshot = this.librarySnapshot;
        Account account = contextualQuestionSearchListImpl.account;
        final DotsShared$ApplicationSummary appSummary = applicationSummary;
        // The tag passed here is the same string that getAnalyticsScreenName returns.
        SuggestListItem.fillInData(contextualQuestionSearchListImpl.context, data, query, appSummary, appFamilySummary, librarySnapshot, account, "ContextualQuestionSearch", sourceAnalytics);
        // Copies the entry that fillInData stored under DK_ID into the key the search list uses as
        // its primary key, so rows are keyed by that id.
        data.copy(data, SuggestListItemDataKeys.DK_ID.key, contextualQuestionSearchListImpl.primaryKey);
        // Follows the clicked edition if needed and reports it as the selected entity.
        final SafeOnClickListener$1 safeOnClickListener = new SafeOnClickListener$1(new SafeOnClickListener$OnClickSafelyListener() {
            @Override
            public final void onClickSafely(View view, Activity activity) {
                ContextualQuestionSearchVisitor contextualQuestionSearchVisitor = ContextualQuestionSearchVisitor.this;
                DotsShared$ApplicationSummary summary = appSummary;
                DotsShared$AppFamilySummary familySummary = appFamilySummary;
                Edition edition = EditionUtil.fromSummaries(summary, familySummary);
                EditionSummary editionSummary = new EditionSummary(edition, summary, familySummary);
                LibrarySnapshot snapshot = contextualQuestionSearchVisitor.librarySnapshot;
                // The follow step is skipped when the snapshot already follows the edition, so a
                // tap on such a row goes straight to reporting the selection.
                if (!snapshot.isFollowing(edition)) {
                    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
                    FollowingOptions$Builder builder = FollowingOptions.builder();
                    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
                    builder.setShowFollowingSnackbar$ar$ds(true);
                    builder.setAddReadNowButtonOnSnackbar$ar$ds(true);
                    builder.setLibrarySnapshot$ar$ds(snapshot);
                    // The account used for following is the global preferences' current account at
                    // click time.
                    builder.setAccount$ar$ds$d4f51d7c_0(NSInject.get(Preferences.class).global().getCurrentAccount());
                    followingUtil.toggleFollow(builder.build(), activity);
                }
                // Each field is set only after copyOnWrite, so the builder's own instance is the
                // one changed; bit 1 marks appSummary as present and bit 2 marks appFamilySummary.
                DotsShared$ContextualQuestion$SuggestedEntity$Builder entityBuilder = DotsShared$ContextualQuestion$SuggestedEntity.DEFAULT_INSTANCE.createBuilder();
                entityBuilder.copyOnWrite();
                DotsShared$ContextualQuestion$SuggestedEntity appSummaryEntity = entityBuilder.instance;
                // getClass() throws NullPointerException on a null summary, so a missing summary
                // fails here before any field is set; the familySummary check below works the same
                // way.
                summary.getClass();
                appSummaryEntity.appSummary_ = summary;
                appSummaryEntity.bitField0_ |= 1;
                entityBuilder.copyOnWrite();
                DotsShared$ContextualQuestion$SuggestedEntity familySummaryEntity = entityBuilder.instance;
                familySummary.getClass();
                familySummaryEntity.appFamilySummary_ = familySummary;
                familySummaryEntity.bitField0_ |= 2;
                DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity = entityBuilder.build();
                // Hands the chosen entity to whatever is waiting on the search list's selection.
                contextualQuestionSearchVisitor.searchListImpl.selectionFuture.set(suggestedEntity);
            }
        });
        // The same listener serves the follow button and the whole row, so either tap follows when
        // needed and then reports the selection.
        data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER, safeOnClickListener);
        data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER, safeOnClickListener);
        addToResults(data);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return "ContextualQuestionSearch";
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return null;
    }
}
