/*
 * Builds the article tail once the first article's post summary and the origin edition summary are
 * both loaded. create starts both loads and combines them, post summary first, then on the main
 * thread hands them to ArticleTailBuilderAsyncFunction, which calls the constructor. The
 * constructor looks up the tail posts list in the account's data sources cache by post id and
 * starts preloading it. It then wraps the list in a card group that hides on error and appends
 * that group after the shadow card.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.EditableCardGroupImpl;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Builds the card group shown at the tail of an article: a shadow card followed by the
 * article tail posts list.
 */
public final class ArticleTailBuilder extends NSCardGroupBuilder {
  private final Account account;
  private final Context context;

  public ArticleTailBuilder(Context context, Account account, DotsShared$PostSummary firstArticle, EditionSummary originEditionSummary, Edition interactiveModalEdition) {
    super(context);
    this.account = account;
    // Only the application context is kept in the field; it resolves the origin edition's title,
    // while the passed context goes only to the superclass.
    this.context = context.getApplicationContext();
    String editionSummaryTitle = originEditionSummary.title(this.context);
    // Header spacer padding and top padding are both turned off for this group.
    spacerHeaderPadding = CardSpacer$SpacerType.NONE;
    topPaddingEnabled = false;

    // True when the first article's app id equals the app id of the interactive modal edition's
    // owning edition.
    boolean fromOwningEdition = firstArticle.appId_.equals(interactiveModalEdition.getOwningEdition().getAppId());
    ArticleTailPostsList postsList = getPostsList(editionSummaryTitle, firstArticle.postId_, fromOwningEdition, firstArticle, originEditionSummary);
    // Preloading starts here, before the group is built and appended.
    postsList.preload$ar$ds();
    EditableCardGroup articleTailCardGroup = new EditableCardGroupImpl(postsList);
    articleTailCardGroup.setHideOnError$ar$ds$445ad4a3_0();

    // Shadow card first, then the posts list; each string names its appended part.
    append("articleTailShadow", makeCard$ar$ds(R.layout.article_tail_shadow));
    append("articleTailPostsList", CardGroupBuilder.makeCardGroup(articleTailCardGroup));

    // Refreshes only after both parts are appended.
    super.refresh();
  }

  private ArticleTailPostsList getPostsList(final String editionSummaryTitle, final String postId, final boolean fromOwningEdition, final DotsShared$PostSummary firstArticle, EditionSummary originEditionSummary) {
    final DataSourcesCacheImpl dataSourcesCache = NSInject.get(account, DataSourcesCacheImpl.class);
    // The key is the list class plus the post id, so the same post maps to the same cache entry;
    // the lambda carries the title, owning-edition flag, article and origin summary needed to
    // build the list.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(ArticleTailPostsList.class, postId);
    return (ArticleTailPostsList) dataSourcesCache.get(key, 
        DataSourcesCacheImpl.withAutoRefresh(new DataSourcesCacheImpl$$ExternalSyntheticLambda26(dataSourcesCache, postId, editionSummaryTitle, 
            fromOwningEdition, firstArticle, originEditionSummary)));
  }

  /**
   * Order matters: the function reads the post summary at index 0 and the edition summary at index
   * 1, matching the order given to allAsList.
   */
  public static ListenableFuture create(AsyncToken token, Context context, String postId, Edition interactiveModalEdition, CollectionEdition originEdition) {
    ListenableFuture postSummaryFuture = StoreArticleLoaderPool.getArticleLoader(postId).getPostSummaryFuture(token);
    return Async.transform(Async.allAsList(postSummaryFuture, originEdition.editionSummaryFuture(token)), new ArticleTailBuilderAsyncFunction(postId, context, token, interactiveModalEdition), AsyncUtil.mainThreadExecutor);
  }
}
