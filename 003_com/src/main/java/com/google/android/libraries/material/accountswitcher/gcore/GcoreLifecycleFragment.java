/*
 * Headless fragment that tracks its own lifecycle state and the bundle it was created with, and
 * forwards each callback to registered observers in the order they were added. An observer added
 * after creation is replayed onCreate, and onStart as well if the fragment has not stopped, so it
 * catches up with the current state. After onDestroy, the observer list is emptied and later
 * additions are ignored. The copy-on-write list lets observers register while a callback loop is
 * running without disturbing that loop.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment whose only function is to notify its listeners about important lifecycle events.
 */
public final class GcoreLifecycleFragment extends Fragment implements GcoreLifecycle {

  /**
   * The tag is built from GcoreAccountsLogic's canonical name rather than this class's, and
   * lookups depend on that exact string.
   */
  public static final String FRAGMENT_TAG = GcoreAccountsLogic.class.getCanonicalName();
  /**
   * The state values rise in lifecycle order, and addObserver depends on comparing them
   * numerically.
   */
  private static final int INITIALIZE = 0;
  private static final int CREATED = 1;
  private static final int STARTED = 2;
  private static final int STOPPED = 3;
  private static final int DESTROYED = 4;

  private int currentState = INITIALIZE;
  private Bundle creationBundle = null;
  private CopyOnWriteArrayList<GcoreLifecycleObserver> lifecycleObservers = new CopyOnWriteArrayList<>();

  /**
   * Returns null both when no fragment has this tag and when the one found is being removed.
   */
  static GcoreLifecycleFragment getFragmentOrNull(FragmentManager fragmentManager) {
    GcoreLifecycleFragment fragment =
        (GcoreLifecycleFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    if (fragment != null && !fragment.isRemoving()) {
      return fragment;
    }
    return null;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    currentState = CREATED;
    // The bundle is kept so that observers added later receive the same creation bundle.
    creationBundle = bundle;
    for (GcoreLifecycleObserver observer : lifecycleObservers) {
      observer.onCreate(bundle);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    currentState = STARTED;
    for (GcoreLifecycleObserver observer : lifecycleObservers) {
      observer.onStart();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    for (GcoreLifecycleObserver observer : lifecycleObservers) {
      observer.onSaveInstanceState(outState);
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    currentState = STOPPED;
    for (GcoreLifecycleObserver observer : lifecycleObservers) {
      observer.onStop();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    currentState = DESTROYED;
    creationBundle = null;
    for (GcoreLifecycleObserver observer : lifecycleObservers) {
      observer.onDestroy();
    }
    lifecycleObservers.clear();
  }

  @Override
  public final void addObserver(GcoreLifecycleObserver lifecycleObserver) {
    if (currentState == DESTROYED) {
      return;
    }
    lifecycleObservers.add(lifecycleObserver);
    // For example, in state STARTED (2) a new observer gets onCreate and then onStart, while in
    // STOPPED (3) it gets only onCreate. In INITIALIZE it gets nothing until the real callbacks
    // arrive. onSaveInstanceState is never replayed.
    if (currentState > INITIALIZE && currentState < DESTROYED) {
      lifecycleObserver.onCreate(creationBundle);
      if (currentState < STOPPED) {
        lifecycleObserver.onStart();
      }
    }
  }
}
