/*
 * Feeds each touch event on a view to a gesture detector while leaving the event for the view's
 * own handling.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

final class MoleculeRecyclerView$2 implements View.OnTouchListener {
    final GestureDetectorCompat clickDetector;

    public MoleculeRecyclerView$2(GestureDetectorCompat gestureDetectorCompat) {
        this.clickDetector = gestureDetectorCompat;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        this.clickDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view's normal touch handling, such
        // as scrolling, still receives it.
        return false;
    }
}
