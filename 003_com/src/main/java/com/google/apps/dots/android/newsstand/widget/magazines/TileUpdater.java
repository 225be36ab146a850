package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.newsstand.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * An internal class for {@link LazyImageView} that manages updates to its drawn tiles.
 */
class TileUpdater {
  static final Logd LOGD = Logd.get(TileUpdater.class);
  public static final float LARGE_BITMAP_THRESHOLD = 1.2f;
  /*
   * The following thresholds parameterize how the LazyImageView selects the resolution
   * for a bitmap tile. *_THRESHOLDS[i] defines a threshold (corresponding to some
   * resolution level i), which is a fraction of the number of pixels in a screenful.
   * Resolution level i is used when the number of drawn pixels are between
   * VISIBLE_THRESHOLDS[i-1] and VISIBLE_THRESHOLDS[i] if the LazyImageView is currently
   * `visible`, and between INVISIBLE_THRESHOLDS[i-1] and INVISIBLE_THRESHOLDS[i] if
   * the LazyImageView is currently `invisible`.
   */
  public static final float[] VISIBLE_THRESHOLDS = new float[] {
    8f, 12f, 20f
  };
  public static final float[] INVISIBLE_THRESHOLDS = new float[] {
    3f, 5f, 7f
  };
  public static final float SMALL_BITMAP_THRESHOLD = 0.25f;
  // If the view's swipe distance is at least this much, we avoid updating the higher
  // resolution bitmaps.
  private static final float SWIPE_DISTANCE_RADIUS = 1.1f;
  private static final boolean DRAW_TILE_BOUNDARIES = false;
  private static final int UPDATE_RETRY_LIMIT = 20;
  // The maximum number of tile allocations allowed during an update.
  private static final int ALLOCATION_LIMIT = 8;
  // Views should be at least this many pixels tall before considering high-res mode.
  private static final int MIN_SIZE_FOR_HIGH_RES = 5;
  private static final int UPDATE_TILES_DELAY = 20; // In ms
  private static final int UPDATE_TILES_UI_DELAY = 50; // In ms
  private static final TaskQueue uninterruptedQueue = new TaskQueue(2);
  private static final TaskQueue interruptedQueue = new TaskQueue(2);
  private final LazyImageView lazyImageView;
  private final int tileScreenResThresholdPx;
  private final int screenful;
  private final int[] visibleThresholdsPx;
  private final int[] invisibleThresholdsPx;
  private final CachingBitmapPool bitmapPool;
  private final Paint paint;
  private final int memClass;
  private final DelayedRunnable updateTilesRunnable;
  private boolean isUpdatingTiles = false;
  private int tileSize;
  private int updateFailuresSinceLastRequest = 0;
  // A pointer to the source bitmap contained within a tile.
  private final Bitmap sourceBitmapsInTiles[] = new Bitmap[VISIBLE_THRESHOLDS.length];
  private final DisplayParams currentDisplayParams = new DisplayParams();
  private float scale;

  private final Map<Tile, TileState> tileStates = Maps.newHashMap();

  // Used by UpdateTask to keep track of what areas are currently covered by boxes.
  private final Region coveredRegion = new Region();

  // Intermediate value needed to compute region covering.
  private final Region tempRegion = new Region();

  TileUpdater(LazyImageView imageView) {
    lazyImageView = imageView;
    paint = new Paint();
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
    bitmapPool = NSDepend.bitmapPool();
    AndroidUtil util = NSDepend.util();
    RectF screenRect = lazyImageView.nativeWidgetHelper.getScreenRect();

    // tileSize is a third of the longer screen side's 2.5th part, clamped to 256..512, then
    // rounded down to a multiple of 16. Example: a 1280 px long side gives 512, and a 900 px side
    // gives 360, which becomes 352.
    tileSize = (int) (Math.max(screenRect.width(), screenRect.height()) / 2.5f);
    tileSize = MathUtil.clamp(tileSize, 256, 512);
    tileSize &= ~0xF; // Intentionally round down to the nearest int evenly divisible by 16.

    screenful = (int) RectUtil.areaOf(screenRect);
    // Example: a 1080x1920 screen is 2,073,600 px, giving a threshold of 2,488,320.
    tileScreenResThresholdPx = (int) (LARGE_BITMAP_THRESHOLD * screenful);
    visibleThresholdsPx = new int[VISIBLE_THRESHOLDS.length];
    invisibleThresholdsPx = new int[INVISIBLE_THRESHOLDS.length];
    for (int i = 0; i < visibleThresholdsPx.length; i++) {
      visibleThresholdsPx[i] = (int) (VISIBLE_THRESHOLDS[i] * screenful);
      invisibleThresholdsPx[i] = (int) (INVISIBLE_THRESHOLDS[i] * screenful);
    }
    memClass = util.getPerApplicationMemoryClass();

    updateTilesRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler(), new Runnable() {
      @Override
      public void run() {
        update();
      }
    });
  }

  public void requestUpdate() {
    // Restores the full budget of 20 failed passes before retries stop.
    updateFailuresSinceLastRequest = 0;
    updateTilesRunnable.postDelayed(UPDATE_TILES_UI_DELAY, 2);
  }

  public boolean isUpdatingTiles() {
    return isUpdatingTiles;
  }

  /**
   * Indices 0, 1, 2 map to sample sizes 1, 2, 4.
   */
  private static int sampleSizeForIndex(int sampleSizeIndex) {
    return 1 << sampleSizeIndex;
  }

  private static boolean closeEnough(float f1, float f2) {
    return Math.abs(f1 - f2) < 0.01f;
  }

  private static boolean closeEnough(RectF r1, RectF r2) {
    return closeEnough(r1.left, r2.left)
        && closeEnough(r1.top, r2.top)
        && closeEnough(r1.right, r2.right)
        && closeEnough(r1.bottom, r2.bottom);
  }

  private static Map.Entry<Tile, TileState> findTile(Map<Tile, TileState> tiles, RectF region) {
    for (Map.Entry<Tile, TileState> e : tiles.entrySet()) {
      if (closeEnough(e.getKey().getRegion(), region)) {
        return e;
      }
    }
    return null;
  }

  private boolean regionContainsRect(Region region, RectF rect) {
    Rect r = TempPool.getRect();
    rect.round(r);
    // We shrink |r| by two pixels on each side.  This helps us get fewer tiles, at
    // the cost of possibly not covering tiny parts of the rectangle with region.
    r.inset(2, 2);
    tempRegion.set(region);
    // REVERSE_DIFFERENCE leaves r minus region in tempRegion and returns whether that is
    // non-empty, so false means r lies entirely inside region. This overwrites tempRegion.
    boolean result = !tempRegion.op(r, Region.Op.REVERSE_DIFFERENCE);
    TempPool.release(r);
    return result;
  }

  /**
   * Iterates through {@code tileStates} and transfers those tiles whose {@link TileState} equal to
   * {@code state} into {@code output}, removing the entries from {@code tileStates}.
   */
  private static void extractTilesWithState(Map<Tile, TileState> tileStates, TileState state,
      Collection<Tile> output) {
    Iterator<Map.Entry<Tile, TileState>> it = tileStates.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<Tile, TileState> next = it.next();
      if (next.getValue() == state) {
        output.add(next.getKey());
        it.remove();
      }
    }
  }

  private int computeTileSizes(List<Tile> tiles) {
    int result = 0;
    for (Tile t : tiles) {
      Bitmap b = t.getBitmap();
      result += b.getWidth() * b.getHeight();
    }
    return result;
  }

  public void update() {
    if (!lazyImageView.isReadyForTileUpdate()) {
      return;
    }
    // Params are recorded before the in-flight check, so a change made while a task runs is still
    // captured. onPostExecute then sees currentDisplayParams.dirty and schedules another pass.
    currentDisplayParams.update(lazyImageView);
    if (isUpdatingTiles) {
      return;
    }

    isUpdatingTiles = true;

    // && binds tighter than ||, so this reads (visible and no tiles yet) or (bitmap smaller than a
    // quarter screenful).
    boolean uninterrupted =
        lazyImageView.getVisibility() == View.VISIBLE && lazyImageView.getTiles().size() == 0
            || (lazyImageView.getBitmapInfo().getNumPixels() < SMALL_BITMAP_THRESHOLD * screenful);
    // Example: a swipe distance of 0.35 gives priority 350.
    long priority = (long) (1000f * currentDisplayParams.swipeDistance);

    if (uninterrupted) {
      // We are filling in the first tiles, so won't interrupt them.
      uninterruptedQueue.addTask(new UpdateTask(Queue.PRIORITY_UNINTERRUPTED, priority));
    } else {
      interruptedQueue.addTask(new UpdateTask(Queue.DECODE_BITMAP, priority));
    }
  }

  enum TileState {
    ORIGINAL, // These tiles are currently set on the view.
    RELEASE, // These tiles are to be released.
    STOLEN, // These existing tiles are being kept.
    NEW, // These tiles are newly allocated.
  }

  // Encapsulates a way to update the tiles in the background.
  // Its onPreExecute method is called from the constructor.
  class UpdateTask extends Task<Object> {
    private final DisplayParams displayParams = new DisplayParams();
    /**
     * Field initializers run before the constructor body, so this clone keeps the previous
     * update's source bitmaps before onPreExecute clears sourceBitmapsInTiles.
     */
    private final Bitmap sourceBitmaps[] = sourceBitmapsInTiles.clone();
    private final RectF scaledImageArea = new RectF();
    private boolean allocationFailure;
    private boolean finishedCovering;
    private int allocationCount; // The number of tiles allocated.
    /** The size of the tiles before the update. */
    private int tileSizeBefore;
    private int tileSizeAfter;
    private ImageInfo sourceBitmapInfo;
    private Bitmap.Config tileConfig;

    public UpdateTask(Executor executor, long priority) {
      super(executor, priority);
      // Runs on the caller's thread before the task is queued.
      onPreExecute();
    }

    /**
     * Retrieves a source bitmap.
     *
     * @param sampleSizeIndex the index of the sample size to retrieve. A sample size {@code k} is
     *        derived from the index by {@code k := 1 << sampleSizeIndex}.
     * @param purgeable passed on to {@link LazyImageView#getBitmap}.
     * @return the bitmap that is retrieved, or null if it couldn't be retrieved.
     */
    private Bitmap getSourceBitmap(int sampleSizeIndex, boolean purgeable) {
      Bitmap result = sourceBitmaps[sampleSizeIndex];
      try {
        if (result == null) {
          result = lazyImageView.getBitmap(sampleSizeForIndex(sampleSizeIndex), purgeable);
          // Cache the result if non-null is returned.
          if (result != null) {
            sourceBitmaps[sampleSizeIndex] = result;
          } else {
            LOGD.w("Couldn't retrieve page image bitmap.");
            allocationFailure = true;
          }
        }
      } catch (LazyImageView.WouldCauseJankException e) {
        // Not an error path.
      }
      return result;
    }

    private Tile getDrawnTileForRegion(RectF region, boolean forceAlloc) {
      Map.Entry<Tile, TileState> e = findTile(tileStates, region);
      // If found, it means that an old tile has been found for this region.
      // Retain it by marking ORIGINAL or RELEASE tiles as STOLEN.
      Tile result = null;
      if (e != null) {
        result = e.getKey();
        TileState oldState = e.getValue();
        if (oldState == TileState.ORIGINAL || oldState == TileState.RELEASE) {
          e.setValue(TileState.STOLEN);
        }
      } else {
        // If not found, we allocate a new tile out of the source bitmap.
        if (!forceAlloc && allocationCount >= ALLOCATION_LIMIT) {
          return result;
        }
        Bitmap srcBitmap = getSourceBitmap(0, true);
        if (srcBitmap == null) {
          return result; // Failed retrieving source bitmap.
        }
        Bitmap newTile = null;
        try {
          newTile = bitmapPool.getPoolBitmap(tileSize, tileSize, tileConfig, true);
        } catch (Exception ex) {
          LOGD.w(ex, "tile alloc failed");
        }
        if (newTile == null) {
          allocationFailure = true;
          return result; // Failed allocating bitmap.
        }
        // The bitmap is cleared to 0 before the source is drawn into it.
        newTile.eraseColor(0);
        result = new Tile(region, newTile);

        // Draw the tile right away so that the UI thread can draw it immediately.
        Canvas canvas = result.getCanvas();
        canvas.drawBitmap(srcBitmap, null, scaledImageArea, paint);
        result.setZDepth(result.getDensity());
        allocationCount++;
        tileStates.put(result, TileState.NEW);
      }
      return result;
    }

    /**
     * Adds boxes to all areas of {@code viewingRect} not already contained in covered for current
     * tile resolution.
     *
     * @param viewingRect the area of the screen to cover
     * @param targetScale the minimum scale to require
     * @param covered the region that is currently covered and may be expanded
     * @param ignoreAllocationLimit if set to true, allocation limit will be ignored when requesting
     *        tiles.
     * @return true if the area has been completely covered at the requested resolution.
     */
    private boolean tileRect(RectF viewingRect, float targetScale, Region covered,
        boolean ignoreAllocationLimit) {
      RectF physicalArea = displayParams.contentArea;
      if (RectUtil.isEmpty(viewingRect) || RectUtil.isEmpty(physicalArea)) {
        return true;
      }

      float boundingWidth;
      float boundingHeight;
      float stride;
      float extraPadding;
      // At full scale each cell is tileSize content units wide and the step is 2 less, so
      // neighbours overlap by 2. Example: tileSize 512 at scale 2 gives cells of 256 with step
      // 254.
      if (targetScale >= scale) {
        boundingWidth = tileSize / scale;
        boundingHeight = tileSize / scale;
        stride = boundingWidth - 2;
        extraPadding = boundingHeight - 2;
      } else {
        // Otherwise the content is split evenly. Example: width 1000 with req 400 gives 3 columns,
        // a step of 333.3 and cells of 335.3.
        float req = tileSize / targetScale;
        int xCount = (int) Math.ceil(physicalArea.width() / req);
        int yCount = (int) Math.ceil(physicalArea.height() / req);
        stride = physicalArea.width() / xCount;
        extraPadding = physicalArea.height() / yCount;
        boundingWidth = stride + 2;
        boundingHeight = extraPadding + 2;
      }

      RectF tileLocation = TempPool.getRectF();
      RectF tileElt = TempPool.getRectF();
      Rect tmpRect = TempPool.getRect();

      // Walk a grid of tiles over the content area, drawing those not yet covered.
      boolean result = true;
      outer:
      for (float y = 0; y < physicalArea.height() - 0.5f; y += extraPadding) {
        for (float x = 0; x < physicalArea.width() - 0.5f; x += stride) {
          tileLocation.set(x, y, x + boundingWidth, y + boundingHeight);
          tileLocation.offset(physicalArea.left, physicalArea.top);
          tileElt.set(tileLocation);
          RectUtil.intersectWith(tileElt, viewingRect);
          if (!regionContainsRect(covered, tileElt)) {
            // The whole grid cell is requested, not just its visible part, and covered grows by
            // that cell rounded outward.
            if (getDrawnTileForRegion(tileLocation, ignoreAllocationLimit) == null) {
              result = false; // Can happen during OOM.
              // Leaves finishedCovering false, which makes onPostExecute post a retry.
              break outer;
            }
            tileLocation.roundOut(tmpRect);
            covered.union(tmpRect);
          }
        }
      }

      TempPool.release(tileLocation);
      TempPool.release(tileElt);
      TempPool.release(tmpRect);
      return result;
    }

    private boolean tileWithSource(Region covered, int sampleSizeIndex) {
      // Nothing is decoded when the content is already covered.
      if (regionContainsRect(covered, displayParams.contentArea)) {
        return true;
      }
      Bitmap srcBitmap = getSourceBitmap(sampleSizeIndex, false);
      if (srcBitmap == null) {
        return false;
      }

      // Store the bitmap as a tile for later drawing
      sourceBitmapsInTiles[sampleSizeIndex] = srcBitmap;
      // Releasing this tile must leave its bitmap alone. Source bitmaps go back only through
      // lazyImageView.releaseBitmap in onPostExecute.
      Tile result = new Tile(scaledImageArea, srcBitmap) {
        @Override
        public void release(BitmapPool bitmapPool) {
          // Never free source bitmap yet.
        }
      };
      tileStates.put(result, TileState.NEW);

      // Update covered region
      Rect tmpRect = TempPool.getRect();
      displayParams.contentArea.roundOut(tmpRect);
      covered.union(tmpRect);
      TempPool.release(tmpRect);

      return true;
    }

    public void onPreExecute() {
      tileStates.clear();
      for (Tile t : lazyImageView.getTiles()) {
        tileStates.put(t, TileState.ORIGINAL);
      }
      Arrays.fill(sourceBitmapsInTiles, null);
      tileSizeBefore = computeTileSizes(lazyImageView.getTiles());
    }

    @Override
    public ListenableFuture<Object> call() throws Exception {
      TraceCompat.beginSection("LIV-update");
      try {
        // onPostExecute is posted from finally, so isUpdatingTiles is reset even if the background
        // work throws. Otherwise update() would return early from then on.
        doInBackgroundInternal();
      } finally {
        TraceCompat.endSection();
        AsyncUtil.mainThreadHandler().post(new Runnable() {
          @Override
          public void run() {
            onPostExecute();
          }
        });
      }
      return Futures.immediateFuture(null);
    }

    protected void doInBackgroundInternal() {
      sourceBitmapInfo = lazyImageView.getBitmapInfo();
      // The task reads this local snapshot, not the shared params.
      currentDisplayParams.copyAndClean(displayParams);
      if (displayParams.destroyed) {
        return;
      }

      // Compute the source rect
      scale = MatrixUtil.getMatrixScale(displayParams.globalTransform);
      scaledImageArea.set(displayParams.contentArea);
      // Add a slight pad around the image to account for alignment errors
      // (makes sure we cover every drawn pixel)
      scaledImageArea.inset(-0.5f, -0.5f);

      tileConfig = Bitmap.Config.ARGB_8888;
      // RGB_565 takes 2 bytes per pixel against 4, so a 512x512 tile needs 512 KB instead of 1 MB.
      // It is used only for images without alpha when the memory class is under 64.
      if (!sourceBitmapInfo.hasAlpha && memClass < 64) {
        tileConfig = Bitmap.Config.RGB_565;
      }
      // Make sure that we are fully covered when we are done.
      coveredRegion.setEmpty();
      finishedCovering = true;
      int drawnSize = LazyImageView.drawnSizePx.get();
      // Check that the visible region is large enough to update the high-resolution bitmap.
      RectF viewingRect = displayParams.visibleArea;
      // The visible area's shorter side must exceed 5 screen pixels.
      if ((float) Math.min(viewingRect.width(), viewingRect.height()) * scale > MIN_SIZE_FOR_HIGH_RES) {
        int drawnSizeThreshold =
            displayParams.visible ? visibleThresholdsPx[0] : invisibleThresholdsPx[0];
        // drawnSizePx is a static counter shared by all LazyImageViews, so this compares total
        // drawn pixels against 8 screenfuls (visible) or 3 (invisible).
        if (drawnSize < drawnSizeThreshold) {
          // Check whether this image is short enough to draw directly to screen, with antialiasing
          // enabled, without destroying our frame rate. If not, tile it separately.
          if (sourceBitmapInfo.isTooLargeForTexture()
              || (sourceBitmapInfo.getNumPixels() > tileScreenResThresholdPx
              // Draw alpha bitmaps through tileWithSource since it's slightly faster.
              && !sourceBitmapInfo.hasAlpha)) {
            finishedCovering &= tileRect(viewingRect, scale, coveredRegion, false);
          } else {
            finishedCovering &= tileWithSource(coveredRegion, 0);
          }
          RectF tileIntersection = TempPool.getRectF();
          for (Map.Entry<Tile, TileState> e : tileStates.entrySet()) {
            // Originals whose visible part is already covered are released.
            if (e.getValue() == TileState.ORIGINAL) {
              // Release original tiles whose visible part is already covered.
              tileIntersection.set(e.getKey().getRegion());
              RectUtil.intersectWith(tileIntersection, viewingRect);
              if (regionContainsRect(coveredRegion, tileIntersection)) {
                e.setValue(TileState.RELEASE);
              }
            }
          }
          TempPool.release(tileIntersection);
        }
      }

      // Add more tiles if swiping is slow enough and size below thresholds.
      if (displayParams.swipeDistance < SWIPE_DISTANCE_RADIUS) {
        // Level 0 was handled above. Level i decodes at sample size 1 << i and is loaded only
        // while coverage is still incomplete.
        for (int i = 1; i < visibleThresholdsPx.length; i++) {
          int drawnSizeThreshold =
              displayParams.visible ? visibleThresholdsPx[i] : invisibleThresholdsPx[i];
          if (drawnSize < drawnSizeThreshold) {
            finishedCovering &= tileWithSource(coveredRegion, i);
            if (finishedCovering) {
              break; // We finished covering.  Stop subdividing.
            }
          }
        }
      }

      // Release any leftover original tiles that are not used anymore.
      for (Map.Entry<Tile, TileState> e : tileStates.entrySet()) {
        if (e.getValue() == TileState.ORIGINAL) {
          boolean retainTile = false;

          // Without full coverage every remaining original is kept as STOLEN, so nothing on screen
          // vanishes. Otherwise all of them are released.
          if (!finishedCovering) {
            // we don't have enough viable alternatives, we need to keep this tile.
            retainTile = true;
          }

          e.setValue(
              retainTile ? TileState.STOLEN
                  : TileState.RELEASE);

          if (retainTile) {
            // Look to check if a stolen tile is backed by a source bitmap.
            Bitmap bitmap = e.getKey().getBitmap();
            // onPreExecute cleared sourceBitmapsInTiles, so a retained tile backed by a source
            // bitmap must be re-marked here. If it is not, onPostExecute hands that bitmap back
            // while it is still drawn.
            for (int i = 0; i < sourceBitmaps.length; i++) {
              if (bitmap == sourceBitmaps[i]) {
                sourceBitmapsInTiles[i] = bitmap;
                break;
              }
            }
          }
        }
      }
    }


    /**
     * Releases all tiles included in the given collection and clears that collection.
     */
    private void releaseTiles(Collection<Tile> tilesToRelease) {
      for (Tile t : tilesToRelease) {
        t.release(bitmapPool);
      }
      tilesToRelease.clear();
    }

    protected void onPostExecute() {
      // Cleared first, so the next update() can queue a task even when this pass reschedules.
      isUpdatingTiles = false;
      if (allocationFailure) {
        updateFailuresSinceLastRequest++;
      }
      // Transitively add tiles in the STOLEN or NEW map to the output set.
      List<Tile> tilesToRelease = Lists.newArrayList();
      if (!lazyImageView.isDestroyed()) {
        // Release any source bitmaps that did not end up in tiles.
        for (int i = 0; i < sourceBitmaps.length; i++) {
          if (sourceBitmaps[i] != null && sourceBitmapsInTiles[i] == null) {
            lazyImageView.releaseBitmap(sourceBitmaps[i], sampleSizeForIndex(i));
          }
        }
        Arrays.fill(sourceBitmaps, null);
        // Released tiles are freed first; the list is then reused to collect the NEW and STOLEN
        // tiles given to the view.
        extractTilesWithState(tileStates, TileState.RELEASE, tilesToRelease);
        releaseTiles(tilesToRelease);
        tilesToRelease.clear();

        extractTilesWithState(tileStates, TileState.NEW, tilesToRelease);
        extractTilesWithState(tileStates, TileState.STOLEN, tilesToRelease);
        tileSizeAfter = computeTileSizes(tilesToRelease);
        lazyImageView.setTiles(tilesToRelease);
        // Every entry must have left ORIGINAL by now; any leftover fails this check.
        Preconditions.checkState(tileStates.isEmpty());
        // If the amount drawn has changed or we haven't covered the whole visible rect, keep trying.
        if (currentDisplayParams.dirty || (!finishedCovering
            && updateFailuresSinceLastRequest < UPDATE_RETRY_LIMIT)) {
          updateTilesRunnable.postDelayed(UPDATE_TILES_DELAY, 1);
        }
      } else {
        // The destroyed view gets no tiles. All source bitmaps and tracked tiles are returned, and
        // tileSizeAfter of 0 removes this view's pixels from the shared count.
        for (int i = 0; i < sourceBitmaps.length; i++) {
          Bitmap bitmap = sourceBitmaps[i];
          if (bitmap != null) {
            lazyImageView.releaseBitmap(bitmap, sampleSizeForIndex(i));
          }
        }
        Arrays.fill(sourceBitmaps, null);
        Arrays.fill(sourceBitmapsInTiles, null);
        releaseTiles(tileStates.keySet());
        tileStates.clear();
        tileSizeAfter = 0;
        lazyImageView.setTiles(ImmutableSet.<Tile>of());
      }
      tilesToRelease.clear();

      // Example: going from two 512x512 tiles to three adds 262,144 to the shared count.
      LazyImageView.drawnSizePx.addAndGet(tileSizeAfter - tileSizeBefore);
    }
  }

}
