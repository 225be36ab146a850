/*
 * Gives the native-body renderer its two editions and futures for the post's application, post,
 * post summary and section. Each load method passes the single AsyncToken received at construction
 * to the StoreArticleLoader, so all the futures share that token.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A RenderSource for NativeBody-based articles. Does not provide the JSON store, serialized
 * post data or web view base HTML.
 */
public final class NativeBodyRenderSourceImpl implements RenderSource {

  /**
   * The edition that the user is currently reading, which may differ from the edition
   * the post originally came from.
   */
  private final Edition readingEdition;
  private final Edition originalEdition;
  private final StoreArticleLoader articleLoader;
  private final AsyncToken asyncToken;

  public NativeBodyRenderSourceImpl(Edition readingEdition, Edition originalEdition,
      StoreArticleLoader articleLoader, AsyncToken asyncToken) {
    // The editions and the token are null-checked with Guava, which throws NullPointerException
    // when one is missing.
    this.readingEdition = Preconditions.checkNotNull(readingEdition);
    this.originalEdition = Preconditions.checkNotNull(originalEdition);
    this.articleLoader = articleLoader;
    this.asyncToken = Preconditions.checkNotNull(asyncToken);
    // Requests the post future as soon as the source is built. The returned future is not kept,
    // and each later loadPost call asks the loader again.
    loadPost();
  }

  public ListenableFuture loadApplication() {
    return articleLoader.getApplicationFuture(asyncToken);
  }

  public ListenableFuture loadPost() {
    return articleLoader.getPostFuture(asyncToken);
  }

  public ListenableFuture loadPostSummary() {
    return articleLoader.getPostSummaryFuture(asyncToken);
  }

  public ListenableFuture loadSection() {
    return articleLoader.getSectionFuture(asyncToken);
  }

  @Override
  public ListenableFuture loadJsonStore() {
    throw new UnsupportedOperationException();
  }

  public String getPostId() {
    // Read directly from the loader's postId field, not from any loaded post.
    return articleLoader.postId;
  }

  @Override
  public synchronized ListenableFuture loadSerializedPostData() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ListenableFuture loadWebviewBaseHtml() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public Edition getOriginalEdition() {
    return originalEdition;
  }
}
