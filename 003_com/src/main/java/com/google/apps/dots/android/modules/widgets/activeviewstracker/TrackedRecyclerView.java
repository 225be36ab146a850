package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;

import unnamed.ActiveViewsHost;
import unnamed.BindingState;
import unnamed.ViewHolders;
import unnamed.ViewTracker;
import unnamed.ViewTrackerImpl;

/**
 * RecyclerView that reports its laid-out children and adapter positions to a view tracker, and
 * deactivates that tracker on detach.
 */
public class TrackedRecyclerView extends BindRecyclerView implements ActiveViewsHost {

    public ViewTrackerImpl viewTracker;

    public TrackedRecyclerView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewTracker = new ViewTrackerImpl(this);
    }
    @Override
    public final void aa(int state) {
        super.aa(state);
        // After the superclass handles the new state, the tracker recomputes which children count
        // as visible.
        viewTracker.updateVisibility();
    }

    @Override
    public final int getAdapterPosition(View child) {
        return ViewHolders.getAdapterPosition(child);
    }

    @Override
    public final int getLayoutChildCount() {
        return o.aw();
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final View getLayoutChildAt(int index) {
        return o.aK(index);
    }

    @Override
    public final BindingState getBindingState() {
        // Returns null when dL() returns null.
        return (dL() == null) ? null : dL().j;
    }

    @Override
    public final ViewTracker getViewTracker() {
        return viewTracker;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is deactivated before the superclass detaches, while the children are still
        // attached.
        viewTracker.setActive(false);
        super.onDetachedFromWindow();
    }
}
