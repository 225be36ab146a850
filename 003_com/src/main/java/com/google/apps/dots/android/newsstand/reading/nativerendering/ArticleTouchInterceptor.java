/*
 * Hands each touch on the native article view to an ArticleBlockingManager, which decides whether
 * the touch is consumed. It also builds a gesture detector on the render view's context whose
 * listener claims every down and single-tap-up event. The detector is public for other callers and
 * is not used by onTouchEvent.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager;

/** Intercepts touches over the NativeArticleRenderView to be processed by ArticleBlockingManager. */
public final class ArticleTouchInterceptor {
  public final NativeArticleRenderView renderView;
  final ArticleBlockingManager manager;
  public final GestureDetectorCompat blockingDialogDetector;

  public ArticleTouchInterceptor(
      NativeArticleRenderView renderView, ArticleBlockingManager articleBlockingManager) {
    this.renderView = renderView;
    this.manager = articleBlockingManager;
    this.blockingDialogDetector =
        new GestureDetectorCompat(
            renderView.context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public final boolean onDown(MotionEvent e) {
                return true;
              }

              @Override
              public final boolean onSingleTapUp(MotionEvent e) {
                return true;
              }
            });
  }

  public final boolean onTouchEvent(MotionEvent event) {
    // The manager's answer is returned unchanged as this interceptor's result.
    return manager.handleArticleTouchEvent(event);
  }
}
