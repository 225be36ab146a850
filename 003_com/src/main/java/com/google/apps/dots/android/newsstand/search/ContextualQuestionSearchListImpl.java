/*
 * Lists search suggestions for a contextual question, fetched from the base search URL in the
 * question's search parameters with the user's query attached. Each returned application summary
 * becomes one row through an inline card visitor. Tapping the row, or its follow button, follows
 * the app if the library snapshot shows it isn't already followed. It then completes
 * selectionFuture with a SuggestedEntity that holds both the app summary and its family summary,
 * so the caller learns which entity was picked.
 */
package com.google.apps.dots.android.newsstand.search;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity$Builder;
import com.google.common.base.Platform;

/**
 * Search suggestions for a contextual question. Tapping a suggestion follows it if needed and
 * completes {@link #selectionFuture} with the chosen entity.
 */
public final class ContextualQuestionSearchListImpl
    extends BaseSearchSuggestList {

  public final Context context;
  /**
   * May be null, in which case getApiUri returns null.
   */
  private final DotsShared$ContextualQuestion$SearchParameters searchParameters;

  /**
   * Completed with the tapped SuggestedEntity by a row's click handler.
   */
  public final NSSettableFuture selectionFuture;

  public ContextualQuestionSearchListImpl(Context context,
      DotsShared$ContextualQuestion$SearchParameters searchParameters,
      NSSettableFuture selectionFuture) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY);
    this.context = context;
    this.searchParameters = searchParameters;
    this.selectionFuture = selectionFuture;
  }

  @Override
  protected final String getApiUri() {
    // Without search parameters there is no base URL to query, so no URI is produced.
    if (searchParameters == null) {
      return null;
    }

    String path = searchParameters.baseSearchUrl_;
    // Drop a leading "/newsstand/" from the path.
    if (path.startsWith("/newsstand/")) {
      path = path.substring("/newsstand/".length());
    }
    // The query goes in as the "q" parameter; a null query becomes "q=" through nullToEmpty.
    return NSDepend.serverUris().getUris(account).baseUri
        .buildUpon()
        .appendEncodedPath(path)
        .appendQueryParameter("q", Platform.nullToEmpty(query))
        .build()
        .toString();
  }

  @Override
  protected final BaseCardListVisitor visitor(RefreshTask refreshTask,
      AsyncToken token, LibrarySnapshot librarySnapshot) {
    return new CardListVisitor(NSDepend.appContext(), primaryKey, token, librarySnapshot) {
      @Override
      protected final void visit(NodeTraversal traversal,
          DotsShared$ApplicationSummary applicationSummary) {
        // Rows are built from the application summary alone, so the traversal is not used.
        visit$ar$ds$b8eefdc5_0(applicationSummary);
      }

      @Override
      protected final void visit$ar$ds$b8eefdc5_0(DotsShared$ApplicationSummary
          applicationSummary) {
        // The family summary of the node currently being visited; the click handler below places
        // it in the selected entity.
        DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
        Data data = new Data();
        addCommonCardData$ar$ds(data);
        // The list's own query and account are passed so the row can reflect what the user typed
        // and which account is signed in.
        SuggestListItem.fillInData(ContextualQuestionSearchListImpl.this.context, data,
            ContextualQuestionSearchListImpl.this.query, applicationSummary, appFamilySummary,
            librarySnapshot, ContextualQuestionSearchListImpl.this.account,
            getAnalyticsScreenName());
        data.copy(data, SuggestListItemDataKeys.DK_ID.key,
            ContextualQuestionSearchListImpl.this.primaryKey);
        SafeOnClickListener safeOnClickListener =
            SafeOnClickListener.from((v, activity) -> {
              // Following happens only when the app isn't followed yet, so tapping an
              // already-followed suggestion selects it without toggling it off.
              if (!librarySnapshot.isFollowing(applicationSummary.appId_)) {
                NSDepend.subscriptionUtil().toggleSubscription(activity, v, applicationSummary,
                    appFamilySummary, getAnalyticsScreenName(), true);
              }
              DotsShared$ContextualQuestion$SuggestedEntity$Builder builder =
                  DotsShared$ContextualQuestion$SuggestedEntity.DEFAULT_INSTANCE.createBuilder();
              // Builder fields are written directly on builder.instance, so the instance must be a
              // mutable copy before each write.
              if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
              }
              DotsShared$ContextualQuestion$SuggestedEntity entity =
                  builder.instance;
              // Works as a null check: a null summary throws NullPointerException here before
              // anything is stored.
              applicationSummary.getClass();
              entity.appSummary_ = applicationSummary;
              // Bit 1 marks appSummary as set; bit 2 below does the same for appFamilySummary.
              entity.bitField0_ |= 1;
              if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
              }
              DotsShared$ContextualQuestion$SuggestedEntity familyEntity =
                  builder.instance;
              appFamilySummary.getClass();
              familyEntity.appFamilySummary_ = appFamilySummary;
              familyEntity.bitField0_ |= 2;
              DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity =
                  builder.build();
              // The selection is delivered only after any follow request has been started.
              selectionFuture.set(suggestedEntity);
            });
        // The same listener is registered for the follow button and the whole row, so both taps
        // follow and select.
        data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER,
            safeOnClickListener);
        data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER, safeOnClickListener);

        addToResults(data);
      }

      @Override
      protected final CollectionEdition readingEdition() {
        return null;
      }

      @Override
      protected final String getAnalyticsScreenName() {
        // Passed both to the row data and to subscription toggles for analytics.
        return "ContextualQuestionSearch";
      }
    };
  }
}
