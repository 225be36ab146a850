/*
 * Draws an image as a list of tiles kept by a TileUpdater, with bitmaps supplied by subclasses
 * through getBitmap and releaseBitmap at a sample size. The updater is asked to refresh on layout
 * change, transform change, visibility change and detach. setBitmapInfo posts through the async
 * helper, and the posted runnable stores the info and then either updates the tiles or clears
 * them. setTiles stores, sorts and redraws the tiles, and the first such call on a live view posts
 * onLoadComplete once.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Superclass of widgets that display deep-zoomable images.
 */
public abstract class LazyImageView extends View implements NativeWidget {
  public static int USE_16_BIT_IMAGES_MEMORY_CLASS_THRESHOLD = 64;
  static final AtomicInteger drawnSizePx = new AtomicInteger();

  private final List<Tile> tiles = Lists.newArrayList();
  /**
   * Set on the first onLayout and never cleared; together with bitmapInfo it decides
   * isReadyForTileUpdate.
   */
  private boolean isLaidOut;

  private boolean isDestroyed;
  private boolean isLoaded;
  private final Paint paint;
  protected final NativeWidgetHelper nativeWidgetHelper = new NativeWidgetHelper(this);
  private final TileUpdater tileUpdater = new TileUpdater(this);
  protected final AsyncHelper asyncHelper;
  protected final NativeBodyContext nbContext;
  protected final CachingBitmapPool bitmapPool;
  private BitmapInfo bitmapInfo;

  public LazyImageView(Context context, NativeBodyContext nbContext) {
    super(context);
    this.nbContext = nbContext;
    this.asyncHelper = nbContext.getAsyncHelper();
    bitmapPool = DotsDepend.getInstance(CachingBitmapPool.class);
    paint = new Paint();
    // Bitmap filtering smooths tiles that are drawn scaled.
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
  }

  /**
   * Initializes the bitmap info.
   */
  protected void setBitmapInfo(final BitmapInfo bitmapInfo) {
    asyncHelper.post(new Runnable() {
      @Override
      public void run() {
        // Info that arrives after detach is dropped, so a destroyed view starts no tile work.
        if (!isDestroyed) {
          LazyImageView.this.bitmapInfo = bitmapInfo;
          if (bitmapInfo != null) {
            tileUpdater.update();
          } else {
            // Clear the tiles.
            setTiles(Collections.<Tile>emptyList());
          }
        }
      }
    });
  }

  BitmapInfo getBitmapInfo() {
    return bitmapInfo;
  }

  /**
   * Calls onLoadComplete on the UI thread
   */
  private void postOnLoadComplete() {
    asyncHelper.post(new Runnable() {
      @Override
      public void run() {
        onLoadComplete();
      }
    });
  }

  List<Tile> getTiles() {
    return tiles;
  }

  void setTiles(Collection<Tile> newTiles) {
    // The list is replaced even after destroy, but only a live view is sorted, redrawn and
    // reported loaded.
    tiles.clear();
    tiles.addAll(newTiles);
    if (!isDestroyed) {
      Collections.sort(tiles);
      invalidate();
      // The first call flips isLoaded even with an empty list, as from a null BitmapInfo, so
      // onLoadComplete is posted at most once per view.
      if (!isLoaded) {
        isLoaded = true;
        postOnLoadComplete();
      }
    }
  }

  /**
   * Request that the tiles be updated based on the current transform of the view.
   */
  @Override
  public void onTransformChanged() {
    tileUpdater.requestUpdate();
  }

  protected void onLoadComplete() {
    nativeWidgetHelper.onLoadComplete();
  }

  @Override
  public void setContentArea(float left, float top, float right, float bottom) {
    nativeWidgetHelper.setContentArea(left, top, right, bottom);
  }

  public RectF getContentArea() {
    return nativeWidgetHelper.getContentArea();
  }

  boolean isReadyForTileUpdate() {
    return isLaidOut && bitmapInfo != null;
  }

  @Override
  public boolean isLoadComplete() {
    return isLoaded;
  }

  public boolean isDestroyed() {
    return isDestroyed;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The flag is set before the update request, so isDestroyed already reads true when the
    // updater is asked.
    isDestroyed = true;
    tileUpdater.requestUpdate();
    nbContext.onDestroyed(this);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    isLaidOut = true;
    // Only changed bounds request a refresh; an unchanged relayout just records that layout
    // happened.
    if (changed) {
      tileUpdater.requestUpdate();
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    // Request that tiles be updated, so they follow the view's visibility.
    tileUpdater.requestUpdate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Tiles draw in their sorted order, so later ones paint over earlier ones.
    for (int i = 0; i < tiles.size(); i++) {
      Tile tile = tiles.get(i);
      tile.draw(canvas, paint);
    }
  }

  /**
   * A subclass may throw WouldCauseJankException instead of returning a bitmap; releaseBitmap
   * takes a bitmap back with its sample size.
   */
  protected abstract Bitmap getBitmap(int sampleSize, boolean isRenderPass)
      throws DotsAsyncTask.WouldCauseJankException;

  protected abstract void releaseBitmap(Bitmap bitmap, int sampleSize);
}
