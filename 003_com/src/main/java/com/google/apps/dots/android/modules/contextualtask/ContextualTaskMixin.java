/*
 * Keeps a fragment's subtask layout state in step with a ContextualTaskFilter applied to its data
 * lists. The state arrives through ContextualSubtaskUIEvent listeners added once the view exists,
 * is written to the instance-state bundle, and is read back in onCreate. Each change is copied to
 * the filter and followed by invalidate so the filtered list is recomputed. Lifecycle callbacks
 * reach this object only because the constructor registers it as an observer.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnCreate;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnSaveInstanceState;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

/** Mixin for contextual tasks. */
public class ContextualTaskMixin
    implements LifecycleObserver, LifecycleInterfaces$OnCreate, LifecycleInterfaces$OnSaveInstanceState, FragmentInterfaces$OnViewCreated, FragmentFilterAdder {

  private static final String SUBTASK_LAYOUT_STATE_KEY =
      "ContextualTaskMixin_subtaskLayoutStateKey";

  private final NSFragment fragment;
  private final ContextualTaskFilter filter = new ContextualTaskFilter();

  public SubtaskLayoutState subtaskLayoutState;

  public ContextualTaskMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    lifecycle.addObserver(this);
  }

  @Override
  public final DataList addDataListFilters(
      Edition edition, DataList dataList, Activity activity) {
    // With no edition the list passes through unfiltered.
    if (edition == null) {
      return dataList;
    }
    return dataList.filter(filter);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null
        && savedInstanceState.containsKey(SUBTASK_LAYOUT_STATE_KEY)) {
      // Restoring here, before the view is created, lets the filter start from the saved state
      // rather than null.
      subtaskLayoutState = savedInstanceState.getParcelable(SUBTASK_LAYOUT_STATE_KEY);
      filter.subtaskLayoutState = subtaskLayoutState;
      filter.invalidate();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    // Nothing is saved until an event has set the state, so onCreate's containsKey check then
    // skips restoring.
    if (subtaskLayoutState != null) {
      bundle.putParcelable(SUBTASK_LAYOUT_STATE_KEY, subtaskLayoutState);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    EventSender.addListener(
        fragment,
        ContextualSubtaskUIEvent.class,
        (event) -> {
          // Same steps as in onCreate: the filter keeps its own copy of the state, so it must be
          // updated and invalidated together with the field.
          this.subtaskLayoutState = event.newState;
          filter.subtaskLayoutState = subtaskLayoutState;
          filter.invalidate();
          return EventResult.IGNORE;
        });
  }
}
