package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.BitmapPool;
import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.DotsMathUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.MatrixUtil;
import com.google.apps.dots.android.dotslib.util.RectUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class TileUpdater {

  static final Logd LOGD = Logd.get(TileUpdater.class);

  private final long FIVE_YEARS_MILLIS = 1000L * 60 * 60 * 24 * 365 * 5;

  public static final float SMALL_BITMAP_THRESHOLD = 1.2f;

  // Minimum on-screen size, in pixels, of the visible area before it is covered at full
  // resolution.
  private static final int MIN_SIZE_FOR_HIGH_RES = 5;

  // Undersampled source tiles are only added while the swipe distance is below this.
  private static final float SWIPE_DISTANCE_RADIUS = 1.1f;
  private static final boolean DRAW_TILE_BOUNDARIES = false;

  // Limits on the drawn size, in screenfuls, while the view is visible.
  public static final float[] VISIBLE_THRESHOLDS = {
      8, 12, 20
  };


  // Limits on the drawn size, in screenfuls, while the view is hidden.
  public static final float[] INVISIBLE_THRESHOLDS = {3, 5, 7};

  // Number of failed update attempts to make before giving up on updating the page until
  // the next requestUpdate().
  private static final int UPDATE_RETRY_LIMIT = 20;

  // Max number of new tile allocations we'll do within a single batch of tile updates
  private static final int ALLOCATION_LIMIT = 16;

  private static final int UPDATE_TILES_DELAY = 20;
  private static final int UPDATE_TILES_UI_DELAY = 50;

  private final LazyImageView lazyImageView;

  private boolean isUpdatingTiles = false;
  private int updatesFailuresSinceLastRequest = 0;

  private final int tileScreenResThresholdPx;
  private final int[] visibleThresholdsPx;
  private final int[] invisibleThresholdsPx;

  private final DelayedRunnable updateTilesRunnable;

  private final CachingBitmapPool bitmapPool;

  private final int screenWidth, screenHeight;

  // A map of source bitmaps used within tiles.  This is filled in by the bg thread and cleared
  // on the UI thread.
  private final Map<Integer, Bitmap> sourceBitmapsInTiles = Maps.newHashMap();

  private int tileSize;
  private final DisplayParams currentDisplayParams = new DisplayParams();
  private final Paint paint;
  private final int memClass;

  private float scale;

  enum TileState {
    ORIGINAL,  // Original assumed tile
    RELEASE,   // Original known tile, now safe to release
    STOLEN,    // Original known tile, kept in use
    NEW        // Newly allocated
  }

  private final Map<Tile, TileState> tileStates = Maps.newHashMap();

  // Base priority of queued updates; the swipe distance is added to it.
  private final long priorityOffset;

  private final Handler handler;

  private final Region coveredRegion = new Region();
  private final Region tempRegion = new Region();

  TileUpdater(LazyImageView lazyImageView) {
    this.lazyImageView = lazyImageView;
    paint = new Paint();
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
    bitmapPool = DotsDepend.getInstance(CachingBitmapPool.class);

    AndroidUtil util = DotsDepend.getInstance(AndroidUtil.class);
    DisplayMetrics metrics = util.getMetrics();

    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
    // For example, an 854x480 screen gives 854 / 2.5 = 341, then 336 after rounding down to 16. A
    // 1920 px screen gives 768, which is clamped to 512.
    tileSize = (int) (Math.max(screenWidth, screenHeight) / 2.5f);
    tileSize = DotsMathUtil.clamp(tileSize, 256, 512);
    // Round down to a multiple of 16
    tileSize &= ~0xf;

    int screenPixels = screenWidth * screenHeight;
    // For example, 800x480 = 384000 screen pixels gives a threshold of 460800. Only opaque sources
    // larger than this are cut into tiles.
    tileScreenResThresholdPx = (int) (SMALL_BITMAP_THRESHOLD * screenPixels);
    visibleThresholdsPx = new int[VISIBLE_THRESHOLDS.length];
    invisibleThresholdsPx = new int[INVISIBLE_THRESHOLDS.length];
    // Both arrays are filled in one loop, so VISIBLE_THRESHOLDS and INVISIBLE_THRESHOLDS must keep
    // the same length.
    for (int i = 0; i < visibleThresholdsPx.length; i++) {
      visibleThresholdsPx[i] = (int) (VISIBLE_THRESHOLDS[i] * screenPixels);
      invisibleThresholdsPx[i] = (int) (INVISIBLE_THRESHOLDS[i] * screenPixels);
    }

    this.memClass = util.getPerApplicationMemoryClass();

    handler = new Handler();
    updateTilesRunnable = new DelayedRunnable(handler, new Runnable() {
      @Override
      public void run() {
        update();
      }
    });

    // Queued priority is this offset plus 1000 times the swipe distance, so a distance of 1.5 adds
    // 1500.
    priorityOffset = System.currentTimeMillis() + FIVE_YEARS_MILLIS;
  }

  public void requestUpdate() {
    updatesFailuresSinceLastRequest = 0;
    updateTilesRunnable.postDelayed(UPDATE_TILES_UI_DELAY, 2);
  }

  public boolean isUpdatingTiles() {
    return isUpdatingTiles;
  }

  private static boolean closeEnough(float a, float b) {
    return Math.abs(a - b) < .01f;
  }

  private static boolean closeEnough(RectF rectFa, RectF rectFb) {
    return closeEnough(rectFa.left, rectFb.left) && closeEnough(rectFa.top, rectFb.top)
        && closeEnough(rectFa.right, rectFb.right) && closeEnough(rectFa.bottom, rectFb.bottom);
  }

  /**
   * Searches the tile states map for a tile to cover the region. Works with rounding error.
   */
  private static Map.Entry<Tile, TileState> findTile(Map<Tile, TileState> tiles, RectF region) {
    for (Map.Entry<Tile, TileState> tileState : tiles.entrySet()) {
      RectF tileRegion = tileState.getKey().getRegion();
      if (closeEnough(tileRegion, region)) {
        return tileState;
      }
    }
    return null;
  }

  private boolean regionContainsRect(Region region, RectF rectF) {
    Rect tempRect = TempPool.getRect();
    rectF.round(tempRect);
    // Shrink slightly to allow for rounding error
    tempRect.inset(2, 2);

    // region.op messes with the specified region; so make a temp one
    tempRegion.set(region);

    // REVERSE_DIFFERENCE leaves the part of the rect outside the region; op returns false
    // when that part is empty, i.e. when the rect is contained.
    boolean isEmpty = !tempRegion.op(tempRect, Region.Op.REVERSE_DIFFERENCE);

    TempPool.release(tempRect);
    return isEmpty;
  }

  /**
   * Matching entries are removed from the map as they are copied out.
   */
  private static void extractTilesWithState(Map<Tile, TileState> tileStates, TileState state,
      Collection<Tile> tileCollection) {
    for (Iterator<Map.Entry<Tile, TileState>> tilesIter = tileStates.entrySet().iterator(); tilesIter
        .hasNext();) {
      Map.Entry<Tile, TileState> tileState = tilesIter.next();

      if (tileState.getValue() == state) {
        tileCollection.add(tileState.getKey());
        tilesIter.remove();
      }
    }
  }

  /**
   * Counts pixels, not bytes, so RGB_565 and ARGB_8888 tiles weigh the same. Every tile must have
   * a bitmap.
   */
  private int computeTileSizes(List<Tile> tiles) {
    int totalPixels = 0;
    for (Tile tile : tiles) {
      Bitmap tileBitmap = tile.getBitmap();
      totalPixels += (tileBitmap.getWidth() * tileBitmap.getHeight());
    }
    return totalPixels;
  }

  /**
   * Updates the drawn tiles for the current display configuration.  Only schedules background work
   * and can be called on the UI thread.  The background work is done via {@link QueueTask}.
   */
  public void update() {
    // Clearing the flag lets a later request start a new task.
    if (!lazyImageView.isReadyForTileUpdate()) {
      isUpdatingTiles = false;
      return;
    }

    currentDisplayParams.update(lazyImageView);

    // Only one task runs at a time. Calls made meanwhile just refresh currentDisplayParams, and
    // the running task reschedules itself if those params are dirty.
    if (!isUpdatingTiles) {
      isUpdatingTiles = true;
      long runPriority = priorityOffset + (long) (1000 * currentDisplayParams.swipeDistance);
      new QueueTask(DotsAsyncTask.Queue.DECODE_BITMAP, runPriority) {

        private Bitmap.Config tileConfig;
        private BitmapInfo sourceBitmapInfo;
        private int allocationCount;
        private boolean finishedCovering;
        private boolean allocationFailure;
        private final DisplayParams displayParams = new DisplayParams();
        private final Map<Integer, Bitmap> sourceBitmaps = Maps.newHashMap();
        private int tileSizeBefore;
        private int tileSizeAfter;
        private final RectF scaledImageArea = new RectF();

        private Bitmap getSourceBitmap(int sampleSize) {
          Bitmap bitmap = sourceBitmaps.get(sampleSize);
          if (bitmap == null) {
            try {
              bitmap = lazyImageView.getBitmap(sampleSize, true);
            } catch (DotsAsyncTask.WouldCauseJankException e) {
              // Decoding now would stall the screen; the next update tries again.
              bitmap = null;
            }
            if (bitmap != null) {
              sourceBitmaps.put(sampleSize, bitmap);
            } else {
              LOGD.w("Couldn't retrieve page image bitmap.");
              allocationFailure = true;
            }
          }
          return bitmap;
        }

        // Reuses an existing tile whose region matches within 0.01. A reused ORIGINAL or RELEASE
        // tile becomes STOLEN so it survives this round. Returns null when the allocation limit is
        // hit, the source bitmap is missing or the pool allocation fails; tileRect stops at that
        // point.
        private Tile getDrawnTileForRegion(RectF regionRect, boolean overrideLimit) {
          Tile tile = null;
          java.util.Map.Entry<Tile, TileState> tileState = findTile(tileStates, regionRect);
          if (tileState != null) {
            tile = tileState.getKey();
            TileState state = tileState.getValue();
            if (state == TileState.ORIGINAL || state == TileState.RELEASE) {
              tileState.setValue(TileState.STOLEN);
            }
          } else if (overrideLimit || allocationCount < ALLOCATION_LIMIT) {
            // Allocate a new tile and draw the full-resolution source into it.
            Bitmap sourceBitmap = getSourceBitmap(1);
            if (sourceBitmap != null) {
              Bitmap tileBitmapRef = null;
              try {
                tileBitmapRef = bitmapPool.getPoolBitmap(tileSize, tileSize, tileConfig, true);
              } catch (Exception e) {
                LOGD.w(e, "tile alloc failed");
              }
              if (tileBitmapRef == null) {
                allocationFailure = true;
              } else {
                // Cleared to transparent so that only the drawn source shows in the tile.
                tileBitmapRef.eraseColor(Color.TRANSPARENT);
                tile = new Tile(regionRect, tileBitmapRef);

                Canvas tileCanvas = tile.getCanvas();
                tileCanvas.drawBitmap(sourceBitmap, null, scaledImageArea, paint);
                tile.setZDepth(tile.getDensity());
                allocationCount++;

                tileStates.put(tile, TileState.NEW);
              }
            }
          }
          return tile;
        }

        private boolean tileRect(RectF drawArea, float scale, Region covered, boolean overrideLimit) {
          RectF areaRect = displayParams.contentArea;
          if (RectUtil.isEmpty(drawArea) || RectUtil.isEmpty(areaRect)) {
            return true;
          }

          float tileWidth, tileHeight;
          float dx, dy;

          // Neighbouring tiles overlap by 2 px to hide rounding errors.
          if (scale >= TileUpdater.this.scale) {
            // At or above the current scale, each tile maps 1:1 onto screen pixels.
            tileWidth = tileSize / TileUpdater.this.scale;
            tileHeight = tileSize / TileUpdater.this.scale;
            dx = tileWidth - 2f;
            dy = tileHeight - 2f;
          } else {
            // Below it, split the content area evenly into tiles no bigger than tileSize at the
            // target scale.
            final float maxTileSize = tileSize / scale;

            int numCols = (int) Math.ceil(areaRect.width() / maxTileSize);
            int numRows = (int) Math.ceil(areaRect.height() / maxTileSize);
            dx = areaRect.width() / numCols;
            dy = areaRect.height() / numRows;
            tileWidth = dx + 2f;
            tileHeight = dy + 2f;
          }

          RectF tempRectF = TempPool.getRectF();
          RectF tempRectC = TempPool.getRectF();
          Rect tempRect = TempPool.getRect();

          boolean allGood = true;

          rows:
          for (float y = 0; y < areaRect.height() - 0.5f; y += dy) {
            for (float x = 0; x < areaRect.width() - 0.5f; x += dx) {
              tempRectF.set(x, y, x + tileWidth, y + tileHeight);
              tempRectF.offset(areaRect.left, areaRect.top);

              // Only the part of the tile inside the draw area needs to be covered.
              tempRectC.set(tempRectF);

              RectUtil.intersectWith(tempRectC, drawArea);

              if (!regionContainsRect(covered, tempRectC)) {
                Tile tile = getDrawnTileForRegion(tempRectF, overrideLimit);
                if (tile != null) {
                  tempRectF.roundOut(tempRect);
                  covered.union(tempRect);
                } else {
                  allGood = false;
                  // Stops at the first tile that can't be drawn; coverage stays partial and the
                  // caller retries later.
                  break rows;
                }
              }
            }
          }

          TempPool.release(tempRectF);
          TempPool.release(tempRectC);
          TempPool.release(tempRect);

          return allGood;
        }

        // Draws the whole source bitmap as one tile over scaledImageArea. If the content area is
        // already covered, nothing is added and the method returns true.
        private boolean tileWithSource(Region covered, int sampleFactor) {
          boolean allGood = true;
          if (!regionContainsRect(covered, displayParams.contentArea)) {
            Bitmap sourceBitmap = getSourceBitmap(sampleFactor);
            if (sourceBitmap == null) {
              allGood = false;
            } else {
              // Keep this source bitmap while a tile uses it
              sourceBitmapsInTiles.put(sampleFactor, sourceBitmap);

              Tile tile = new Tile(scaledImageArea, sourceBitmap) {
                @Override
                public void release(BitmapPool bitmapPool) {
                  // We don't manually allocate these tiles, so this is a no-op
                }
              };
              tileStates.put(tile, TileState.NEW);
              Rect rect = TempPool.getRect();
              displayParams.contentArea.roundOut(rect);
              covered.union(rect);
              TempPool.release(rect);
            }
          }
          return allGood;
        }

        @Override
        protected void onPreExecute() {
          tileStates.clear();
          for (Tile tile : lazyImageView.getTiles()) {
            tileStates.put(tile, TileState.ORIGINAL);
          }
          // Retain strong references for the duration of the background task
          sourceBitmaps.putAll(sourceBitmapsInTiles);
          sourceBitmapsInTiles.clear();
          tileSizeBefore = computeTileSizes(lazyImageView.getTiles());
        }

        @Override
        protected void doInBackground() {
          sourceBitmapInfo = lazyImageView.getBitmapInfo();

          // Take a snapshot of the current display config.
          currentDisplayParams.copyAndClean(displayParams);

          // Just because the bgThread task is eventually running doesn't mean the LazyImageView
          // hasn't been destroyed since we've been queued
          if (displayParams.destroyed) {
            return;
          }

          scale = MatrixUtil.getMatrixScale(displayParams.globalTransform);
          scaledImageArea.set(displayParams.contentArea);

          // Increase the area by 1/2 px around the boundary so we reliably cover the
          // entire content area even if undersampled tiles are in play (paints aliased)
          scaledImageArea.inset(-.5f, -.5f);

          tileConfig = Bitmap.Config.ARGB_8888;
          // 16-bit tiles are used only for opaque sources on devices at or below the memory-class
          // threshold.
          if (!sourceBitmapInfo.hasAlpha
              && memClass <= LazyImageView.USE_16_BIT_IMAGES_MEMORY_CLASS_THRESHOLD) {
            tileConfig = Bitmap.Config.RGB_565;
          }

          coveredRegion.setEmpty();

          finishedCovering = true;
          int sizeOnscreenPx = LazyImageView.drawnSizePx.get();

          // Cover the visible area at full resolution first, unless it is tiny on screen or
          // enough is already drawn.
          RectF visibleRect = displayParams.visibleArea;
          float vw = visibleRect.width();
          float vh = visibleRect.height();
          // For example, a visible area 2 units wide at scale 2 is 4 px on screen and gets no
          // full-resolution cover.
          if (Math.min(vw, vh) * scale > MIN_SIZE_FOR_HIGH_RES) {
            int vt;
            if (displayParams.visible) {
              vt = visibleThresholdsPx[0];
            } else {
              vt = invisibleThresholdsPx[0];
            }
            // The running total is static, so it covers every LazyImageView. For example, an
            // 800x480 screen gives a visible threshold of 8 x 384000 = 3072000.
            if (sizeOnscreenPx < vt) {
              if (sourceBitmapInfo.getNumPixels() > tileScreenResThresholdPx
                  && !sourceBitmapInfo.hasAlpha) {
                finishedCovering &= tileRect(visibleRect, scale, coveredRegion, false);
              } else {
                finishedCovering &= tileWithSource(coveredRegion, 1);
              }

              // Move all ORIGINALs whose visible part is contained in coveredRegion to RELEASE.
              // This includes tiles outside of the visible rect.
              RectF tempRectF = TempPool.getRectF();
              for (java.util.Map.Entry<Tile, TileState> tileState : tileStates
                  .entrySet()) {
                if (tileState.getValue() == TileState.ORIGINAL) {
                  tempRectF.set(tileState.getKey().getRegion());
                  RectUtil.intersectWith(tempRectF, visibleRect);

                  if (regionContainsRect(coveredRegion, tempRectF)) {
                    tileState.setValue(TileState.RELEASE);
                  }
                }
              }
              TempPool.release(tempRectF);
            }
          }

          // We can cover more with undersampled source bitmaps over the remaining areas.
          // We don't do this at all if it appears we are trying to do a rapid flip.
          if (displayParams.swipeDistance < SWIPE_DISTANCE_RADIUS) {
            // Index 1 pairs with sample size 2 and index 2 with 4. Because of &=, one failure
            // keeps finishedCovering false, so the early break can only follow an unbroken run of
            // successes. Both threshold arrays are indexed by the visible array's length.
            for (int i = 1, sampleSize = 2; i < visibleThresholdsPx.length; ++i, sampleSize *= 2) {
              int v;
              if (displayParams.visible) {
                v = visibleThresholdsPx[i];
              } else {
                v = invisibleThresholdsPx[i];
              }
              if (sizeOnscreenPx < v) {
                finishedCovering &= tileWithSource(coveredRegion, sampleSize);
                if (finishedCovering) {
                  break;
                }
              }
            }
          }

          // The remaining ORIGINAL tiles are released if the area was fully covered, otherwise
          // they are kept.
          for (java.util.Map.Entry<Tile, TileState> tileState : tileStates.entrySet()) {
            if (tileState.getValue() == TileState.ORIGINAL) {
              tileState.setValue(finishedCovering ? TileState.RELEASE : TileState.STOLEN);
            }
          }
        }

        @Override
        protected void onPostExecute() {
          // Cleared first so that a later update() can queue a new task.
          isUpdatingTiles = false;

          if (allocationFailure) {
            updatesFailuresSinceLastRequest++;
          }

          // Release source bitmaps that no tile uses
          for (Integer sampleSize : Sets.difference(
              sourceBitmaps.keySet(), sourceBitmapsInTiles.keySet())) {
            lazyImageView.releaseBitmap(sourceBitmaps.get(sampleSize), sampleSize);
          }

          sourceBitmaps.clear();

          List<Tile> tileList = Lists.newArrayList();
          // When the view is gone, every tile is released whatever its state, and the view gets an
          // empty set.
          if (!lazyImageView.isDestroyed()) {
            // Release all RELEASE tiles
            extractTilesWithState(tileStates, TileState.RELEASE, tileList);
            releaseTiles(tileList);
            tileList.clear();

            // And extract the NEW and STOLEN tiles for insertion into the image widget
            extractTilesWithState(tileStates, TileState.NEW, tileList);
            extractTilesWithState(tileStates, TileState.STOLEN, tileList);
            tileSizeAfter = computeTileSizes(tileList);
            lazyImageView.setTiles(tileList);

            // Holds because doInBackground turns every leftover ORIGINAL into RELEASE or STOLEN,
            // and the three extractions above remove those states along with NEW.
            Preconditions.checkState(tileStates.isEmpty());

            // Schedule another round if the display configuration changed meanwhile, or retry
            // while the area isn't fully covered and the retry limit isn't reached.
            if (currentDisplayParams.dirty || !finishedCovering &&
                updatesFailuresSinceLastRequest < UPDATE_RETRY_LIMIT) {
              updateTilesRunnable.postDelayed(UPDATE_TILES_DELAY, 1);
            }
          } else {
            releaseTiles(tileStates.keySet());
            tileStates.clear();
            tileSizeAfter = 0;
            lazyImageView.setTiles(ImmutableSet.<Tile>of());
          }

          tileList.clear();

          // The change in drawn pixels is applied to the shared total. For example, going from 4
          // to 6 tiles of 512x512 adds 524288.
          LazyImageView.drawnSizePx.addAndGet(tileSizeAfter - tileSizeBefore);
        }

        private void releaseTiles(Collection<Tile> tiles) {
          for (Tile tile : tiles) {
            tile.release(bitmapPool);
          }
          // Also empties the collection passed in; when that is a map's key set, this clears the
          // map.
          tiles.clear();
        }

      }.execute(null, handler);
    }
  }
}
