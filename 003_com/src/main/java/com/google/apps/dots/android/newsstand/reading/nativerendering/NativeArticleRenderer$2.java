package com.google.apps.dots.android.newsstand.reading.nativerendering;

/**
 * The renderer's ad listener, registered under the post id in {@link DfpAdViewProvider}: the ad
 * views reach the renderer (its reading edition and post id) through it for their ad events.
 */
final class NativeArticleRenderer$2 {
  final NativeArticleRenderer this$0;

  NativeArticleRenderer$2(NativeArticleRenderer renderer) {
    this.this$0 = renderer;
  }
}
