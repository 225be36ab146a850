/*
 * Captures each onActivityResult call of its activity, offers the result to every registered
 * listener and keeps those no listener claimed, grouped by request code, until getActivityResults
 * takes them. The pending results are written to the instance-state bundle and read back in
 * onCreate under one shared key, so they outlive activity recreation. onCreate must run before any
 * result arrives or is queried, since it creates the map.
 */
package com.google.android.libraries.social.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.binder.lifecycle.autobinder.ActivityAutoBinder;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives notification that an activity has returned a result through
 * {@link Activity#onActivityResult(int, int, Intent)}.
 */
public class ActivityResultReceiver implements LifecycleInterfaces.OnActivityResult,
    LifecycleInterfaces.OnCreate, LifecycleInterfaces.OnSaveInstanceState, LifecycleObserver {

  /** Extends {@code ActivityAutoBinder} for {@link ActivityResultReceiver}. */
  public static final class MapActivityAutoBinder implements ActivityAutoBinder {
    @Override
    public void bind(Activity activity, Lifecycle lifecycle, Binder binder) {
      binder.bind(ActivityResultReceiver.class, new ActivityResultReceiver(activity, lifecycle));
    }

    @Override
    public Class<?> getProvidedClass() {
      return ActivityResultReceiver.class;
    }
  }

  interface ActivityResultListener {
    boolean onActivityResult(ActivityResult activityResult);
  }

  /**
   * A HashSet, so each listener is held once, adding it twice has no effect and the call order
   * among listeners is unspecified.
   */
  private final Set<ActivityResultListener> listeners = new HashSet<ActivityResultListener>();

  private final Activity activity;
  /**
   * Null until onCreate runs, either restored from the saved bundle or newly created.
   */
  private ParcelableMap<ActivityResult> results;

  public ActivityResultReceiver(Activity activity, Lifecycle lifecycle) {
    this.activity = activity;
    lifecycle.addObserver(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      Parcelable resultsParcelable = savedInstanceState.getParcelable(
          "com.google.android.libraries.social.activityresult.ActivityResultManager.Results");
      // Restores the map written by onSaveInstanceState under the same key; the cast is unchecked.
      results = (ParcelableMap<ActivityResult>) resultsParcelable;
    } else {
      results = new ParcelableMap<ActivityResult>(ActivityResult.class);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle instanceState) {
    // The key must match the one read in onCreate.
    instanceState.putParcelable(
        "com.google.android.libraries.social.activityresult.ActivityResultManager.Results",
        results);
  }

  void addListener(ActivityResultListener listener) {
    listeners.add(listener);
  }

  void removeListener(ActivityResultListener listener) {
    listeners.remove(listener);
  }

  public List<ActivityResult> getActivityResults(int requestCode) {
    // Removing rather than reading means a second call for the same code returns an empty list
    // until another unclaimed result arrives.
    List<ActivityResult> result = results.remove(requestCode);
    if (result == null) {
      result = Collections.emptyList();
    }
    return result;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResult activityResult = new ActivityResult(requestCode, resultCode, data);
    boolean handled = false;
    // Every listener is called even after one returns true, so one result can reach several
    // listeners.
    for (ActivityResultListener listener : listeners) {
      if (listener.onActivityResult(activityResult)) {
        handled = true;
      }
    }
    // Stored only when no listener returned true.
    if (!handled) {
      // Keeps the ActivityResult so that it can be picked up later via getActivityResults.
      results.add(requestCode, activityResult);
    }
  }

}
