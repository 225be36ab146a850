package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

final class TileUpdater$UpdateTask$2 implements Runnable {
  final TileUpdater$UpdateTask updateTask;

  @Override
  public final void run() {
    TileUpdater$UpdateTask updateTask = this.updateTask;
    TileUpdater tileUpdater = updateTask.tileUpdater;
    // Cleared first so the next update() can start a new task.
    tileUpdater.isUpdatingTiles = false;
    if (updateTask.allocationFailure) {
      tileUpdater.updateFailuresSinceLastRequest++;
    }

    LazyImageView lazyImageView = tileUpdater.lazyImageView;
    List<Tile> sorted = Lists.newArrayList();
    if (!lazyImageView.isDestroyed()) {
      // Release the source bitmaps that no tile draws from.
      for (int i = 0; i < updateTask.sourceBitmaps.length; i++) {
        Bitmap bitmap = updateTask.sourceBitmaps[i];
        if (bitmap != null) {
          Bitmap flaggedBitmap = updateTask.tileUpdater.sourceBitmapsInTiles[i];
          // A bitmap this pass did not record in sourceBitmapsInTiles is drawn by no tile, so it
          // goes back to the view.
          if (flaggedBitmap != bitmap) {
            updateTask.tileUpdater.lazyImageView.releaseBitmap(bitmap, TileUpdater.sampleSizeForIndex(i));
          }
        }
      }
      Arrays.fill(updateTask.sourceBitmaps, null);

      // Return the tiles marked for release to the pool.
      TileUpdater.extractTilesWithState(updateTask.tileUpdater.tileStates, TileUpdater$TileState.RELEASE, sorted);
      updateTask.releaseTiles(sorted);
      sorted.clear();

      // Show the new and stolen tiles.
      TileUpdater.extractTilesWithState(updateTask.tileUpdater.tileStates, TileUpdater$TileState.NEW, sorted);
      TileUpdater.extractTilesWithState(updateTask.tileUpdater.tileStates, TileUpdater$TileState.STOLEN, sorted);
      updateTask.tileSizeAfter = TileUpdater.computeTileSizes(sorted);
      updateTask.tileUpdater.lazyImageView.setTiles(sorted);
      Preconditions.checkState(updateTask.tileUpdater.tileStates.isEmpty());

      // If the settings have changed again, or our work isn't done yet, kick off another run.
      if (updateTask.tileUpdater.currentDisplayParams.dirty
          || !updateTask.finishedCovering
             && updateTask.tileUpdater.updateFailuresSinceLastRequest < 20) {
        // Schedule a brief delay before the next update.
        updateTask.tileUpdater.updateTilesRunnable.postDelayed$ar$ds(20, 1);
      }
    } else {
      // The view is gone, so every bitmap and tile this pass holds is released.
      for (int i = 0; i < updateTask.sourceBitmaps.length; i++) {
        Bitmap bitmap = updateTask.sourceBitmaps[i];
        if (bitmap != null) {
          int sampleSize = TileUpdater.sampleSizeForIndex(i);
          updateTask.tileUpdater.lazyImageView.releaseBitmap(bitmap, sampleSize);
        }
      }
      Arrays.fill(updateTask.sourceBitmaps, null);

      // Clean the source bitmaps in LIV.
      Arrays.fill(updateTask.tileUpdater.sourceBitmapsInTiles, null);

      // Release the tiles.
      updateTask.releaseTiles(updateTask.tileUpdater.tileStates.keySet());

      // Clean tileStates.
      updateTask.tileUpdater.tileStates.clear();

      // Clean tiles in LIV.
      updateTask.tileSizeAfter = 0;
      updateTask.tileUpdater.lazyImageView.setTiles(ImmutableSet.<Tile>of());
    }
    sorted.clear();
    // Keeps the global drawn-pixel total in step: adds this pass's shown pixels and removes those
    // counted when the task was built.
    LazyImageView.drawnSizePx.addAndGet(updateTask.tileSizeAfter - updateTask.tileSizeBefore);
  }

  public TileUpdater$UpdateTask$2(TileUpdater$UpdateTask updateTask) {
    this.updateTask = updateTask;
  }
}
