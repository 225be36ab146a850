/*
 * Decides, off the UI thread, which tiles should show a lazily loaded image for the current
 * display state. The constructor loads the tiles now shown into the shared tileStates map as
 * ORIGINAL, takes over the source bitmaps recorded in sourceBitmapsInTiles and clears that array.
 * call() copies the display params under their lock. It then covers the visible area, either with
 * one whole-image tile from level 0 or with a grid of tileSize tiles drawn from level 0, reusing
 * matching tiles as STOLEN and creating NEW ones. Coarser whole-image levels then fill what
 * remains within budget, and leftover ORIGINAL tiles become STOLEN or RELEASE. The finally block
 * posts TileUpdater$UpdateTask$2 to the main thread, which applies these states to the view.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.TempPool;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Update the image representation in the background task.
 */
final class TileUpdater$UpdateTask extends Task {
  /**
   * Private copy of the display state, filled in call() under the lock; the UI thread only writes
   * currentDisplayParams.
   */
  private final DisplayParams displayParams = new DisplayParams();
  /**
   * One slot per sample-size level (index i means sample size 1 << i, so index 2 is 4); the
   * main-thread step releases any bitmap here that this pass did not record in
   * sourceBitmapsInTiles.
   */
  public final Bitmap[] sourceBitmaps;
  /**
   * Content area grown by half a unit on each side; every tile draws its source into this
   * rectangle.
   */
  private final RectF scaledImageArea = new RectF();
  private Bitmap.Config tileConfig;
  private ImageInfo sourceBitmapInfo;
  /**
   * Counts tile bitmaps created in this pass; creation stops at 8.
   */
  private int allocationCount;
  /**
   * Set when a source or tile bitmap could not be had; the main-thread step adds it to
   * updateFailuresSinceLastRequest.
   */
  public boolean allocationFailure;
  /**
   * Stays true only if every covering step succeeded; when false, remaining ORIGINAL tiles are
   * kept and the main-thread step schedules another run while failures stay under 20.
   */
  public boolean finishedCovering;
  /**
   * Pixel counts of the tiles before and after this pass; their difference is added to
   * LazyImageView.drawnSizePx.
   */
  public int tileSizeBefore;
  public int tileSizeAfter;
  final TileUpdater tileUpdater;

  /**
   * Construction clears and refills the shared tileStates map, so no second task may be built
   * before the first one's main-thread step ends; update() guards this with isUpdatingTiles.
   */
  public TileUpdater$UpdateTask(TileUpdater updater, Executor executor, long delay) {
    super(executor, delay);
    this.tileUpdater = updater;
    // Start from the tiles currently shown, all marked ORIGINAL.
    sourceBitmaps = this.tileUpdater.sourceBitmapsInTiles.clone();
    this.tileUpdater.tileStates.clear();
    for (Tile tile : this.tileUpdater.lazyImageView.getTiles()) {
      this.tileUpdater.tileStates.put(tile, TileUpdater$TileState.ORIGINAL);
    }
    // Emptied so this pass records afresh which sources its tiles use.
    Arrays.fill(this.tileUpdater.sourceBitmapsInTiles, null);
    // For example, two 512x512 tiles give 524288.
    tileSizeBefore = TileUpdater.computeTileSizes(this.tileUpdater.lazyImageView.getTiles());
  }

  /**
   * Caches the bitmap per level. With allowSlow false, a WouldCauseJankException yields null
   * without flagging a failure; only a null from getBitmap sets allocationFailure.
   */
  private final Bitmap getSourceBitmap(int i, boolean allowSlow) {
    Bitmap source = sourceBitmaps[i];
    if (source == null) {
      try {
        source = tileUpdater.lazyImageView.getBitmap(TileUpdater.sampleSizeForIndex(i), allowSlow);
        if (source != null) {
          sourceBitmaps[i] = source;
        } else {
          TileUpdater.LOGD.w("Couldn't retrieve page image bitmap.");
          allocationFailure = true;
        }
      } catch (LazyImageView$WouldCauseJankException e) {
        // Skip this bitmap for now rather than cause jank.
      }
    }
    return source;
  }

  /**
   * Cover the whole content area with one tile drawn from the source bitmap of level i, unless it
   * is already covered.
   */
  private final boolean tileWithSource(Region covering, int i) {
    // Returns true at once if the content area is already covered, ignoring the 2px margin.
    if (tileUpdater.regionContainsRect(covering, displayParams.contentArea)) {
      return true;
    }

    Bitmap source = getSourceBitmap(i, false);
    if (source == null) return false;

    // Recorded so the main-thread step keeps this source alive instead of releasing it.
    tileUpdater.sourceBitmapsInTiles[i] = source;
    RectF fillRect = scaledImageArea;
    Tile fillTile = new TileUpdater$UpdateTask$1(fillRect, source);
    tileUpdater.tileStates.put(fillTile, TileUpdater$TileState.NEW);
    DisplayParams displayParams = this.displayParams;
    Rect iRegion = TempPool.getRect();
    // Rounding outward makes the covered region include fractional edges.
    displayParams.contentArea.roundOut(iRegion);
    covering.union(iRegion);
    TempPool.release(iRegion);
    return true;
  }

  @Override
  public final ListenableFuture<?> call() {
    TraceCompat.beginSection("LIV-update");
    try {
      // Fetch the source image info on the background thread.
      sourceBitmapInfo = tileUpdater.lazyImageView.getBitmapInfo();

      // Get params in an intermediate object that we can mutate and take ownership of:
      // the async & UI thread won't ever see changes in it.
      synchronized (tileUpdater.currentDisplayParams.lock) {
        // Cleared under the lock; an update() during this pass sets it again, and the main-thread
        // step then schedules another run.
        tileUpdater.currentDisplayParams.dirty = false;
        displayParams.globalTransform.set(tileUpdater.currentDisplayParams.globalTransform);
        displayParams.contentArea.set(tileUpdater.currentDisplayParams.contentArea);
        displayParams.visibleArea.set(tileUpdater.currentDisplayParams.visibleArea);
        displayParams.swipeDistance = tileUpdater.currentDisplayParams.swipeDistance;
        displayParams.visible = tileUpdater.currentDisplayParams.visible;
        displayParams.destroyed = tileUpdater.currentDisplayParams.destroyed;
      }

      // Returns early, yet the finally block still posts the main-thread step.
      if (displayParams.destroyed) {
        return Futures.immediateFuture(null);
      }

      tileUpdater.scale = MatrixUtil.getMatrixScale(displayParams.globalTransform);
      scaledImageArea.set(displayParams.contentArea);
      // A negative inset grows the rect: content 0..100 becomes -0.5..100.5.
      scaledImageArea.inset(-.5f, -.5f);

      tileConfig = Bitmap.Config.ARGB_8888;
      if (!sourceBitmapInfo.hasAlpha() && tileUpdater.memClass < 64) {
        // RGB_565 is used only for opaque images when the memory class is below 64.
        tileConfig = Bitmap.Config.RGB_565;
      }

      // Start this pass with nothing covered.
      tileUpdater.coveredRegion.setEmpty();
      // Each covering step is ANDed into this flag.
      finishedCovering = true;
      // Tile level 0 only if the visible area is big enough on screen and the drawn pixels are
      // still within budget.
      int totalBytes = LazyImageView.drawnSizePx.get();
      RectF visibleArea = displayParams.visibleArea;
      // For example, a visible area of 10x4 units at scale 2 gives 8, which passes.
      if (Math.min(visibleArea.width(), visibleArea.height()) * tileUpdater.scale > 5) {
        if (totalBytes < (displayParams.visible ? tileUpdater.visibleThresholdsPx[0] :
            tileUpdater.invisibleThresholdsPx[0])) {
          int largerDisplayDimension = AndroidUtil.getLargerDisplayDimension(
              tileUpdater.lazyImageView.getContext());
          // Rounds the display's larger side up to a multiple of 1024: 1920 becomes 2048.
          double clampedMaxDimension = Math.ceil(largerDisplayDimension / 1024.0) * 1024.0;
          // The whole image is drawn as one tile when it fits in that square and is within 1.2
          // screenfuls or has alpha.
          if (sourceBitmapInfo.width() <= clampedMaxDimension
              && sourceBitmapInfo.height() <= clampedMaxDimension
              && (sourceBitmapInfo.numPixels() <= tileUpdater.tileScreenResThresholdPx
              || sourceBitmapInfo.hasAlpha())) {
            // Small enough to draw straight from the full-resolution source.
            boolean newValue = tileWithSource(tileUpdater.coveredRegion, 0);
            finishedCovering = finishedCovering & newValue;
          } else {
            boolean greedyResult;
            Region region = tileUpdater.coveredRegion;
            RectF visibleArea2 = displayParams.visibleArea;
            RectF imageArea = displayParams.contentArea;
            if (!RectUtil.isEmpty(visibleArea2)) {
              if (!RectUtil.isEmpty(imageArea)) {
                float xStep;
                float yStep;
                float width;
                float height;
                if (tileUpdater.scale >= tileUpdater.scale) {
                  // A tile spans tileSize screen pixels in content units, and the step is 2 units
                  // shorter so neighbours overlap; tileSize 512 at scale 2 gives width 256 and
                  // step 254.
                  xStep = (width = tileUpdater.tileSize / tileUpdater.scale) - 2;
                  yStep = (height = tileUpdater.tileSize / tileUpdater.scale) - 2;
                } else {
                  float area = tileUpdater.tileSize / tileUpdater.scale;
                  int xCount = (int) Math.ceil(imageArea.width() / area);
                  int yCount = (int) Math.ceil(imageArea.height() / area);
                  xStep = imageArea.width() / xCount;
                  yStep = imageArea.height() / yCount;
                  width = xStep + 2;
                  height = yStep + 2;
                }
                boolean result = true;
                RectF tileArea = TempPool.getRectF();
                RectF visibleTileArea = TempPool.getRectF();
                Rect iTileRect = TempPool.getRect();
                loop:
                for (float y = 0; y < imageArea.height() - .5f; y += yStep) {
                  for (float x = 0; x < imageArea.width() - .5f; x += xStep) {
                    tileArea.set(x, y, x + width, y + height);
                    tileArea.offset(imageArea.left, imageArea.top);
                    visibleTileArea.set(tileArea);
                    // Only the visible part of a cell must be covered.
                    RectUtil.intersectWith(visibleTileArea, visibleArea2);
                    if (!tileUpdater.regionContainsRect(region, visibleTileArea)) {
                      Map.Entry<Tile, TileUpdater$TileState> bestChoice = null;
                      // Reuses an existing tile only if each edge matches within 0.01.
                      for (Map.Entry<Tile, TileUpdater$TileState> item :
                          tileUpdater.tileStates.entrySet()) {
                        RectF itemArea = item.getKey().region;
                        if (TileUpdater.closeEnough(itemArea.left, tileArea.left)
                            && TileUpdater.closeEnough(itemArea.top, tileArea.top)
                            && TileUpdater.closeEnough(itemArea.right, tileArea.right)
                            && TileUpdater.closeEnough(itemArea.bottom, tileArea.bottom)) {
                          bestChoice = item;
                          break;
                        }
                      }
                      if (bestChoice == null) {
                        // New tile!
                        if (allocationCount < 8) {
                          Bitmap source = getSourceBitmap(0, true);
                          if (source != null) {
                            Tile tile;

                            Bitmap bitmap = null;
                            try {
                              // An exception here is logged and handled like a null bitmap.
                              bitmap = tileUpdater.bitmapPool.getPoolBitmap(tileUpdater.tileSize, tileUpdater.tileSize,
                                  tileConfig, true);
                            } catch (RuntimeException e) {
                              TileUpdater.LOGD.w(e, "tile alloc failed");
                            }

                            if (bitmap == null) {
                              allocationFailure = true;
                              tile = null;
                            } else {
                              // Erased so pooled pixels do not show through transparent parts.
                              bitmap.eraseColor(Color.TRANSPARENT);
                              Tile tile1 = new Tile(tileArea, bitmap);
                              Canvas canvas = new Canvas(tile1.bitmap);
                              canvas.clipRect(tile1.srcRect);
                              // The matrix maps the tile's content region onto its srcRect, so
                              // drawing the source into scaledImageArea fills just this tile's
                              // part.
                              tile1.matrix.setRectToRect(tile1.region, tile1.srcRect, Matrix.ScaleToFit.FILL);
                              canvas.concat(tile1.matrix);
                              canvas.drawBitmap(source, null, scaledImageArea, tileUpdater.paint);
                              // Bitmap pixels per content unit; srcRect 512 wide over a region 256
                              // wide gives 2.
                              tile1.zDepth = Math.min(tile1.srcRect.width() / tile1.region.width(),
                                  tile1.srcRect.height() / tile1.region.height());

                              ++allocationCount;
                              tile = tile1;
                            }
                            if (tile == null) {
                              result = false;
                              break loop;
                            }

                            tileUpdater.tileStates.put(tile, TileUpdater$TileState.NEW);
                          } else {
                            result = false;
                            break loop;
                          }
                        } else {
                          result = false;
                          break loop;
                        }
                      } else {
                        TileUpdater$TileState targetState = bestChoice.getValue();
                        // A matching ORIGINAL or RELEASE tile is kept as STOLEN, while a NEW tile
                        // stays NEW.
                        if (targetState == TileUpdater$TileState.ORIGINAL || targetState == TileUpdater$TileState.RELEASE) {
                          bestChoice.setValue(TileUpdater$TileState.STOLEN);
                        }
                      }
                      // Cover this region as best possible.
                      tileArea.roundOut(iTileRect);
                      // The whole tile is added to the region, not only its visible part.
                      region.union(iTileRect);
                    }
                  }
                }
                TempPool.release(tileArea);
                TempPool.release(visibleTileArea);
                TempPool.release(iTileRect);
                greedyResult = result;
              } else {
                greedyResult = true;
              }
            } else {
              greedyResult = true;
            }
            finishedCovering = finishedCovering & greedyResult;
          }

          // Release the original tiles whose visible part is now covered.
          RectF rectF = TempPool.getRectF();
          // Original tiles whose visible part level 0 now covers are marked for release.
          for (Map.Entry<Tile, TileUpdater$TileState> item : tileUpdater.tileStates.entrySet()) {
            if (item.getValue() == TileUpdater$TileState.ORIGINAL) {
              rectF.set(item.getKey().region);
              RectUtil.intersectWith(rectF, displayParams.visibleArea);
              if (tileUpdater.regionContainsRect(tileUpdater.coveredRegion, rectF)) {
                item.setValue(TileUpdater$TileState.RELEASE);
              }
            }
          }
          TempPool.release(rectF);
        }
      }

      // Near the screen, cover the rest with whole-image sources of larger sample sizes while
      // within budget.
      if (displayParams.swipeDistance < 1.1f) {
        for (int i = 1; i < TileUpdater.VISIBLE_THRESHOLDS.length; i++) {
          if (totalBytes < (displayParams.visible ? tileUpdater.visibleThresholdsPx[i] :
              tileUpdater.invisibleThresholdsPx[i])) {
            // Once false the flag stays false, so after any failure every remaining level is still
            // tried.
            finishedCovering &= tileWithSource(tileUpdater.coveredRegion, i);
            if (finishedCovering) {
              break;
            }
          }
        }
      }

      // Remaining original tiles: keep them while coverage is incomplete, otherwise release them.
      for (Map.Entry<Tile, TileUpdater$TileState> item : tileUpdater.tileStates.entrySet()) {
        if (item.getValue() == TileUpdater$TileState.ORIGINAL) {
          // With coverage incomplete the old tile stays on screen as STOLEN; otherwise it is
          // released.
          if (!finishedCovering) {
            item.setValue(TileUpdater$TileState.STOLEN);
            // Keep the source bitmap alive if this tile draws straight from it.
            Bitmap bitmap = item.getKey().bitmap;
            // Compares by identity; a match keeps that source from being released by the
            // main-thread step.
            for (int i = 0; i < sourceBitmaps.length; i++) {
              if (bitmap == sourceBitmaps[i]) {
                tileUpdater.sourceBitmapsInTiles[i] = bitmap;
                break;
              }
            }
          } else {
            item.setValue(TileUpdater$TileState.RELEASE);
          }
        }
      }
      return Futures.immediateFuture(null);
    } catch (Throwable e) {
      TileUpdater.LOGD.w(e);
      // Unchecked throwables are rethrown as they are; checked ones are wrapped.
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    } finally {
      TraceCompat.endSection();
      // Posted in finally so the main-thread step, which resets isUpdatingTiles, runs on success,
      // early return and failure alike.
      AsyncUtil.postOnMainThread(new TileUpdater$UpdateTask$2(this));
    }
  }

  /**
   * Returns each tile's bitmap to the pool, then clears the collection; passing a map's keySet
   * therefore empties that map.
   */
  public final void releaseTiles(final Collection<Tile> tiles) {
    for (Tile tile : tiles) {
      tile.release(tileUpdater.bitmapPool);
    }
    tiles.clear();
  }
}
