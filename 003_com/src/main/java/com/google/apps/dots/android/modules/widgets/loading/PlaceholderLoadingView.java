/*
 * Layout that shows loading placeholders. Every layout pass resets each ImageView placeholder to a
 * grey drawable at alpha 0. While the view is attached, an animation start is posted with a delay.
 * On detach, any assigned placeholderAnimator is cancelled and the alpha of its tracked views is
 * restored to 1.
 */
package com.google.apps.dots.android.modules.widgets.loading;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

import java.util.Collection;
import java.util.List;

import unnamed.FilteredIterable;
import unnamed.ImageViewPredicate;
import unnamed.PlaceholderAnimator;
import unnamed.PlaceholderViews;
import unnamed.StartAnimationRunnable;

/**
 * A placeholder shown while content loads. Its image placeholders are filled with a grey drawable
 * and hidden on layout; detaching cancels the animator and makes them visible again.
 */
public class PlaceholderLoadingView extends BindingFrameLayout {
    /**
     * Assigned from outside this class and may stay null, in which case detach has nothing to
     * cancel.
     */
    public PlaceholderAnimator placeholderAnimator;

    public PlaceholderLoadingView(Context context) {
        super(context);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Start the placeholder animation after a 250ms delay.
        postOnAnimationDelayed(new StartAnimationRunnable(this), 250L);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // The cancelled flag is set before the animator is cancelled. Every tracked view then gets
        // full alpha back, so none is left partly faded.
        if (placeholderAnimator != null) {
            placeholderAnimator.cancelled = true;
            placeholderAnimator.animator.cancel();
            for (View view : (Collection<View>) placeholderAnimator.views) {
                view.setAlpha(1.0f);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs on every layout pass, so image placeholders are reset to alpha 0 and the grey drawable
     * before the children are positioned.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        List<View> allPlaceholderViews = PlaceholderViews.findPlaceholders(this);

        // The cast to ImageView below relies on this filter passing only ImageView instances.
        Iterable<View> images =
                (Iterable<View>) new FilteredIterable(allPlaceholderViews, new ImageViewPredicate());
        for (View image : images) {
            image.setAlpha(0f);
            ((ImageView) image).setImageDrawable(
                    getContext().getResources().getDrawable(R.drawable.grey, getContext().getTheme()));
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    public PlaceholderLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
