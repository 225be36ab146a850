package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

/**
 * An article that is read as a web page (the post's own web version or a web page summary): what
 * the web article fragment, the pager and the analytics handler read from it.
 */
public abstract class WebArticle extends Article {

  public WebArticle(ArticleIdentifier identifier) {
    super(identifier);
  }

  /** Whether the page belongs to a post (so it is identified and marked read as that post). */
  public abstract boolean hasAssociatedPost();

  /** The url the web view loads (the AMP one for AMP content). */
  public abstract String getArticleUrl();

  /** The url loaded when the AMP url fails. */
  public abstract String getFallbackUrl();

  public abstract String getAmpPrerenderingUrl();

  public abstract boolean isAmpContent();

  public abstract boolean isStamp();

  public abstract void markRead(Account account, Edition readingEdition);

  /** The page end view event; the fragment binds it to its view. */
  public abstract AnalyticsBase getPageEndViewEvent(
      Edition readingEdition, int maxPageSeen);
}
