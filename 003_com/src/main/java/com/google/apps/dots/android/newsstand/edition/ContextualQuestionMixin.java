/*
 * Applies topic selections to a ContextualQuestionFilter from two sources: a successful activity
 * result for request code 203, and ContextualQuestionTopicSelectTreeEvent events sent to the
 * fragment. The activity-result handler is registered on attach and removed on detach, and the
 * event listener is added when the view is created. When the view is destroyed, the filter's
 * invalidating observer is unregistered from each article list and the lists are dropped.
 * contextualQuestionsFilter and invalidationRunnable are never assigned in this class. Each
 * selection sets the filter's question, marks the entity and repopulates the filter by the
 * entity's app id.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnAttach;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDetach;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnActivityResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionFilter;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionTopicSelectTreeEvent;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

/**
 * Mixin that applies contextual question selections to a {@link ContextualQuestionFilter}.
 */
final class ContextualQuestionMixin  implements
    ActivityResultHandler,
    LifecycleObserver,
    FragmentInterfaces$OnAttach,
    FragmentInterfaces$OnDetach,
    FragmentInterfaces$OnViewCreated,
    FragmentInterfaces$OnDestroyView,
    LifecycleInterfaces$OnActivityResult {
  private static final Logd logd = Logd.get("ContextualQuestionMixin");
  private final NSFragment fragment;
  public final AsyncScope lifetimeScope;
  /**
   * Entities returned by the search result live in addedEntities with a selected flag; entities
   * picked otherwise live in selectedEntities.
   */
  public ContextualQuestionFilter contextualQuestionsFilter;
  /**
   * Run only after an activity result changes the filter; the event path does not run it.
   */
  public Runnable invalidationRunnable;

  ContextualQuestionMixin(
      NSFragment fragment, Lifecycle lifecycle, AsyncScope lifetimeScope) {
    this.fragment = fragment;
    this.lifetimeScope = lifetimeScope;
    lifecycle.addObserver$ar$ds(this);
  }

  // Lifecycle transition methods.

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handles only successful results for the same request code that onAttach registers.
    if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
      Bundle extras = data.getExtras();
      DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity = null;
      String question = null;
      try {
        // Without these serialized SuggestedEntity bytes, suggestedEntity stays null and nothing
        // is applied, though the question is still read.
        byte[] suggestedEntityBytes = extras.getByteArray("ContextualQuestionSearch_suggestedTopic");
        if (suggestedEntityBytes != null) {
          suggestedEntity = GeneratedMessageLite.parseFrom(
              DotsShared$ContextualQuestion$SuggestedEntity.DEFAULT_INSTANCE, suggestedEntityBytes);
        }
        question = extras.getString("ContextualQuestionSearch_question");
      } catch (InvalidProtocolBufferException e) {
        // A malformed proto leaves suggestedEntity null, so the result is dropped, and the
        // question is never read.
        logd.e("Invalid proto in intent");
      }
      // Both a parsed entity and a filter are required; if either is missing, the result is
      // ignored.
      if (suggestedEntity != null && contextualQuestionsFilter != null) {
        contextualQuestionsFilter.setQuestion(question);
        // Recorded in addedEntities as selected, so later tree events for it flip this flag
        // instead of touching selectedEntities.
        contextualQuestionsFilter.addedEntities.put(suggestedEntity, true);
        // A missing app summary falls back to the proto default instance, whose app id is used
        // instead.
        contextualQuestionsFilter.populateList(
            (suggestedEntity.appSummary_ == null
                ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : suggestedEntity.appSummary_).appId_);
        if (invalidationRunnable != null) {
          invalidationRunnable.run();
        }
      }
    }
  }

  @Override
  public final void onAttach$ar$ds() {
      // Registered on attach and removed in onDetach, so results reach this mixin only while the
      // fragment is attached.
      fragment.getNSActivity().addActivityResultHandler(203, this);
  }

  @Override
  public final void onDestroyView() {
    if (contextualQuestionsFilter != null) {
      // Observers are removed on the main thread, which checkMainThread verifies before the lists
      // are touched.
      AsyncUtil.checkMainThread();
      ArrayList<DataList> articleLists = contextualQuestionsFilter.articleLists;
      if (articleLists != null) {
        for (DataList list : articleLists) {
          // Stops the old lists from triggering the filter's invalidating observer after the view
          // is gone.
          list.unregisterDataObserver(contextualQuestionsFilter.invalidatingObserver);
        }
      }
      // Cleared even when already null, so no list references outlive the destroyed view.
      contextualQuestionsFilter.articleLists = null;
    }
  }

  @Override
  public final void onDetach() {
    fragment.getNSActivity().removeActivityResultHandler(203, this);
  }

  /**
   * Registers handling for {@link ContextualQuestionTopicSelectTreeEvent} events.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    EventSender.addListener(fragment, ContextualQuestionTopicSelectTreeEvent.class,
        new EventListener() {
          @Override
          public EventResult onEvent(Event e) {
            ContextualQuestionTopicSelectTreeEvent event = (ContextualQuestionTopicSelectTreeEvent)e;
            DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity = event.suggestedEntity;
            // Selecting sets the question and marks the entity before repopulating; deselecting
            // only updates the entity sets, without repopulating.
            if (event.isSelected) {
              contextualQuestionsFilter.setQuestion(event.question);
              // An entity already in addedEntities is re-flagged as selected; any other entity
              // goes into selectedEntities.
              if (contextualQuestionsFilter.addedEntities.containsKey(suggestedEntity)) {
                contextualQuestionsFilter.addedEntities.put(suggestedEntity, true);
              } else {
                contextualQuestionsFilter.selectedEntities.add(suggestedEntity);
              }
              contextualQuestionsFilter.populateList(
                  (event.suggestedEntity.appSummary_ == null
                      ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                      : event.suggestedEntity.appSummary_).appId_);
            } else {
              // Removed from selectedEntities in every case; an added entity keeps its map key
              // with false, so it stays known as added.
              contextualQuestionsFilter.selectedEntities.remove(suggestedEntity);
              if (contextualQuestionsFilter.addedEntities.containsKey(suggestedEntity)) {
                contextualQuestionsFilter.addedEntities.put(suggestedEntity, false);
              }
            }
            // Returns CONSUME for every event, whether it was a selection or a deselection.
            return EventResult.CONSUME;
          }
        });
  }
}
