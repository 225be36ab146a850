/*
 * Adapts a StoreArticleLoader to the RenderSource contract for native rendering, which needs only
 * the post and its summary. Both editions and the token must be non-null at construction, while
 * the loader is stored without a check. The post id is read from the loader, so it always matches
 * the loader's post. Both supported loads run under the same AsyncToken, which ties them to that
 * token's lifetime.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.common.util.concurrent.ListenableFuture;

public final class NativeArticleRenderSource implements RenderSource {
  private final StoreArticleLoader articleLoader;
  private final AsyncToken asyncToken;
  private final Edition originalEdition;
  private final Edition readingEdition;

  public NativeArticleRenderSource(Edition readingEdition, Edition originalEdition, StoreArticleLoader articleLoader, AsyncToken token) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(readingEdition);
    this.readingEdition = readingEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(originalEdition);
    this.originalEdition = originalEdition;
    this.articleLoader = articleLoader;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(token);
    this.asyncToken = token;
  }

  @Override
  public final Edition getOriginalEdition() {
    return originalEdition;
  }

  @Override
  public final Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public final String getPostId() {
    return articleLoader.postId;
  }

  /**
   * Application, section, JSON store, serialized post data and WebView base HTML are not available
   * from this source. Each of these loads throws UnsupportedOperationException, so callers on this
   * path may only ask for the post and its summary.
   */
  @Override
  public final ListenableFuture loadApplication() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ListenableFuture loadPost() {
    return articleLoader.getPostFuture(asyncToken);
  }

  @Override
  public final ListenableFuture loadPostSummary() {
    return articleLoader.getPostSummaryFuture(asyncToken);
  }

  @Override
  public final ListenableFuture loadSection() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ListenableFuture loadJsonStore() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final synchronized ListenableFuture loadSerializedPostData() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ListenableFuture loadWebviewBaseHtml() {
    throw new UnsupportedOperationException();
  }
}
