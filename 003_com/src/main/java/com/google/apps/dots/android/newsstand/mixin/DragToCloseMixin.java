/*
 * Sets up drag-to-close on a fragment's root view, registering itself as a lifecycle observer so
 * that it receives the view-created call. Every fragment keeps a reference to the layout. Only
 * when the fragment is hosted by a VideoEditionActivity does the mixin enable the layout, schedule
 * a background dim update and attach a helper built around the mixin's callbacks.
 */
package com.google.apps.dots.android.newsstand.mixin;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.widgets.gesture.DragToCloseHelper;
import com.google.apps.dots.android.modules.widgets.gesture.DragToCloseHelper$Callbacks;
import com.google.apps.dots.android.modules.widgets.gesture.DragToCloseLayout;
import com.google.apps.dots.android.modules.widgets.gesture.DragToCloseLayoutCallbacks;
import com.google.apps.dots.android.newsstand.edition.VideoEditionActivity;

/** A mixin for handling drag-to-close behavior. */
public final class DragToCloseMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated {
    public final NSFragment fragment;
    public DragToCloseLayout dragToCloseLayout;
    /**
     * Read only once, in onViewCreated, so later changes are not pushed to the layout from here.
     */
    public boolean enabled = true;
    public boolean isRunningSlideExitAnimation;

    public DragToCloseMixin(NSFragment fragment, Lifecycle lifecycle) {
        this.fragment = fragment;
        lifecycle.addObserver$ar$ds(this);
    }
    
    @Override
    public final void onViewCreated(View view) {
        // The fragment's root view must be a DragToCloseLayout, or this cast throws
        // ClassCastException.
        this.dragToCloseLayout = (DragToCloseLayout) view;
        if (fragment.getNSActivity() instanceof VideoEditionActivity) {
            this.dragToCloseLayout.setEnabled(enabled);
            this.dragToCloseLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task runs 450 ms later, when the fragment may already be detached or the
                    // activity gone, so both are checked first.
                    if (fragment.isAdded() && fragment.getNSActivity() != null) {
                        fragment.getNSActivity().updateBackgroundDimAmount$ar$ds();
                    }
                }
            }, 450);
            DragToCloseLayout dragToCloseLayout = this.dragToCloseLayout;
            DragToCloseHelper$Callbacks callbacks = new DragToCloseMixin$1(this);
            dragToCloseLayout.direction = 1;
            // Keeps the RGB of the given color and replaces its alpha with the layout's
            // startingAlpha.
            dragToCloseLayout.backgroundDrawable = new ColorDrawable(ColorUtils.setAlphaComponent(-16777216, dragToCloseLayout.startingAlpha));
            dragToCloseLayout.setBackgroundDrawable(dragToCloseLayout.backgroundDrawable);
            // The helper is created last, after the direction and background are set, and wraps
            // the mixin's callbacks in layout callbacks.
            dragToCloseLayout.helper = new DragToCloseHelper(dragToCloseLayout, new DragToCloseLayoutCallbacks(dragToCloseLayout, callbacks));
        }
    }
}
