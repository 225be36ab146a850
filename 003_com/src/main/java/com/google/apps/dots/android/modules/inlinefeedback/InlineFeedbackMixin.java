/*
 * Filters an edition's data list and lets a fragment's denylist events change that filter. The
 * constructor registers the mixin with the lifecycle. addDataListFilters then builds a new filter
 * and wraps the list. Once the view exists, a listener on the fragment forwards each denylist
 * action to whichever filter is current when the event arrives. The inlineFilter field is the only
 * link between these two paths.
 */
package com.google.apps.dots.android.modules.inlinefeedback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.blacklist.BlacklistTreeEvent;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

public final class InlineFeedbackMixin
    implements LifecycleObserver, FragmentInterfaces$OnViewCreated, FragmentFilterAdder {
  private final NSFragment fragment;
  /**
   * Stays null until addDataListFilters runs with a non-null edition, and each such call replaces
   * it.
   */
  public InlineFeedbackFilter inlineFilter;

  public InlineFeedbackMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    lifecycle.addObserver$ar$ds(this);
  }

  @Override
  public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
    // Without an edition the list is returned unfiltered and inlineFilter keeps its previous
    // value.
    if (edition == null) {
      return dataList;
    }
    inlineFilter = new InlineFeedbackFilter(activity);
    return dataList.filter$ar$class_merging(inlineFilter);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    EventSender.addListener(
        fragment,
        BlacklistTreeEvent.class,
        new EventListener() {
          @Override
          public final EventResult onEvent(Event event) {
            BlacklistTreeEvent denylistTreeEvent = (BlacklistTreeEvent) event;
            // The field is read at event time rather than captured, so the filter most recently
            // created is the one updated.
            InlineFeedbackFilter filter = inlineFilter;
            if (filter != null) {
              filter.setDenylistAction(denylistTreeEvent.blacklistAction);
            }
            // The event is consumed even when no filter exists yet, in which case its action is
            // dropped.
            return EventResult.CONSUME;
          }
        });
  }
}
