/*
 * Linear layout that registers a single global-layout listener, built with this view, while
 * attached to a window. The listener is added on attach and removed on detach.
 * removeLayoutListener is public so that it can also be called outside those two callbacks.
 */
package com.google.apps.dots.android.modules.widgets.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.widget.BindingLinearLayout;

/**
 * Keeps a ResizingPlaceholderLayoutListener on global layout events while attached.
 */
public class ResizingPlaceholderView extends BindingLinearLayout {
    /**
     * A single instance is kept so that the listener removed is the same object that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ResizingPlaceholderLayoutListener(this);

    public ResizingPlaceholderView(Context context) {
        super(context);
    }

    public final void removeLayoutListener() {
        // Removing a listener that is not registered does nothing, so this may be called more than
        // once.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal on detach keeps the observer from keeping the listener, and through it this
        // view, after detaching.
        removeLayoutListener();
    }

    public ResizingPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
