/*
 * Shows items in a linear, paged list whose direction comes from a styled attribute, and builds
 * its own adapter and layout manager in the constructor. After every layout it rescales each
 * ScaledItem by its offset within the list. As a nested scrolling parent it accepts only scrolls
 * that include the horizontal axis: onNestedScrollAccepted records the child in
 * nestedScrollTarget, onInterceptTouchEvent leaves touches to that child while it is set, and
 * onStopNestedScroll clears it. Horizontal distance the child leaves unconsumed makes the list
 * stop the child's nested scroll.
 */
package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;

import unnamed.ItemFilter;
import unnamed.ItemIterator;
import unnamed.ItemMeasure;
import unnamed.PagerAttributes;
import unnamed.PagerLayoutHelper;
import unnamed.ScaledItem;
import unnamed.NestedScrollDelegate;
import unnamed.VisibilityTracker;
import unnamed.PagerAttacher;
import unnamed.RecyclerAdapter;

/**
 * A RecyclerView that pages its items, scales them by their offset and accepts horizontal nested
 * scrolls from its children.
 */
public class PagerRecyclerView extends BindRecyclerView {
    /**
     * Either 1 or 2, taken from the orientation attribute; used only to pick the layout manager's
     * orientation.
     */
    private final int orientation;

    private final VisibilityTracker visibilityListener;

    private final RecyclerAdapter adapter = new RecyclerAdapter(null);

    private final PagerAttacher attacher;

    /**
     * The child whose nested scroll was accepted, or null when none is in progress.
     */
    private View nestedScrollTarget;
    private final NestedScrollDelegate nestedScrollDelegate = new NestedScrollDelegate();

    public PagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads attribute index 1 with default 0; a value other than 0 or 1 indexes past the
        // two-entry array below and throws.
        final TypedArray a =
                context.obtainStyledAttributes(attrs, PagerAttributes.ATTRS, defStyleAttr, 0);
        // Maps the orientation attribute (0 or 1) to 1 or 2.
        orientation = (new int[] {1, 2})[a.getInt(1, 0)];
        a.recycle();

        attacher = new PagerAttacher(0);

        visibilityListener = new VisibilityTracker();

        adapter.init();
        adapter.attach();
        adapter.bindViews();

        ac(adapter);

        getContext();
        // Orientation 1 (attribute 0) gives layout orientation 0, and orientation 2 (attribute 1)
        // gives 1.
        final int layoutOrientation = orientation != 1 ? 1 : 0;
        DelegatingLinearLayoutManager linearLayoutManager = new DelegatingLinearLayoutManager(layoutOrientation);
        linearLayoutManager.childrenLayoutDelegate = new PagerLayoutHelper();
        af(linearLayoutManager);

        attacher.attach(this);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerRecyclerView(Context context) {
        this(context, null, 0);
    }

    @Override
    public void onAttachedToWindow() {
        if (dL() == null) aH(adapter);
        super.onAttachedToWindow();

        t(visibilityListener);
    }

    @Override
    public void onDetachedFromWindow() {
        Y(visibilityListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Scaling runs after super.onLayout so items are measured at their final positions.
        scaleVisibleItems(this);
    }

    public static void scaleVisibleItems(RecyclerView recyclerView) {
        // Visits only items that are ScaledItem instances.
        final ItemIterator it = new ItemIterator(recyclerView, new ItemFilter(ScaledItem.class));
        while (it.hasNext()) {
            final ScaledItem item = (ScaledItem) it.next();
            // Scale the item based on its offset within the recyclerView.
            final int itemVerticalOffset = ItemMeasure.verticalOffset(item.getView(), recyclerView);
            final int itemHorizontalOffset = ItemMeasure.horizontalOffset(item.getView(), recyclerView);
            // Each axis scale is one minus the offset's share of the list's size. With height 1000
            // and a vertical offset of 250 it is 0.75; with a horizontal offset of 0 it is 1, so
            // setScale gets 0.75.
            final float verticalScale =
                    (recyclerView.getHeight() - Math.abs(itemVerticalOffset))
                            / (float) recyclerView.getHeight();
            final float horizontalScale =
                    (recyclerView.getWidth() - Math.abs(itemHorizontalOffset))
                            / (float) recyclerView.getWidth();
            item.setScale(verticalScale * horizontalScale);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollDelegate.getNestedScrollAxes();
    }

    @Override
    public void onNestedScroll(
            View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // When the child leaves horizontal distance unconsumed, its nested scroll is stopped. Once
        // onStopNestedScroll clears nestedScrollTarget, onInterceptTouchEvent no longer defers
        // touches to that child.
        if (dxUnconsumed != 0 && nestedScrollTarget != null) {
            nestedScrollTarget.stopNestedScroll();
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        // The delegate records the accepted axes, which getNestedScrollAxes then reports until
        // onStopNestedScroll.
        nestedScrollDelegate.onNestedScrollAccepted(axes, 0);
        nestedScrollTarget = target;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts only scrolls that include the horizontal axis; LinkWidget's
        // startNestedScrollOfType asks for the vertical axis alone and is refused.
        return (nestedScrollAxes & SCROLL_AXIS_HORIZONTAL) == SCROLL_AXIS_HORIZONTAL;
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        nestedScrollDelegate.onStopNestedScroll(0);
        nestedScrollTarget = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While a child's nested scroll is active the list does not intercept, leaving the gesture
        // to that child.
        return nestedScrollTarget != null ? false : super.onInterceptTouchEvent(e);
    }
}
