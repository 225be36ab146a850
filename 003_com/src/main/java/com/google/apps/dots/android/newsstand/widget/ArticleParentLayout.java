/*
 * Frame layout for an article that gives an optional delegate the first say over touch
 * interception and handling. It falls back to FrameLayout behavior when the delegate is unset or
 * declines. After normal dispatch, it also hands each touch event to every direct child that is a
 * MobileAdsSelfTouchEventDispatchingFrameLayout. Separately, it relays pager position changes to
 * an optional listener.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.widgets.bound.PositionRelativeToPagerChangeListener;
import com.google.apps.dots.android.newsstand.nativeads.articles.MobileAdsSelfTouchEventDispatchingFrameLayout;

public class ArticleParentLayout extends FrameLayout {
    private ArticleParentLayoutDelegate delegate;
    private PositionRelativeToPagerChangeListener listener;

    public ArticleParentLayout(Context context) {
        super(context);
    }

    public ArticleParentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ArticleParentLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public ArticleParentLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Normal dispatch runs first, so a matching child can receive the same event twice: once
        // through the usual path and once manually. Only the normal dispatch result is returned,
        // so the manual forwards never change whether the event counts as handled.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof MobileAdsSelfTouchEventDispatchingFrameLayout) {
                ((MobileAdsSelfTouchEventDispatchingFrameLayout) childAt).manuallyDispatchTouchEvent(motionEvent);
            }
        }
        return dispatchTouchEvent;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ArticleParentLayoutDelegate articleParentLayoutDelegate = this.delegate;
        if (articleParentLayoutDelegate == null) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Returning true here takes the gesture away from the children. A false answer still lets
        // FrameLayout make its own decision.
        if (articleParentLayoutDelegate.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void onPositionRelativeToPagerChange(int positionRelativeToPager) {
        PositionRelativeToPagerChangeListener positionRelativeToPagerChangeListener = this.listener;
        if (positionRelativeToPagerChangeListener != null) {
            // Only the call itself is relayed, and the position argument is not handed on. With no
            // listener set, the change is ignored.
            positionRelativeToPagerChangeListener.onPositionRelativeToPagerChange$ar$ds();
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        ArticleParentLayoutDelegate articleParentLayoutDelegate = this.delegate;
        if (articleParentLayoutDelegate == null) {
            return super.onTouchEvent(motionEvent);
        }
        // A true answer marks the event as consumed without running FrameLayout's own handling.
        if (articleParentLayoutDelegate.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setDelegate(ArticleParentLayoutDelegate delegate) {
        // Setting null restores plain FrameLayout touch behavior. The delegate is read on every
        // event, so it can be replaced at any time.
        this.delegate = delegate;
    }

    public void setPositionRelativeToPagerChangeListener(PositionRelativeToPagerChangeListener positionRelativeToPagerChangeListener) {
        this.listener = positionRelativeToPagerChangeListener;
    }
}
