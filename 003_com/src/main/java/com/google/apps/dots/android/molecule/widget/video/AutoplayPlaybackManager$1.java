/*
 * Runs one delayed autoplay selection pass for AutoplayPlaybackManager on the main thread after
 * onVisibilityChanged posts it. The pass picks the first attached child, in layout manager order,
 * that has a playback behavior and is not cut off. It then plays that child or, when no child
 * qualifies, pauses all playback.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.DataView;
import android.support.v7.widget.RecyclerView$LayoutManager;

final class AutoplayPlaybackManager$1 implements Runnable {
    private final AutoplayPlaybackManager autoplayPlaybackManager;

    @Override
    public final void run() {
        AutoplayPlaybackManager manager = autoplayPlaybackManager;
        RecyclerView recyclerView = manager.recyclerView;
        AsyncUtil.checkMainThread();
        // Nothing is done, neither play nor pause, while autoplay is not allowed.
        if (manager.allowAutoPlayback()) {
            // Find the first child with a playback behavior that is not cut off.
            int position = -1;
            // An empty or missing behavior cache leaves position at -1, which leads to pausing
            // everything below.
            if (manager.positionToPlaybackMap != null && manager.positionToPlaybackMap.size() != 0) {
                RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layoutManager.getChildAt(i);
                    int childPosition = recyclerView.getChildAdapterPosition(child);
                    // Missing keys read as 0, so children without a behavior, and children whose
                    // adapter position is -1, are skipped.
                    if (manager.positionToPlaybackMap.get(childPosition) != 0) {
                        ViewGroup parent = (ViewGroup) child.getParent();
                        AutoplayPlaybackManager$CustomBoundsProvider boundsProvider = null;
                        // Only DataView children can carry a custom bounds provider; other views
                        // get isCutOff's defaults.
                        if (child instanceof DataView) {
                            boundsProvider = (AutoplayPlaybackManager$CustomBoundsProvider) ((DataView) child)
                                    .getData().get(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER);
                        }
                        boolean cutOff;
                        // Measure along the axis the layout manager scrolls on, against the
                        // parent's size on that axis.
                        if (layoutManager.canScrollHorizontally()) {
                            cutOff = AutoplayPlaybackManager.isCutOff(child.getLeft(), child.getRight(),
                                    child.getWidth(), parent.getWidth(), boundsProvider);
                        } else {
                            cutOff = AutoplayPlaybackManager.isCutOff(child.getTop(), child.getBottom(),
                                    child.getHeight(), parent.getHeight(), boundsProvider);
                        }
                        if (!cutOff) {
                            position = childPosition;
                            break;
                        }
                    }
                }
            }

            boolean shouldPlay = false;
            if (position != -1 && manager.allowAutoPlayback()) {
                int behavior = manager.positionToPlaybackMap.get(position);
                // Behaviors 2 and 3 also need playbackAllowedProvider to agree; 4 plays
                // unconditionally, and 1 never starts playback here.
                if (behavior == 2 || behavior == 3) {
                    shouldPlay = manager.playbackAllowedProvider == null
                            || manager.playbackAllowedProvider.get().booleanValue();
                } else {
                    shouldPlay = behavior == 4;
                }
            }

            if (shouldPlay) {
                manager.resumePlayback(recyclerView, position);
            } else if (position == -1) {
                manager.currentPlaybackItemPosition = -1;
                manager.pauseAllPlayback();
            }
        }
    }

    AutoplayPlaybackManager$1(AutoplayPlaybackManager manager) {
        this.autoplayPlaybackManager = manager;
    }
}
