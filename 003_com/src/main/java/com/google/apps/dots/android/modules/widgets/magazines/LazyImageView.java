package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewDebug;

import com.google.apps.dots.android.modules.animation.AnimationUtil$HandlesAlpha;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View that draws an image as a sorted list of tiles, whose bitmaps are managed through a
 * {@link TileUpdater} and a bitmap pool.
 */
public abstract class LazyImageView
    extends View
    implements NativeWidget, AnimationUtil$HandlesAlpha {

  public static final int USE_16_BIT_IMAGES_MEMORY_CLASS_THRESHOLD = 64;

  static final AtomicInteger drawnSizePx = new AtomicInteger();

  protected final NativeBodyContext nbContext;
  protected final AsyncToken asyncToken;
  protected final CachingBitmapPool bitmapPool;
  protected final NativeWidgetHelper nativeWidgetHelper = new NativeWidgetHelper(this);
  final TileUpdater tileUpdater;
  private final List<Tile> tiles = Lists.newArrayList();
  private boolean isLoaded;
  private boolean isLaidOut;
  ImageInfo imageInfo;
  private final Paint paint;
  boolean isDestroyed;
  /**
   * <code>int</code> between 0 (fully transparent) and 255 (fully opaque)
   */
  private int alpha = 255;

  public LazyImageView(Context context, NativeBodyContext nbContext, CachingBitmapPool bitmapPool) {
    super(context);
    this.nbContext = nbContext;
    this.asyncToken = nbContext.getAsyncToken();
    this.bitmapPool = bitmapPool;
    this.tileUpdater = new TileUpdater(this, bitmapPool);
    this.paint = new Paint();
    // Filtering smooths tiles that are scaled from their source rectangle to their on-screen
    // region.
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
  }

  /**
   * Returns the bitmap for the given index, or throws if getting it now would cause jank.
   */
  protected abstract Bitmap getBitmap(int index, boolean fromFreeThread)
      throws LazyImageView$WouldCauseJankException;

  protected abstract void releaseBitmap(Bitmap bitmap, int index);

  private void postOnLoadComplete() {
    asyncToken.post(new LoadCompleteNotifier(this));
  }

  /**
   * Marks this view as destroyed, requests a tile update and notifies the NativeBodyContext so
   * it can release any references to this view that it keeps.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isDestroyed = true;
    // isDestroyed is set first, so the update requested next already sees this view as destroyed.
    tileUpdater.requestUpdate();
    nbContext.onDestroyed(this);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The view applies its own alpha, because onSetAlpha returns true.
    paint.setAlpha(alpha);
    for (int i = 0; i < tiles.size(); i++) {
      Tile tile = tiles.get(i);
      Paint tilePaint = paint;
      // Recomputed on every draw, so each tile's source rectangle is stretched to fill its current
      // region.
      tile.matrix.setRectToRect(tile.srcRect, tile.region, Matrix.ScaleToFit.FILL);
      canvas.drawBitmap(tile.bitmap, tile.matrix, tilePaint);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Once laid out, isReadyForTileUpdate depends only on imageInfo being set.
    isLaidOut = true;
    tileUpdater.requestUpdate();
  }

  protected void onLoadComplete() {
    nativeWidgetHelper.onLoadComplete();
  }

  @Override
  protected boolean onSetAlpha(int alpha) {
    Drawable background = getBackground();
    if (background != null) {
      background.setAlpha(alpha);
    }
    this.alpha = alpha;
    // Returning true tells the framework that this view draws with the alpha itself. onDraw
    // applies it through the paint.
    return true;
  }

  @Override
  public void onTransformChanged() {
    tileUpdater.requestUpdate();
  }

  /**
   * Invoked when the visibility of this view or of an ancestor view has changed.
   *
   * @param changedView the view whose visibility changed. Could be this view or an ancestor view.
   */
  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    tileUpdater.requestUpdate();
  }

  @Override
  public void setContentArea(float x0f, float y0f, float x1f, float y1f) {
    nativeWidgetHelper.setContentArea(x0f, y0f, x1f, y1f);
  }

  /**
   * Posts the new image info. A null info clears the list of tiles.
   */
  public void setImageInfo(final ImageInfo info) {
    // Runs later through the async token, so a detach before it runs turns it into a no-op.
    Runnable setImageInfoRunnable = new Runnable() {
      @Override
      public void run() {
        if (isDestroyed) {
          // Do not accept set image info requests if this view is destroyed.
          return;
        }
        imageInfo = info;
        if (info != null) {
          tileUpdater.update();
        } else {
          setTiles(Collections.<Tile>emptyList());
        }
      }
    };
    asyncToken.post(setImageInfoRunnable);
  }

  public void setTiles(Collection<Tile> editableTileList) {
    // The list is replaced even when destroyed. Only sorting, redrawing and the load notification
    // are skipped.
    tiles.clear();
    tiles.addAll(editableTileList);
    if (isDestroyed) {
      // Skip sorting and drawing when we are destroyed.
      return;
    }
    // Sorting sets the draw order: later tiles are drawn over earlier ones.
    Collections.sort(tiles);
    invalidate();
    // The load notification is posted only once, on the first tile set, even when that set is
    // empty.
    if (!isLoaded) {
      isLoaded = true;
      postOnLoadComplete();
    }
  }

  @ViewDebug.ExportedProperty(category = "drawing")
  @Override
  public float getAlpha() {
    // Example: alpha 128 gives about 0.502.
    return (float) alpha / 255.0f;
  }

  public ImageInfo getBitmapInfo() {
    return imageInfo;
  }

  public RectF getContentArea() {
    return nativeWidgetHelper.contentArea;
  }

  public List<Tile> getTiles() {
    // This is the live list, and setTiles replaces its contents.
    return tiles;
  }

  /** Returns true if the {@link #onDetachedFromWindow} method has been called. */
  public boolean isDestroyed() {
    return isDestroyed;
  }

  @Override
  public boolean isLoadComplete() {
    return isLoaded;
  }

  /**
   * Returns true, if the view is laid out and has non-null image info.
   */
  public boolean isReadyForTileUpdate() {
    return isLaidOut && imageInfo != null;
  }

}
