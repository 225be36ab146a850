/*
 * Fetches the story for a single article as a subscriptions-style list. The list is not stored
 * permanently.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class StoryForArticleList extends SubscriptionsList {
  private final String articleId;

  public StoryForArticleList(Account account, String articleId) {
    super(account);
    this.articleId = articleId;
  }

  @Override
  protected boolean shouldStorePermanently() {
    return false;
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The article id is sent as the id query parameter on the story-for-article base path.
    return ServerUris$BasePaths.STORY_FOR_ARTICLE.builder(NSDepend.serverUris().getUris(account))
        .appendQueryParameter("id", articleId)
        .toString();
  }
}
