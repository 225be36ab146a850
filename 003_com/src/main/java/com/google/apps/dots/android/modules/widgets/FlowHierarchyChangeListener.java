package com.google.apps.dots.android.modules.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;

/**
 * Keeps a flow layout's child frames at least as many as its children: the frames grow to twice
 * the child count when a child is added past them (onLayout rewrites every frame).
 */
final class FlowHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    private final HorizontalFlowLayout layout;

    FlowHierarchyChangeListener(HorizontalFlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        AsyncUtil.checkMainThread();
        int childCount = layout.getChildCount();
        if (layout.childRects.length < childCount) {
            layout.childRects = new Rect[childCount * 2];
            layout.resetChildRects();
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
