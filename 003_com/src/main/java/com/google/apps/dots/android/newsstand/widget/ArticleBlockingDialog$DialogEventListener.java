package com.google.apps.dots.android.newsstand.widget;

/**
 * An interface through which the dialog can communicate back to the article reader in order to
 * respond to user interaction with the dialog.
 */
public interface ArticleBlockingDialog$DialogEventListener {
  /** Dismisses the dialog in response to a user action. */
  void requestUserDrivenDismissal(ArticleBlockingDialog dialog);

  /** Snaps the article back to the top in response to a user action. */
  void snapArticleBackToTop(long nowTimeMillis);
}
