/*
 * Captures the first non-empty layout size of an ArticleParentLayout. It registers a layout
 * listener that completes sizeFuture with a (width, height) pair and then removes itself. A
 * callback on that future copies the pair into width and height, which the orientation and inch
 * helpers read. Until the future completes, both fields are 0.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.util.Pair;
import android.view.View;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Simple class which provides access to an {@link ArticleParentLayout}'s block size via an {@link
 * NSSettableFuture}.
 */
public class ArticleParentLayoutSizeProvider {
  public final NSSettableFuture sizeFuture = NSSettableFuture.create(true);
  public int width;
  public int height;
  public final View.OnLayoutChangeListener layoutChangeListener;

  public ArticleParentLayoutSizeProvider(final ArticleParentLayout view) {
    layoutChangeListener = new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        // A zero-width or zero-height pass is skipped, so the listener stays attached until a real
        // size arrives.
        if (left == right || top == bottom) {
          return;
        }
        view.removeOnLayoutChangeListener(layoutChangeListener);
        sizeFuture.set(Pair.create(right - left, bottom - top));
      }
    };
    view.addOnLayoutChangeListener(layoutChangeListener);
    Async.addCallback(sizeFuture, new NullingCallback<Pair<Integer, Integer>>() {
      @Override
      public void onSuccess(Pair<Integer, Integer> size) {
        if (size != null) {
          width = size.first;
          height = size.second;
        }
      }
    });
  }

  public NSSettableFuture getSizeFuture() {
    return sizeFuture;
  }

  /**
   * Square sizes count as landscape, and so does the 0×0 state before layout.
   */
  public boolean landscape() {
    return width >= height;
  }

  public float getWidthInInches() {
    return width / NSDepend.util().getXDpi();
  }

  public float getHeightInInches() {
    return height / NSDepend.util().getYDpi();
  }

}
