/*
 * Keys match in maps and sets by postId alone.
 */
package com.google.apps.dots.android.molecule.api;

/**
 * Identifies the article an ArticleLoader loads.
 */
public final class ArticleKey {
  public final String postId;

  public ArticleKey(String postId) {
    this.postId = postId;
  }

  @Override
  public boolean equals(Object obj) {
    // postId must be non-null, since equals and hashCode dereference it.
    return obj instanceof ArticleKey && ((ArticleKey) obj).postId.equals(postId);
  }

  @Override
  public int hashCode() {
    return postId.hashCode();
  }
}
