/*
 * Builds a card list of the posts related to one post. The API URI asks the server for the related
 * articles of that post's id. The visitor passes every constructor value, plus a fixed false, to
 * ArticleTailPostsCardListVisitor to turn the results into cards.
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
 * Card list to display related posts.
 */
public class RelatedPostsList extends CollectionCardBuilderList {

  private final DotsShared$PostSummary postSummary;
  private final Edition readingEdition;
  private final String applicationTitle;
  private final boolean useDarkTheme;

  public RelatedPostsList(Context context, DotsShared$PostSummary postSummary,
                          Edition readingEdition, String applicationTitle, boolean useDarkTheme) {
    super(context);
    // Only postSummary is checked, because onCreateApiUri reads its postId; the edition and title
    // may be null here.
    Preconditions.checkNotNull(postSummary);
    this.postSummary = postSummary;
    this.readingEdition = readingEdition;
    this.applicationTitle = applicationTitle;
    this.useDarkTheme = useDarkTheme;
  }

  @Override
  protected CardListVisitor visitor(AsyncToken token, ReadStateCollection readStateCollection,
                                    LibrarySnapshot librarySnapshot) {
    return new ArticleTailPostsCardListVisitor(
        appContext, token, readStateCollection, librarySnapshot,
        postSummary, readingEdition, applicationTitle, false,
        useDarkTheme);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The request depends only on the account and the post id, so two lists for the same post ask
    // for the same URI.
    return NSDepend.serverUris().getRelatedArticles(account, postSummary.postId);
  }
}
