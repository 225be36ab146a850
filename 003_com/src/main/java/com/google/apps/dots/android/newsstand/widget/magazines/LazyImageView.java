/*
 * Draws an image as a list of tiles that the TileUpdater rebuilds and hands back through setTiles.
 * Image changes run as tasks posted through the AsyncToken. Layout, visibility, transform and
 * detach events only ask the updater for another pass. Tile updates need both a finished layout
 * and a non-null ImageInfo, as isReadyForTileUpdate reports. The first tile list set while not
 * destroyed marks the view loaded and posts one load-complete notice. Subclasses supply and
 * release the bitmaps the tiles draw.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewDebug;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for a lazily loaded, tiled image view.
 */
public abstract class LazyImageView extends View implements NativeWidget {

  // Memory class threshold below which 16-bit images are used
  public static final int USE_16_BIT_IMAGES_MEMORY_CLASS_THRESHOLD = 64;

  static final AtomicInteger drawnSizePx = new AtomicInteger();

  private ImageInfo imageInfo;
  private final List<Tile> tiles = Lists.newArrayList();
  /**
   * Set on detach and never cleared here. Once set, posted image changes are dropped, and setTiles
   * skips sorting, redrawing and the load notice.
   */
  private boolean isDestroyed;
  protected final NativeBodyContext nbContext;
  protected final CachingBitmapPool bitmapPool;
  protected final AsyncToken asyncToken;
  protected final NativeWidgetHelper nativeWidgetHelper = new NativeWidgetHelper(this);
  private boolean isLoaded;
  private boolean isLaidOut;
  private final TileUpdater tileUpdater = new TileUpdater(this);
  private final Paint paint;
  /**
   * Opacity from 0 to 255 that onDraw applies to every tile through the shared paint.
   */
  private int alpha = 255;

  public LazyImageView(Context context, NativeBodyContext nbContext) {
    super(context);
    this.nbContext = nbContext;
    this.asyncToken = nbContext.getAsyncToken();
    bitmapPool = NSDepend.bitmapPool();
    paint = new Paint();
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
    AnimationUtil.tagHandlesAlpha(this);
  }

  /**
   * Sets the currently active ImageInfo. Passing in null clears the tiles.
   */
  protected void setImageInfo(final ImageInfo imageInfo) {
    // The check on isDestroyed runs when the posted task runs, not when this is called. A change
    // queued just before detach is therefore dropped.
    asyncToken.post(new Runnable() {
      @Override
      public void run() {
        if (!isDestroyed) {
          LazyImageView.this.imageInfo = imageInfo;
          // Update/delete/replace all of the tiles in response to the change in bitmap.
          if (imageInfo != null) {
            tileUpdater.update();
          } else {
            setTiles(Collections.<Tile> emptyList());
          }
        }
      }
    });
  }

  ImageInfo getBitmapInfo() {
    return imageInfo;
  }

  private void postOnLoadComplete() {
    asyncToken.post(new Runnable() {
      @Override
      public void run() {
        onLoadComplete();
      }
    });
  }

  @Override
  protected boolean onSetAlpha(int alpha) {
    Drawable background = getBackground();
    if (background != null) {
      background.setAlpha(alpha);
    }
    // Returning true tells View that this class applies the alpha itself, which onDraw does by
    // setting it on the paint.
    this.alpha = alpha;
    return true;
  }

  @ViewDebug.ExportedProperty(category = "drawing")
  @Override
  public float getAlpha() {
    // Converts the stored 0 to 255 value to View's 0 to 1 scale; for example, 128 gives about
    // 0.502.
    return (float) alpha / 255;
  }

  /**
   * Returns the list of active tiles.
   */
  List<Tile> getTiles() {
    // Returns the live list, not a copy, so callers see later replacements.
    return tiles;
  }

  /**
   * Sets the list of tiles for the LazyImageView.
   */
  void setTiles(Collection<Tile> newTiles) {
    // The contents are replaced even after detach. Only the sort, redraw and load notice depend on
    // the view still being alive.
    tiles.clear();
    tiles.addAll(newTiles);

    if (!isDestroyed()) {
      // Keep the tiles in sorted order.
      Collections.sort(tiles);
      invalidate();
      // isLoaded is never reset, so onLoadComplete is posted at most once per view, even when the
      // first list is empty.
      if (!isLoaded) {
        isLoaded = true;
        postOnLoadComplete();
      }
    }
  }

  @Override
  public void onTransformChanged() {
    tileUpdater.requestUpdate();
  }

  protected void onLoadComplete() {
    nativeWidgetHelper.onLoadComplete();
  }

  @Override
  public void setContentArea(float l, float t, float r, float b) {
    nativeWidgetHelper.setContentArea(l, t, r, b);
  }

  public RectF getContentArea() {
    return nativeWidgetHelper.getContentArea();
  }

  boolean isReadyForTileUpdate() {
    return isLaidOut && imageInfo != null;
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
    isDestroyed = true;
    // Requests one more pass after setting the flag, so the updater runs with the view already
    // marked destroyed.
    tileUpdater.requestUpdate();
    nbContext.onDestroyed(this);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Only records that layout happened. Together with a non-null ImageInfo, this lets tile
    // updates proceed.
    isLaidOut = true;
    tileUpdater.requestUpdate();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    tileUpdater.requestUpdate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    paint.setAlpha(alpha);
    // Tiles paint in their sorted order, so a later tile draws over an earlier one where they
    // overlap.
    for (int i = 0; i < tiles.size(); i++) {
      tiles.get(i).draw(canvas, paint);
    }
  }

  // Throws if acquiring the bitmap now would cause jank.
  protected abstract Bitmap getBitmap(int memClassThreshold, boolean create)
      throws WouldCauseJankException;
  protected abstract void releaseBitmap(Bitmap bitmap, int divisor);

  /**
   * Checked exception that getBitmap throws to turn down acquiring a bitmap at that moment.
   */
  public static class WouldCauseJankException extends Exception {
  }

}
