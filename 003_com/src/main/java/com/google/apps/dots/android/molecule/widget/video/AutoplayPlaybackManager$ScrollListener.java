/*
 * Triggers the manager's autoplay selection pass from scroll events, but only when scrolling has
 * come to rest or the RecyclerView reports a zero-distance scroll. Both callbacks run the same
 * pass. It finds the first attached child with a playback behavior that fits within the parent
 * along the scroll axis, then plays it through resumePlayback or, if there is none, pauses all
 * playback. It reads and writes the manager's public cache, provider and current position
 * directly.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.DataView;
import android.support.v7.widget.RecyclerView$LayoutManager;

import android.support.v7.widget.RecyclerView$OnScrollListener;
final class AutoplayPlaybackManager$ScrollListener extends RecyclerView$OnScrollListener {
    private final AutoplayPlaybackManager autoplayPlaybackManager;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Items passing through during a drag or fling are not started.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            AutoplayPlaybackManager manager = this.autoplayPlaybackManager;
            // Checks that the pass runs on the main thread, where it reads child views.
            AsyncUtil.checkMainThread();
            // While autoplay is not allowed the pass does nothing; it neither plays nor pauses.
            if (manager.allowAutoPlayback()) {
                // Find the first child with a playback behavior that is not cut off.
                int pos = -1;
                // With an empty or missing cache no child qualifies and pos stays -1, so playback
                // is paused.
                if (manager.positionToPlaybackMap != null && manager.positionToPlaybackMap.size() != 0) {
                    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int childCount = layoutManager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = layoutManager.getChildAt(i);
                        // A child that is being removed reports -1, which reads as behavior 0 and
                        // is skipped.
                        int childPosition = recyclerView.getChildAdapterPosition(child);
                        // SparseIntArray returns 0 for positions absent from the cache, so only
                        // items with a behavior are checked for cutoff.
                        if (manager.positionToPlaybackMap.get(childPosition) != 0) {
                            ViewGroup parent = (ViewGroup) child.getParent();
                            AutoplayPlaybackManager$CustomBoundsProvider boundsProvider = null;
                            // A DataView may supply custom cutoff fractions through
                            // DK_CUSTOM_BOUNDS_PROVIDER; other views use the defaults.
                            if (child instanceof DataView) {
                                boundsProvider = (AutoplayPlaybackManager$CustomBoundsProvider) ((DataView) child)
                                        .getData().get(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER);
                            }
                            boolean cutOff;
                            // A horizontal layout measures left and right against the parent's
                            // width, a vertical one top and bottom against its height.
                            if (layoutManager.canScrollHorizontally()) {
                                cutOff = AutoplayPlaybackManager.isCutOff(child.getLeft(), child.getRight(),
                                        child.getWidth(), parent.getWidth(), boundsProvider);
                            } else {
                                cutOff = AutoplayPlaybackManager.isCutOff(child.getTop(), child.getBottom(),
                                        child.getHeight(), parent.getHeight(), boundsProvider);
                            }
                            // The scan stops at the first visible candidate in layout manager
                            // child order, so an earlier candidate wins over a later one.
                            if (!cutOff) {
                                pos = childPosition;
                                break;
                            }
                        }
                    }
                }

                boolean shouldPlay = false;
                if (pos != -1 && manager.allowAutoPlayback()) {
                    int behavior = manager.positionToPlaybackMap.get(pos);
                    // Behavior 2 or 3 plays only if playbackAllowedProvider is null or returns
                    // true; behavior 4 plays regardless; 1 or any other value does not start
                    // playback here.
                    if (behavior == 2 || behavior == 3) {
                        shouldPlay = manager.playbackAllowedProvider == null
                                || manager.playbackAllowedProvider.get().booleanValue();
                    } else {
                        shouldPlay = behavior == 4;
                    }
                }

                if (shouldPlay) {
                    manager.resumePlayback(recyclerView, pos);
                } else if (pos == -1) {
                    manager.currentPlaybackItemPosition = -1;
                    manager.pauseAllPlayback();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView reports a scroll of 0, 0 when its visible range changes after a layout
        // rather than from movement; moving scrolls are ignored here and handled once the state
        // turns idle.
        if (dy == 0 && dx == 0) {
            AutoplayPlaybackManager manager = this.autoplayPlaybackManager;
            AsyncUtil.checkMainThread();
            if (manager.allowAutoPlayback()) {
                // Find the first child with a playback behavior that is not cut off.
                int pos = -1;
                // Repeats the pass from onScrollStateChanged step for step.
                if (manager.positionToPlaybackMap != null && manager.positionToPlaybackMap.size() != 0) {
                    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int childCount = layoutManager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = layoutManager.getChildAt(i);
                        int childPosition = recyclerView.getChildAdapterPosition(child);
                        // Skips children with behavior 0 or adapter position -1.
                        if (manager.positionToPlaybackMap.get(childPosition) != 0) {
                            ViewGroup parent = (ViewGroup) child.getParent();
                            AutoplayPlaybackManager$CustomBoundsProvider boundsProvider = null;
                            if (child instanceof DataView) {
                                boundsProvider = (AutoplayPlaybackManager$CustomBoundsProvider) ((DataView) child)
                                        .getData().get(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER);
                            }
                            boolean cutOff;
                            // Horizontal layouts check left and right edges, vertical ones top and
                            // bottom.
                            if (layoutManager.canScrollHorizontally()) {
                                cutOff = AutoplayPlaybackManager.isCutOff(child.getLeft(), child.getRight(),
                                        child.getWidth(), parent.getWidth(), boundsProvider);
                            } else {
                                cutOff = AutoplayPlaybackManager.isCutOff(child.getTop(), child.getBottom(),
                                        child.getHeight(), parent.getHeight(), boundsProvider);
                            }
                            if (!cutOff) {
                                pos = childPosition;
                                break;
                            }
                        }
                    }
                }

                boolean shouldPlay = false;
                if (pos != -1 && manager.allowAutoPlayback()) {
                    int behavior = manager.positionToPlaybackMap.get(pos);
                    // Only 2 and 3 consult playbackAllowedProvider; 4 always plays.
                    if (behavior == 2 || behavior == 3) {
                        shouldPlay = manager.playbackAllowedProvider == null
                                || manager.playbackAllowedProvider.get().booleanValue();
                    } else {
                        shouldPlay = behavior == 4;
                    }
                }

                if (shouldPlay) {
                    manager.resumePlayback(recyclerView, pos);
                } else if (pos == -1) {
                    manager.currentPlaybackItemPosition = -1;
                    manager.pauseAllPlayback();
                }
            }
        }
    }

    /**
     * Holds the manager whose cache and playback state every pass reads.
     */
    AutoplayPlaybackManager$ScrollListener(AutoplayPlaybackManager manager) {
        super();
        this.autoplayPlaybackManager = manager;
    }
}
