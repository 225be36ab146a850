/*
 * Reacts to changes in the adapter's data by rebuilding the manager's position to behavior cache.
 * It then runs the same selection pass as the delayed runnable and the scroll listener. Positions
 * may have shifted, so the pass works from the fresh cache and may start a different item or pause
 * everything.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataView;
import android.support.v7.widget.RecyclerView$LayoutManager;

final class AutoplayPlaybackManager$2 extends DataObserver {
  private final AutoplayPlaybackManager autoplayPlaybackManager;

  @Override
  public final void onDataChanged(DataChange change) {
    final AutoplayPlaybackManager autoplayPlaybackManager1 = autoplayPlaybackManager;

    // Update cache of position to playback behavior flags.
    autoplayPlaybackManager1.positionToPlaybackMap =
        AutoplayPlaybackManager.positionToPlaybackMap(autoplayPlaybackManager1.adapter);
    AutoplayPlaybackManager.videoSourceToPositionsMap(autoplayPlaybackManager1.adapter);

    final RecyclerView recyclerView1 = autoplayPlaybackManager1.recyclerView;
    // Checks that this runs on the main thread, since the pass reads and changes views.
    AsyncUtil.checkMainThread();
    if (autoplayPlaybackManager1.allowAutoPlayback()) {
      // Find the first child with a playback behavior that is not cut off.
      int n = -1;
      if (autoplayPlaybackManager1.positionToPlaybackMap != null
          && autoplayPlaybackManager1.positionToPlaybackMap.size() != 0) {
        final RecyclerView$LayoutManager layoutManager = recyclerView1.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        for (int m = 0; m < childCount; m++) {
          View v = layoutManager.getChildAt(m);
          int position = recyclerView1.getChildAdapterPosition(v);
          // A 0 result means no behavior, which includes children whose adapter position is -1.
          if (autoplayPlaybackManager1.positionToPlaybackMap.get(position) != 0) {
            ViewGroup parent1 = (ViewGroup) v.getParent();
            AutoplayPlaybackManager$CustomBoundsProvider boundsProvider = null;

            // Custom bounds come only from a DataView's data.
            if (v instanceof DataView) {
              boundsProvider = (AutoplayPlaybackManager$CustomBoundsProvider) ((DataView) v).getData()
                  .get(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER);
            }

            // k is true when the child is not cut off, the inverse of the flag in the other
            // passes; an accepted child ends the scan.
            boolean k;
            if (layoutManager.canScrollHorizontally()) {
              k = !AutoplayPlaybackManager.isCutOff(v.getLeft(), v.getRight(), v
                  .getWidth(), parent1.getWidth(), boundsProvider);
            } else {
              k = !AutoplayPlaybackManager.isCutOff(v.getTop(), v.getBottom(), v
                  .getHeight(), parent1.getHeight(), boundsProvider);
            }

            if (k) {
              n = position;
              break;
            }
          }
        }
      }

      boolean id1 = false;
      if (n != -1 && autoplayPlaybackManager1.allowAutoPlayback()) {
        int behavior = autoplayPlaybackManager1.positionToPlaybackMap.get(n);
        // Behaviors 2 and 3 play only if playbackAllowedProvider is null or returns true; 4 always
        // plays; 1 never starts playback here.
        if (behavior == 2 || behavior == 3) {
          id1 = autoplayPlaybackManager1.playbackAllowedProvider == null
              || autoplayPlaybackManager1.playbackAllowedProvider.get().booleanValue();
        } else {
          id1 = behavior == 4;
        }
      }
      if (id1) {
        autoplayPlaybackManager1.resumePlayback(recyclerView1, n);
      } else if (n == -1) {
        autoplayPlaybackManager1.currentPlaybackItemPosition = -1;
        autoplayPlaybackManager1.pauseAllPlayback();
      }
    }
  }

  AutoplayPlaybackManager$2(AutoplayPlaybackManager autoplayPlaybackManager) {
    this.autoplayPlaybackManager = autoplayPlaybackManager;
  }
}
