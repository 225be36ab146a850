package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Records the read state of posts and web pages.
 */
public interface ReadStateRecorder {

  /**
   * articleUrl may be null. PostArticle passes a url only when a flag bit on the post is set.
   */
  public void markPostAsRead$ar$ds(Account account, Edition edition, String postId, String articleUrl);
  public void markWebPageAsRead(Account account, String appId, String articleUrl);
}
