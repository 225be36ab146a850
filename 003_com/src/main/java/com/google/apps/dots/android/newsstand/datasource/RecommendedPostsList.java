/*
 * Loads articles recommended for one post. onCreateApiUri asks the server for recommendations
 * using the account and the post's id, and the visitor turns the response into article-tail cards
 * in the chosen theme. Both steps read postSummary, which the constructor checks is not null.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.nano.DotsShared$PostSummary;

/**
 * Data source that builds recommended posts
 */
public class RecommendedPostsList extends CollectionCardBuilderList {
  private final DotsShared$PostSummary postSummary;
  private final Edition readingEdition;
  private final String applicationTitle;
  private final boolean useDarkTheme;

  public RecommendedPostsList(Context context, DotsShared$PostSummary postSummary,
      Edition readingEdition, String applicationTitle, boolean useDarkTheme) {
    super(context);
    // A null post summary fails here at construction rather than later, when the URI is built.
    Preconditions.checkNotNull(postSummary);
    this.postSummary = postSummary;
    this.readingEdition = readingEdition;
    this.applicationTitle = applicationTitle;
    this.useDarkTheme = useDarkTheme;
  }


  @Override
  protected CardListVisitor visitor(AsyncToken asyncToken, ReadStateCollection readStates,
      LibrarySnapshot librarySnapshot) {
    // A new visitor is made for each call, bound to that load's token, read states and library
    // snapshot.
    return new ArticleTailPostsCardListVisitor(appContext, asyncToken, readStates, librarySnapshot,
        postSummary, readingEdition, applicationTitle, true, useDarkTheme);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The recommendation URI depends only on the account and the post id.
    return NSDepend.serverUris().getRecommendedArticles(account, postSummary.postId);
  }
}
