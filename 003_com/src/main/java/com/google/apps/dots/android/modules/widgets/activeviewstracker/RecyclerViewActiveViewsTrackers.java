/*
 * Lets listeners follow the active views of a TrackedRecyclerView by calling each one with the
 * recycler view and its active flag. Adapter data changes, scroll-state changes and scrolls feed
 * notifyListeners. While the view is active that method may defer the call to the next global
 * layout; otherwise it calls at once. startTracking attaches the data observer and scroll listener
 * only while there is a listener and an adapter. stopTracking detaches them when the last listener
 * goes or the view becomes inactive.
 */
package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecyclerViewActiveViewsTrackers implements ActiveViewsTrackers {
    /**
     * True while the data observer and scroll listener are attached; guards against attaching or
     * detaching them twice.
     */
    private boolean isTracking;
    private final List listeners = new ArrayList();
    /**
     * Pending one-shot layout listener for a deferred notification; null when none is waiting.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private boolean recyclerViewActive;
    public final TrackedRecyclerView recyclerView;
    private final DataObserver dataObserver = new DataObserver() {
        @Override
        public final void onDataChanged(DataChange dataChange) {
            // Data changes are reported only when the list is idle (state 0), and while the view
            // is active they wait for the next layout.
            if (RecyclerViewActiveViewsTrackers.this.recyclerView.getScrollState() == 0) {
                RecyclerViewActiveViewsTrackers.this.notifyListeners(true);
            }
        }
    };
    private final RecyclerView$OnScrollListener onScrollListener = new RecyclerView$OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // A state other than idle passes true, which defers the notification to the next layout
            // while active. Returning to idle notifies at once.
            RecyclerViewActiveViewsTrackers.this.notifyListeners(newState != RecyclerView.SCROLL_STATE_IDLE);
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Each scroll goes through notifyActiveViewsChanged, which defers only while the view
            // has not been laid out.
            RecyclerViewActiveViewsTrackers.this.notifyActiveViewsChanged();
        }
    };

    public RecyclerViewActiveViewsTrackers(TrackedRecyclerView trackedRecyclerView) {
        this.recyclerView = trackedRecyclerView;
    }

    private final void startTracking() {
        RecyclerViewAdapter adapter;
        // Needs at least one listener and an adapter, which is cast to RecyclerViewAdapter;
        // otherwise it waits for a later addListener or activation call.
        if (this.isTracking || this.listeners.isEmpty() || (adapter = (RecyclerViewAdapter) this.recyclerView.getAdapter()) == null) {
            return;
        }
        adapter.registerDataObserver(this.dataObserver);
        this.recyclerView.addOnScrollListener(this.onScrollListener);
        this.isTracking = true;
    }

    private final void stopTracking() {
        if (this.isTracking) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.unregisterDataObserver(this.dataObserver);
            }
            this.recyclerView.removeOnScrollListener(this.onScrollListener);
            if (this.onGlobalLayoutListener != null) {
                this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.onGlobalLayoutListener);
                this.onGlobalLayoutListener = null;
            }
            this.isTracking = false;
        }
    }

    @Override
    public final void addListener(ActiveViewsListener activeViewsListener) {
        // Duplicates are ignored, so each listener is called once per notification.
        if (this.listeners.contains(activeViewsListener)) {
            return;
        }
        this.listeners.add(activeViewsListener);
        startTracking();
    }

    @Override
    public final void removeListener(ActiveViewsListener activeViewsListener) {
        this.listeners.remove(activeViewsListener);
        // Tracking stops only after the last listener is gone.
        if (this.listeners.isEmpty()) {
            stopTracking();
        }
    }

    public final void notifyActiveViewsChanged() {
        int[] iArr = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
        // Before the first layout the notification is deferred until a layout has run.
        notifyListeners(!this.recyclerView.isLaidOut());
    }

    public final void notifyListeners(boolean z) {
        if (this.listeners.isEmpty()) {
            return;
        }
        // Only the first deferred request installs a layout listener; later ones return while it
        // is pending, so several requests collapse into one notification.
        if (z && this.recyclerViewActive) {
            if (this.onGlobalLayoutListener == null) {
                // A pending layout listener may exist only while tracking, since stopTracking is
                // what removes it.
                Preconditions.checkState(this.isTracking);
                this.onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        RecyclerViewActiveViewsTrackers.this.notifyListeners(false);
                    }
                };
                this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.onGlobalLayoutListener);
                return;
            }
            return;
        }
        // A notification sent now makes any pending deferred one unnecessary, so it is removed.
        if (this.onGlobalLayoutListener != null) {
            this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.onGlobalLayoutListener);
            this.onGlobalLayoutListener = null;
        }
        // Iterates over a copy so listeners can add or remove themselves during the callback.
        Iterator it = new ArrayList(this.listeners).iterator();
        while (it.hasNext()) {
            ((ActiveViewsListener) it.next()).onActiveViewsChanged(this.recyclerView, this.recyclerViewActive);
        }
    }

    public final void removeAllListeners() {
        this.listeners.clear();
        stopTracking();
    }

    public final void updateRecyclerViewActiveStatus(boolean z) {
        // Starting or stopping comes first, so a deactivation removes any pending layout listener
        // and the notify that follows reaches listeners at once with false.
        this.recyclerViewActive = z;
        if (z) {
            startTracking();
        } else {
            stopTracking();
        }
        notifyActiveViewsChanged();
    }
}
