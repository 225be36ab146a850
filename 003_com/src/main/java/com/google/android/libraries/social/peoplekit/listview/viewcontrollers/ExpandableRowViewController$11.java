/*
 * Update listener for a ValueAnimator of integer heights. On each frame it writes the animated
 * value into the main content's layout height and requests layout. When a collapse finishes, it
 * sets the expanded methods to GONE.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Grows or shrinks the row's content with the height animation; when a collapse ends, the expanded
 * methods are hidden.
 */
final class ExpandableRowViewController$11 implements ValueAnimator.AnimatorUpdateListener {
    final ExpandableRowViewController this$0;
    final View val$mainContent;
    final boolean val$expand;

    ExpandableRowViewController$11(ExpandableRowViewController controller, View mainContent, boolean expand) {
        this.this$0 = controller;
        this.val$mainContent = mainContent;
        this.val$expand = expand;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built with int values; a float-valued animator would throw
        // ClassCastException here.
        val$mainContent.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        val$mainContent.requestLayout();
        // The fraction reaches 1 only on the last frame, so the methods stay visible while the
        // content shrinks. An expanding animation never hides them.
        if (!val$expand && animation.getAnimatedFraction() >= 1f) {
            this$0.expandedContactMethods.setVisibility(View.GONE);
        }
    }
}
