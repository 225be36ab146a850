package com.google.apps.dots.android.newsstand.reading.nativerendering;

/**
 * Ad listener registered with {@link DfpAdViewProvider} for the ads of a native rendered article.
 */
final class NativeArticleAdListener {
  /**
   * Back-reference to the render view that created and registered this listener.
   */
  final NativeArticleRenderView renderView;

  public NativeArticleAdListener(NativeArticleRenderView renderView) {
    this.renderView = renderView;
  }
}
