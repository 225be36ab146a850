/*
 * Keeps an ordered list of observers and a list of events in force, and forwards each activity or
 * fragment callback to the observers that implement the matching interface. State events (create,
 * start, resume, save) are stored both in a named field and in the event list. They are applied at
 * once to the present observers and replayed in addObserver to each later one, until the opposite
 * callback removes them. All other callbacks reach only the observers present at the time and are
 * not kept. Observers are served in the order they were added, and that order also decides which
 * one handles a menu item first.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches the lifecycle of an activity or fragment to its observers. Events that describe a
 * state (created, started, resumed, state saved) are kept until the opposite event, so an observer
 * added late still receives them when it is added.
 */
public class Lifecycle {
    /**
     * Each dispatch loop reads this list by index and re-reads its size, so an observer added
     * during a dispatch is reached by the same loop; an observer added twice is dispatched twice.
     */
    public final List<LifecycleObserver> observers = new ArrayList<>();
    /**
     * Events are replayed in the order they were added, so with the usual call order a late
     * observer sees create, then start, then resume.
     */
    private final List<Lifecycle$LifecycleEvent> lifecycleEvents = new ArrayList<>();

    /**
     * Each field holds the event now in force for its state, or null, so the opposite callback
     * removes exactly that event.
     */
    public Lifecycle$LifecycleEvent onCreate;
    public Lifecycle$LifecycleEvent onStart;
    public Lifecycle$LifecycleEvent onResume;
    public Lifecycle$LifecycleEvent onSaveInstanceState;

    /** Adds an observer and applies to it every event now in force. */
    public <T extends LifecycleObserver> T addObserver(T observer) {
        Preconditions.checkNotNull(observer);
        // Added before the replay, so the observer is already in the list if one of its callbacks
        // dispatches through this lifecycle.
        observers.add(observer);
        // The list may grow while an event runs (an observer adding another one).
        for (int i = 0; i < lifecycleEvents.size(); i++) {
            lifecycleEvents.get(i).apply(observer);
        }
        return observer;
    }

    public void addObserver$ar$ds(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        // ArrayList.remove drops only the first equal entry and does nothing for an observer that
        // is absent; events the observer already received are not undone.
        observers.remove(observer);
    }

    /** Applies the event to all observers and keeps it for observers added later. */
    public Lifecycle$LifecycleEvent addLifecycleEvent(Lifecycle$LifecycleEvent event) {
        // Stored before it is applied, so an observer added by one of its callbacks still gets it
        // through addObserver.
        lifecycleEvents.add(event);
        for (int i = 0; i < observers.size(); i++) {
            event.apply(observers.get(i));
        }
        return event;
    }

    public void addLifecycleEvent$ar$ds(Lifecycle$LifecycleEvent event) {
        addLifecycleEvent(event);
    }

    public void removeLifecycleEvent(Lifecycle$LifecycleEvent event) {
        // Removal only stops the replay to later observers; observers that already received the
        // event are told nothing.
        lifecycleEvents.remove(event);
    }

    /**
     * The saved state an observer reads its values from. Observers save into the one bundle of
     * their activity or fragment, each under keys of its own.
     */
    public Bundle getObserverBundle(LifecycleObserver observer, Bundle savedInstanceState) {
        // Returns the same bundle for every observer; a subclass can override this method to give
        // each observer its own.
        return savedInstanceState;
    }

    public void onCreate(final Bundle savedInstanceState) {
        // The lambda captures savedInstanceState, so observers added later get the same bundle,
        // looked up through getObserverBundle when the event is applied.
        onCreate = addLifecycleEvent(observer -> {
            if (observer instanceof LifecycleInterfaces$OnCreate) {
                ((LifecycleInterfaces$OnCreate) observer)
                        .onCreate(getObserverBundle(observer, savedInstanceState));
            }
        });
    }

    public void onStart() {
        // A state saved before the stop no longer describes the restarted activity.
        clearSaveInstanceState();
        onStart = addLifecycleEvent(observer -> {
            if (observer instanceof LifecycleInterfaces$OnStart) {
                ((LifecycleInterfaces$OnStart) observer).onStart();
            }
        });
    }

    public void onResume() {
        // Resuming also drops any pending saved state, as onStart does.
        clearSaveInstanceState();
        onResume = addLifecycleEvent(new Lifecycle$3());
    }

    public void onPause() {
        // The resumed event is removed before observers hear onPause, so an observer added from
        // then on is not resumed; the pause call itself is not kept.
        if (onResume != null) {
            removeLifecycleEvent(onResume);
            onResume = null;
        }
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnPause) {
                ((LifecycleInterfaces$OnPause) observer).onPause();
            }
        }
    }

    public void onStop() {
        // Same order as onPause: the started event is dropped first, then the present observers
        // are told once.
        if (onStart != null) {
            removeLifecycleEvent(onStart);
            onStart = null;
        }
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnStop) {
                ((LifecycleInterfaces$OnStop) observer).onStop();
            }
        }
    }

    public void onDestroy() {
        // Only the created and saved-state events are removed here; FragmentLifecycle drops its
        // own events before calling this.
        if (onCreate != null) {
            removeLifecycleEvent(onCreate);
            onCreate = null;
        }
        clearSaveInstanceState();
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnDestroy) {
                ((LifecycleInterfaces$OnDestroy) observer).onDestroy();
            }
        }
    }

    /** Observers added after the save also write into outState, until the next start. */
    public void onSaveInstanceState(Bundle outState) {
        // Only the latest outState is kept: a second save replaces the first, so late observers
        // write into the newest bundle.
        clearSaveInstanceState();
        onSaveInstanceState = addLifecycleEvent(new Lifecycle$4(outState));
    }

    private void clearSaveInstanceState() {
        // The null check makes repeated calls harmless; onStart, onResume, onSaveInstanceState and
        // onDestroy all call this method.
        if (onSaveInstanceState != null) {
            removeLifecycleEvent(onSaveInstanceState);
            onSaveInstanceState = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // One-shot callbacks such as this reach only the observers present now and are never
        // replayed.
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnActivityResult) {
                ((LifecycleInterfaces$OnActivityResult) observer)
                        .onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onLowMemory() {
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnLowMemory) {
                ((LifecycleInterfaces$OnLowMemory) observer).onLowMemory();
            }
        }
    }

    public void onConfigurationChanged$ar$ds$e8a368f3_0() {
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnConfigurationChanged) {
                ((LifecycleInterfaces$OnConfigurationChanged) observer).onConfigurationChanged$ar$ds();
            }
        }
    }

    public void onCreateContextMenu$ar$ds$cf31496d_0() {
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnCreateContextMenu) {
                ((LifecycleInterfaces$OnCreateContextMenu) observer).onCreateContextMenu$ar$ds();
            }
        }
    }

    public void onRequestPermissionsResult$ar$ds$e19f465d_2() {
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnRequestPermissionsResult) {
                ((LifecycleInterfaces$OnRequestPermissionsResult) observer)
                        .onRequestPermissionsResult$ar$ds();
            }
        }
    }

    /** True once an observer handled the item; later observers are not asked. */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Example: with observers A returning false, B returning true, then C, only A and B are
        // asked, C is not, and the result is true.
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnOptionsItemSelected
                    && ((LifecycleInterfaces$OnOptionsItemSelected) observer).onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public boolean onContextItemSelected$ar$ds$3ec7bed1_0() {
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            // Same short-circuit rule as onOptionsItemSelected: the first observer that returns
            // true ends the loop.
            if (observer instanceof LifecycleInterfaces$OnContextItemSelected
                    && ((LifecycleInterfaces$OnContextItemSelected) observer).onContextItemSelected$ar$ds()) {
                return true;
            }
        }
        return false;
    }

    /** Every observer is asked; true when any of them made a menu. */
    public boolean onCreateOptionsMenu$ar$ds$25ed9191_0() {
        boolean handled = false;
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnCreateOptionsMenu) {
                // The |= operator does not short-circuit, so every matching observer is called: A
                // returning true and B returning false are both called, and the result is true.
                handled |= ((LifecycleInterfaces$OnCreateOptionsMenu) observer).onCreateOptionsMenu$ar$ds();
            }
        }
        return handled;
    }

    public boolean onPrepareOptionsMenu$ar$ds$477266cb_0() {
        boolean handled = false;
        for (int i = 0; i < observers.size(); i++) {
            LifecycleObserver observer = observers.get(i);
            if (observer instanceof LifecycleInterfaces$OnPrepareOptionsMenu) {
                // Same rule as menu creation: every matching observer runs, and the result is the
                // OR of their answers.
                handled |= ((LifecycleInterfaces$OnPrepareOptionsMenu) observer).onPrepareOptionsMenu$ar$ds();
            }
        }
        return handled;
    }
}
