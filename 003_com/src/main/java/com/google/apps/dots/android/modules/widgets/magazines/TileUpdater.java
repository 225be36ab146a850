package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda4;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.TempPool;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages the tiling representation of a LazyImageView.
 */
public final class TileUpdater {
  static final Logd LOGD = Logd.get(TileUpdater.class);

  /**
   * Means to prevent ourselves from running too many background tasks.
   */
  private static final TaskQueue uninterruptedQueue = new TaskQueue(2);
  /**
   * update() puts a task on the uninterrupted queue when the view is visible with no tiles yet, or
   * when the image is under a quarter of a screenful; every other update goes on the interrupted
   * queue.
   */
  private static final TaskQueue interruptedQueue = new TaskQueue(2);

  /**
   * Drawn-pixel budgets for each sample-size level, in screenfuls, while the view is visible or
   * invisible.
   */
  public static final float[] VISIBLE_THRESHOLDS = {8f, 12f, 20f};
  /**
   * Indexed by level i, whose sample size is 1 << i. Budgets grow with the level, so a coarser
   * level can still be drawn after a finer one has run out of budget.
   */
  public static final float[] INVISIBLE_THRESHOLDS = {3f, 5f, 7f};

  /**
   * Scale of the global transform, set by each UpdateTask.
   */
  public float scale;

  public final LazyImageView lazyImageView;

  public final BitmapPool bitmapPool;

  public final Paint paint;

  /**
   * Source bitmaps, one per sample-size level, that tiles currently draw from. These are
   * remembered between different UpdateTasks.
   */
  public final Bitmap[] sourceBitmapsInTiles = new Bitmap[VISIBLE_THRESHOLDS.length];

  /**
   * All the relevant state about where we are currently displaying this widget.
   * Synchronized on its lock.
   */
  public final DisplayParams currentDisplayParams = new DisplayParams();

  /**
   * A map that records all the states of all the Tiles of the image.
   */
  public final Map<Tile, TileUpdater$TileState> tileStates = Maps.newHashMap();

  /**
   * The edge length of a tile bitmap.
   */
  public int tileSize;

  /**
   * Area of the screen, in pixels.
   */
  private final int screenful;

  /**
   * Source images with at most this many pixels are drawn whole instead of being tiled.
   */
  public final int tileScreenResThresholdPx;

  /**
   * {@link #VISIBLE_THRESHOLDS} and {@link #INVISIBLE_THRESHOLDS} converted to pixels.
   */
  public final int[] visibleThresholdsPx;
  public final int[] invisibleThresholdsPx;

  /**
   * Per-application memory class; low values make opaque tiles use RGB_565.
   */
  public final int memClass;

  public final Region coveredRegion;
  private final Region tempRegion;

  public final DelayedRunnable updateTilesRunnable;

  /**
   * Whether an UpdateTask is queued or running.
   */
  public boolean isUpdatingTiles = false;

  /**
   * How many updates hit an allocation failure since the last {@link #requestUpdate()}. Further
   * automatic retries stop once this reaches 20.
   */
  public int updateFailuresSinceLastRequest = 0;

  public TileUpdater(LazyImageView lazyImageView, BitmapPool bitmapPool) {
    coveredRegion = new Region();
    tempRegion = new Region();
    this.lazyImageView = lazyImageView;
    this.bitmapPool = bitmapPool;
    paint = new Paint();
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);

    RectF screenRect = lazyImageView.nativeWidgetHelper.screenRect;
    // Example: a 700px longer side gives 280, which rounds down to 272; a 1920px side gives 768,
    // which clamps to 512.
    tileSize = (int) (Math.max(screenRect.width(), screenRect.height()) / 2.5f);
    // Clamp to 256-512 and round down to a multiple of 16.
    tileSize = MathUtil.clamp(tileSize, 256, 512) & ~0xf;
    screenful = (int) RectUtil.areaOf(screenRect);
    // Example: a 1080x1920 screen is 2,073,600 px, so sources up to 2,488,320 px are drawn whole.
    tileScreenResThresholdPx = (int) (screenful * 1.2f);

    visibleThresholdsPx = new int[VISIBLE_THRESHOLDS.length];
    invisibleThresholdsPx = new int[INVISIBLE_THRESHOLDS.length];
    for (int i = 0; i < VISIBLE_THRESHOLDS.length; i++) {
      // Example: on a 1080x1920 screen, visible level 0 allows 16,588,800 drawn pixels.
      visibleThresholdsPx[i] = (int) (VISIBLE_THRESHOLDS[i] * screenful);
      invisibleThresholdsPx[i] = (int) (INVISIBLE_THRESHOLDS[i] * screenful);
    }
    memClass = NSInject.get(MemoryUtil.class).getPerApplicationMemoryClass();
    updateTilesRunnable = new DelayedRunnable(AsyncUtil$$ExternalSyntheticLambda4.INSTANCE,
        new TileUpdater$1(this));
  }

  public final void requestUpdate() {
    // Reset the failure backoff and schedule an update soon.
    updateFailuresSinceLastRequest = 0;
    updateTilesRunnable.postDelayed$ar$ds(50, 3);
  }


  /**
   * Snapshot the current display state and, if no update is in flight, schedule an update of the
   * tiles off the UI thread.
   */
  public final void update() {
    if (!lazyImageView.isReadyForTileUpdate()) {
      return;
    }

    DisplayParams displayParams = currentDisplayParams;
    // Set before the snapshot so that a pass already running sees the change when it completes and
    // schedules another one, even though this call starts none.
    displayParams.dirty = true;

    // The transform and visible rect go into temp fields outside the lock. Only the copies into
    // the shared fields below happen under it, because UpdateTask.call reads them on another
    // thread.
    NativeWidgetHelper.getGlobalTransform(lazyImageView, displayParams.tempMatrix);
    float swipeDistance = lazyImageView.nativeWidgetHelper.getSwipeDistanceToScreen(
            displayParams.tempMatrix);
    ViewParent parent = lazyImageView.getParent();
    lazyImageView.getContentArea().roundOut(displayParams.tempRect);
    boolean visibleIfAtAll = parent != null && parent.getChildVisibleRect(lazyImageView,
        displayParams.tempRect, null);

    synchronized (displayParams.lock) {
      displayParams.visible = lazyImageView.getVisibility() == View.VISIBLE;
      displayParams.destroyed = lazyImageView.isDestroyed();
      displayParams.globalTransform.set(displayParams.tempMatrix);
      displayParams.contentArea.set(lazyImageView.getContentArea());
      displayParams.swipeDistance = swipeDistance;
      if (visibleIfAtAll) {
        // Maps the on-screen visible rect back into content coordinates through the inverted
        // transform, then clips it to the content area.
        displayParams.globalTransform.invert(displayParams.tempMatrix);
        displayParams.visibleArea.set(displayParams.tempRect);
        displayParams.tempMatrix.mapRect(displayParams.visibleArea);
        RectUtil.intersectWith(displayParams.visibleArea, displayParams.contentArea);
      } else {
        // An empty visible area fails the minimum-size test in the update pass, so no level-0
        // tiles are made.
        displayParams.visibleArea.setEmpty();
      }
    }

    // Only one update is in flight at a time. The completion runnable clears the flag; until then,
    // calls only refresh the snapshot.
    if (!isUpdatingTiles) {
      isUpdatingTiles = true;

      // Start a task in the background, delayed in proportion to the swipe distance to the screen.
      boolean uninterrupted =
          (lazyImageView.getVisibility() == View.VISIBLE && lazyImageView.getTiles().isEmpty())
              || lazyImageView.getBitmapInfo().numPixels() < screenful * 0.25f;
      // Example: a swipe distance of 0.5 delays the task by 500 ms.
      long delay = (long) (currentDisplayParams.swipeDistance * 1000f);
      if (uninterrupted) {
        uninterruptedQueue.addTask(new TileUpdater$UpdateTask(this, Queues.cpu(), delay));
      } else {
        interruptedQueue.addTask(new TileUpdater$UpdateTask(this, Queues.cpu(), delay));
      }
    }
  }

  public static int sampleSizeForIndex(int i) {
    // Level 0 gives 1, level 1 gives 2, level 2 gives 4.
    return 1 << i;
  }

  /**
   * A tiny function that will consider two coordinates within a hundredth to be close enough.
   */
  public static boolean closeEnough(float a, float b) {
    return Math.abs(a - b) < 0.01f;
  }

  public static final int computeTileSizes(List<Tile> source) {
    int s = 0;
    for (Tile t : source) {
      // Counts pixels, not bytes, which is the same unit as the drawn-pixel budgets.
      s += t.bitmap.getWidth() * t.bitmap.getHeight();
    }
    return s;
  }

  public static void extractTilesWithState(Map<Tile, TileUpdater$TileState> map,
                                           TileUpdater$TileState state,
                                           Collection<Tile> results) {
    Iterator<Map.Entry<Tile, TileUpdater$TileState>> iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Tile, TileUpdater$TileState> entry = iterator.next();
      if (entry.getValue() == state) {
        results.add(entry.getKey());
        // Matched entries leave the map, so extracting every state in use empties it.
        iterator.remove();
      }
    }
  }

  /**
   * Whether the region covers the rectangle, ignoring a 2px margin at its edges.
   */
  public final boolean regionContainsRect(Region region, RectF rectF) {
    boolean containsRect;
    Rect rect = TempPool.getRect();
    rectF.round(rect);
    // A side of 4 px or less insets to empty, and such a rect always counts as covered.
    rect.inset(2, 2);
    tempRegion.set(region);
    // REVERSE_DIFFERENCE leaves the part of rect outside the region, and op returns whether that
    // part is non-empty. Working on the tempRegion copy leaves the caller's region unchanged.
    containsRect = !tempRegion.op(rect, Region.Op.REVERSE_DIFFERENCE);
    TempPool.release(rect);
    return containsRect;
  }
}
