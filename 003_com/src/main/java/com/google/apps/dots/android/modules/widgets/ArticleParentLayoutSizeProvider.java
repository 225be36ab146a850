/*
 * Waits for a view's first layout with non-zero width and height and publishes that size through
 * sizeFuture as a Pair. The layout listener stops listening after that one layout. A callback on
 * the future then copies the pair into width and height, which read 0 until it runs.
 */
package com.google.apps.dots.android.modules.widgets;

import android.util.Pair;
import android.view.View;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Provides the size of a view once it has been laid out with a non-empty size.
 */
public final class ArticleParentLayoutSizeProvider {
  // These values are not set until sizeFuture is set().
  public int width;
  public int height;

  public final View.OnLayoutChangeListener layoutChangeListener;
  public final NSSettableFuture sizeFuture = NSSettableFuture.create(true);

  public ArticleParentLayoutSizeProvider(final View view) {
    layoutChangeListener =
        new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
              int oldTop, int oldRight, int oldBottom) {
            if (left == right || top == bottom) {
              // Ignore layouts with an empty size.
              return;
            }
            // Removing the listener here keeps later layouts from setting the future a second
            // time.
            view.removeOnLayoutChangeListener(ArticleParentLayoutSizeProvider.this.layoutChangeListener);
            sizeFuture.set(Pair.create(right - left, bottom - top));
          }
        };

    view.addOnLayoutChangeListener(layoutChangeListener);
    Async.addCallback$ar$ds$fbb7fcaf_0(sizeFuture, new FutureCallback() {
      @Override
      public void onSuccess(Object result) {
        Pair<Integer, Integer> sizeProviderWidthHeight = (Pair<Integer, Integer>) result;
        width = sizeProviderWidthHeight.first.intValue();
        height = sizeProviderWidthHeight.second.intValue();
      }

      @Override
      public void onFailure(Throwable t) {}
    });
  }

  /**
   * A square size counts as landscape, and so does the unset 0 by 0 state.
   */
  public final boolean landscape() {
    return width >= height;
  }
}
