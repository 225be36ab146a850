package com.google.apps.dots.android.molecule.util;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

/** Questions about the items a recycler view's layout manager has laid out. */
public final class RecyclerViewUtil {

    private RecyclerViewUtil() {}

    /**
     * The laid-out child whose middle is nearest the middle of the visible space along the
     * helper's orientation, or null when nothing is laid out.
     */
    public static View findCenterView(RecyclerView$LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int center = layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding() + helper.getTotalSpace() / 2
                : helper.getEnd() / 2;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Whether the list shows its start: nothing is laid out, or the first item is laid out with
     * its top inside the top padding's edge.
     */
    public static boolean isScrolledToTop(RecyclerView$LayoutManager layoutManager) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (layoutManager.getPosition(child) == 0) {
                return child.getTop() >= layoutManager.getPaddingTop();
            }
        }
        return false;
    }
}
