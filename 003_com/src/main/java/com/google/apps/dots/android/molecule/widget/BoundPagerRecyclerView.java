package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.common.base.Supplier;

/**
 * A pager whose pages come from its own bind adapter (the newscast carousel's background pager).
 * The carousel sets its page transformer and extra page count, and turns off user interaction so
 * that only the carousel moves it.
 */
public class BoundPagerRecyclerView extends PagerRecyclerView {
    public final RecyclerViewAdapter adapter = new RecyclerViewAdapter();

    /** Pages added past the adapter's items: 1 while the card has focus in its list, else -1. */
    public Supplier<Integer> extraPageCountSupplier;

    public PagerRecyclerView$PageTransformer pageTransformer;

    private boolean userInteractionEnabled = true;

    public BoundPagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdapter(adapter);
    }

    public BoundPagerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoundPagerRecyclerView(Context context) {
        this(context, null, 0);
    }

    /** When false, touches pass through the pager and it moves only when scrolled in code. */
    public void setUserInteractionEnabled(boolean enabled) {
        userInteractionEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return userInteractionEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return userInteractionEnabled && super.onTouchEvent(e);
    }

    /**
     * Smoothly scrolls to the page. As on TrackedRecyclerView, no file of the tree keeps what the
     * offset, speed factor and the two flags do (the carousel passes 0, 25-75, false, 10), so the
     * plain smooth scroll to the position is made.
     */
    public void smoothScrollToPositionWithOffset(int position, int offset, float speedFactor,
            boolean flag, int extra) {
        smoothScrollToPosition(position);
    }
}
