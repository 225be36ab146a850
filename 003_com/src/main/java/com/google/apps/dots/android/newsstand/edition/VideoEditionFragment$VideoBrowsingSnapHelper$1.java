package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView$SmoothScroller$Action;
import android.support.v7.widget.RecyclerView$State;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The video list's snap scroller: once the target card is laid out, moves it by the snap helper's
 * distance to its snapped place, slowing down as it arrives.
 */
final class VideoEditionFragment$VideoBrowsingSnapHelper$1 extends LinearSmoothScroller {
    private final VideoEditionFragment$VideoBrowsingSnapHelper snapHelper;

    VideoEditionFragment$VideoBrowsingSnapHelper$1(VideoEditionFragment$VideoBrowsingSnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    protected final void onTargetFound(View targetView, RecyclerView$State state, RecyclerView$SmoothScroller$Action action) {
        int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, null);
        }
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
