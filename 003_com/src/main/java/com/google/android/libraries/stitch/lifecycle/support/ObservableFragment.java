/*
 * Forwards each Android fragment callback to the observers held by a FragmentLifecycle, so
 * behaviour can be attached to a fragment without subclassing it. Callbacks reach observers in two
 * ways: some walk lifecycle.observers directly and call every observer that implements the
 * matching interface, while others build an event object, register it through
 * addLifecycleEvent$ar$ds and keep it in a named field. Teardown callbacks remove the stored event
 * and clear that field, so that a later callback of the same kind starts from a null field. The
 * observer list and those event fields are shared state owned by the lifecycle field.
 */
package com.google.android.libraries.stitch.lifecycle.support;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDetach;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle$1;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle$2;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle$3;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle$4;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle$5;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.Lifecycle$3;
import com.google.android.libraries.stitch.lifecycle.Lifecycle$4;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnActivityResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnConfigurationChanged;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnContextItemSelected;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnCreateContextMenu;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnCreateOptionsMenu;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnLowMemory;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnOptionsItemSelected;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPrepareOptionsMenu;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnRequestPermissionsResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

import java.util.List;

public class ObservableFragment extends Fragment {
    /**
     * Subclasses reach the observer list and the stored event fields through this one instance,
     * which is created with the fragment.
     */
    protected final FragmentLifecycle lifecycle = new FragmentLifecycle();

    public void onActivityCreated(Bundle savedInstanceState) {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // The event captures savedInstanceState and is kept in onActivityCreated, so later code
        // can refer back to this exact registration.
        FragmentLifecycle$2 onActivityCreated = new FragmentLifecycle$2(savedInstanceState);
        fragmentLifecycle.addLifecycleEvent$ar$ds(onActivityCreated);
        fragmentLifecycle.onActivityCreated = onActivityCreated;
        super.onActivityCreated(savedInstanceState);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike most handlers here, super runs first and observers second, in list order; every
        // matching observer is called and none can stop the others.
        super.onActivityResult(requestCode, resultCode, data);
        Lifecycle lifecycle = this.lifecycle;
        // The loop re-reads size() on each pass, so an observer appended during dispatch is also
        // visited.
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnActivityResult) {
                ((LifecycleInterfaces$OnActivityResult) observer).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onAttach(Activity activity) {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // The attach event is held in onAttach until onDetach removes it, which pairs each attach
        // with its detach.
        FragmentLifecycle$1 onAttach = new FragmentLifecycle$1();
        fragmentLifecycle.addLifecycleEvent$ar$ds(onAttach);
        fragmentLifecycle.onAttach = onAttach;
        super.onAttach(activity);
    }

    public final void onConfigurationChanged(Configuration configuration) {
        // Observers are called before super and receive no arguments; the Configuration goes only
        // to the superclass.
        Lifecycle lifecycle = this.lifecycle;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnConfigurationChanged) {
                ((LifecycleInterfaces$OnConfigurationChanged) observer).onConfigurationChanged$ar$ds();
            }
        }
        super.onConfigurationChanged(configuration);
    }

    public final boolean onContextItemSelected(MenuItem item) {
        Lifecycle lifecycle = this.lifecycle;
        // The first observer that returns true consumes the selection and the rest are skipped.
        // For example, with observers [A, B] where A returns true, B is never called and the
        // method returns true. When none claims the item the result is false and super is not
        // consulted.
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnContextItemSelected
                    && ((LifecycleInterfaces$OnContextItemSelected) observer).onContextItemSelected$ar$ds()) {
                return true;
            }
        }
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle is notified before the superclass; the same order holds for onStart,
        // onPause, onStop and onDestroy below.
        this.lifecycle.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        Lifecycle lifecycle = this.lifecycle;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            // Observers get no menu, view or info; super still receives them after all observers
            // have run.
            if (observer instanceof LifecycleInterfaces$OnCreateContextMenu) {
                ((LifecycleInterfaces$OnCreateContextMenu) observer).onCreateContextMenu$ar$ds();
            }
        }
        super.onCreateContextMenu(menu, view, menuInfo);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Lifecycle lifecycle = this.lifecycle;
        // |= is not short-circuiting, so every matching observer runs even after one has returned
        // true. For example, results (false, true, false) leave hasOptionsMenu true.
        boolean hasOptionsMenu = false;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnCreateOptionsMenu) {
                hasOptionsMenu |= ((LifecycleInterfaces$OnCreateOptionsMenu) observer).onCreateOptionsMenu$ar$ds();
            }
        }
        // Only turns the options menu on and never turns it off, so a false result keeps the
        // previous setting.
        if (hasOptionsMenu) {
            setHasOptionsMenu(true);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // Registers the event before super builds the view and stores it in onPreCreateView;
        // super's view, possibly null, is returned unchanged.
        FragmentLifecycle$4 onPreCreateView = new FragmentLifecycle$4(savedInstanceState);
        fragmentLifecycle.addLifecycleEvent$ar$ds(onPreCreateView);
        fragmentLifecycle.onPreCreateView = onPreCreateView;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onDestroy() {
        this.lifecycle.onDestroy();
        super.onDestroy();
    }

    public void onDestroyView() {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // Removing the stored view-created event and nulling the field means a later onViewCreated
        // registers a fresh event instead of the old one.
        if (fragmentLifecycle.onViewCreated != null) {
            fragmentLifecycle.removeLifecycleEvent(fragmentLifecycle.onViewCreated);
            fragmentLifecycle.onViewCreated = null;
        }
        for (int i = 0; i < fragmentLifecycle.observers.size(); i++) {
            LifecycleObserver lifecycleObserver = fragmentLifecycle.observers.get(i);
            // getClass() throws NullPointerException on a null list element before any cast is
            // attempted.
            lifecycleObserver.getClass();
            if (lifecycleObserver instanceof FragmentInterfaces$OnDestroyView) {
                ((FragmentInterfaces$OnDestroyView) lifecycleObserver).onDestroyView();
            }
        }
        super.onDestroyView();
    }

    public void onDetach() {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // Mirrors onDestroyView: the attach event from onAttach is withdrawn and the field cleared
        // before detach observers run.
        if (fragmentLifecycle.onAttach != null) {
            fragmentLifecycle.removeLifecycleEvent(fragmentLifecycle.onAttach);
            fragmentLifecycle.onAttach = null;
        }
        for (int i = 0; i < fragmentLifecycle.observers.size(); i++) {
            LifecycleObserver lifecycleObserver = fragmentLifecycle.observers.get(i);
            lifecycleObserver.getClass();
            if (lifecycleObserver instanceof FragmentInterfaces$OnDetach) {
                ((FragmentInterfaces$OnDetach) lifecycleObserver).onDetach();
            }
        }
        super.onDetach();
    }

    public final void onLowMemory() {
        // Uses the list's iterator rather than an index, so its behaviour when the list changes
        // mid-loop depends on the list type.
        for (LifecycleObserver observer : this.lifecycle.observers) {
            if (observer instanceof LifecycleInterfaces$OnLowMemory) {
                ((LifecycleInterfaces$OnLowMemory) observer).onLowMemory();
            }
        }
        super.onLowMemory();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Same first-true-wins rule as onContextItemSelected, but here the MenuItem is passed on
        // to each observer.
        Lifecycle lifecycle = this.lifecycle;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnOptionsItemSelected
                    && ((LifecycleInterfaces$OnOptionsItemSelected) observer).onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void onPause() {
        this.lifecycle.onPause();
        super.onPause();
    }

    public void onPrepareOptionsMenu(Menu menu) {
        Lifecycle lifecycle = this.lifecycle;
        boolean hasOptionsMenu = false;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnPrepareOptionsMenu) {
                // Same accumulation as onCreateOptionsMenu: all matching observers run and any
                // true result enables the options menu.
                hasOptionsMenu |= ((LifecycleInterfaces$OnPrepareOptionsMenu) observer).onPrepareOptionsMenu$ar$ds();
            }
        }
        if (hasOptionsMenu) {
            setHasOptionsMenu(true);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each matching observer is notified without the request code, permissions or grant
        // results, and no superclass call follows.
        Lifecycle lifecycle = this.lifecycle;
        for (int index = 0; index < lifecycle.observers.size(); index++) {
            LifecycleObserver observer = lifecycle.observers.get(index);
            if (observer instanceof LifecycleInterfaces$OnRequestPermissionsResult) {
                ((LifecycleInterfaces$OnRequestPermissionsResult) observer).onRequestPermissionsResult$ar$ds();
            }
        }
    }

    public void onResume() {
        Lifecycle lifecycle = this.lifecycle;
        // The resume event comes from the base Lifecycle type and is kept in the lifecycle's
        // onResume field.
        Lifecycle$3 onResume = new Lifecycle$3();
        lifecycle.addLifecycleEvent$ar$ds(onResume);
        lifecycle.onResume = onResume;
        super.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        Lifecycle lifecycle = this.lifecycle;
        // The event carries outState, and the stored reference replaces whatever
        // onSaveInstanceState held before.
        Lifecycle$4 onSaveInstanceState = new Lifecycle$4(outState);
        lifecycle.addLifecycleEvent$ar$ds(onSaveInstanceState);
        lifecycle.onSaveInstanceState = onSaveInstanceState;
    }

    public void onStart() {
        this.lifecycle.onStart();
        super.onStart();
    }

    public void onStop() {
        this.lifecycle.onStop();
        super.onStop();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // Both the view and the saved state are captured, and the event is held in onViewCreated
        // until onDestroyView removes it.
        FragmentLifecycle$5 onViewCreated = new FragmentLifecycle$5(savedInstanceState, view);
        fragmentLifecycle.addLifecycleEvent$ar$ds(onViewCreated);
        fragmentLifecycle.onViewCreated = onViewCreated;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        FragmentLifecycle fragmentLifecycle = this.lifecycle;
        // Any pending hidden-state event is dropped first, so at most one such event is stored at
        // a time.
        if (fragmentLifecycle.onSetUserVisible != null) {
            fragmentLifecycle.removeLifecycleEvent(fragmentLifecycle.onSetUserVisible);
            fragmentLifecycle.onSetUserVisible = null;
        }
        // A visible hint is sent at once to every observer with true, while a hidden hint is only
        // registered as an event. For example, false then true: the first call stores an event,
        // and the second removes it and dispatches true directly.
        if (isVisibleToUser) {
            for (int i = 0; i < fragmentLifecycle.observers.size(); i++) {
                fragmentLifecycle.dispatchOnSetUserVisibleHint(fragmentLifecycle.observers.get(i), true);
            }
        } else {
            FragmentLifecycle$3 onSetUserVisibleHint = new FragmentLifecycle$3(fragmentLifecycle);
            fragmentLifecycle.addLifecycleEvent$ar$ds(onSetUserVisibleHint);
            fragmentLifecycle.onSetUserVisible = onSetUserVisibleHint;
        }
        // super is told of the hint after the observers have been dispatched or the event has been
        // registered.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
