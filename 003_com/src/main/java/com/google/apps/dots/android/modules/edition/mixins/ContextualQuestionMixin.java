/*
 * Adds a contextual-question filter to an edition's data list and updates that filter when a topic
 * comes back from the search activity. The mixin registers itself on the fragment lifecycle.
 * addDataListFilters wraps a list in the filter and keeps a way to invalidate that list. Between
 * attach and detach, results for request code 203 are handled: the suggested topic and question
 * are read from the result extras, applied to the filter, and the list is invalidated.
 * onDestroyView detaches the filter's observer from its article lists, and onViewCreated listens
 * for topic-select tree events from the fragment.
 */
package com.google.apps.dots.android.modules.edition.mixins;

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
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

public final class ContextualQuestionMixin implements ActivityResultHandler, LifecycleObserver, FragmentInterfaces$OnAttach, FragmentInterfaces$OnDetach, FragmentInterfaces$OnViewCreated, FragmentInterfaces$OnDestroyView, LifecycleInterfaces$OnActivityResult, FragmentFilterAdder {
  /**
   * Points at invalidateData of the list most recently passed to addDataListFilters; each call
   * replaces it.
   */
  private Runnable invalidationRunnable;
  /**
   * Created on first use and then shared by every list this mixin filters.
   */
  public ContextualQuestionFilter contextualQuestionsFilter;
  private static final Logd logd = Logd.get(ContextualQuestionMixin.class);
  private final AsyncScope lifetimeScope;
  private final NSFragment fragment;

  public ContextualQuestionMixin(NSFragment fragment, Lifecycle lifecycle, AsyncScope asyncScope) {
    this.fragment = fragment;
    this.lifetimeScope = asyncScope;
    lifecycle.addObserver$ar$ds(this);
  }

  /**
   * Returns the input list unchanged when the edition is null or does not support contextual
   * questions; otherwise it returns a filtered view that uses the shared filter.
   */
  public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
    if (edition != null && edition.supportsContextualQuestions()) {
      if (contextualQuestionsFilter == null) {
        lifetimeScope.token();
        contextualQuestionsFilter = new ContextualQuestionFilter();
      }
      invalidationRunnable = dataList::invalidateData;
      return dataList.filter$ar$class_merging(contextualQuestionsFilter);
    } else {
      return dataList;
    }
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request 203 with Activity.RESULT_OK is handled; a cancelled search changes
    // nothing.
    if (requestCode != 203 || resultCode != Activity.RESULT_OK) {
      return;
    }

    Bundle bundle = data.getExtras();
    DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity = null;
    String query = null;

    try {
      byte[] bytes = bundle.getByteArray("ContextualQuestionSearch_suggestedTopic");
      // With no topic bytes, suggestedEntity stays null, so the filter is not updated even if a
      // question string is present.
      if (bytes == null) {
        suggestedEntity = null;
      } else {
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(DotsShared$ContextualQuestion$SuggestedEntity.DEFAULT_INSTANCE, bytes, 0, bytes.length,
            ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        // Partial parsing accepts missing required fields; this check throws
        // InvalidProtocolBufferException for them, so a bad proto leaves suggestedEntity null and
        // the query unread.
        GeneratedMessageLite.checkMessageInitialized(parsed);
        suggestedEntity = (DotsShared$ContextualQuestion$SuggestedEntity) parsed;
      }
      query = bundle.getString("ContextualQuestionSearch_question");
    } catch (InvalidProtocolBufferException exception) {
      logd.e("Invalid proto in intent");
    }

    // Results that arrive before any list has been filtered are dropped, because there is no
    // filter to update.
    if (suggestedEntity != null && contextualQuestionsFilter != null) {
      contextualQuestionsFilter.setQuestion(query);
      contextualQuestionsFilter.addedEntities.put(suggestedEntity, true);
      ContextualQuestionFilter filter = contextualQuestionsFilter;
      // An unset app summary falls back to the default instance, so populateList gets that
      // instance's appId_ value instead of failing on null.
      DotsShared$ApplicationSummary appSummary = suggestedEntity.appSummary_;
      if (appSummary == null) {
        appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
      }
      filter.populateList(appSummary.appId_);

      // Set together with the filter when a list is filtered, so it is non-null here.
      invalidationRunnable.run();
    }
  }

  public final void onAttach$ar$ds$542ecfcc_0() {
    // Registers under the same request code that onActivityResult checks; onDetach removes it.
    fragment.getNSActivity().addActivityResultHandler(203, this);
  }

  public final void onDestroyView() {
    if (contextualQuestionsFilter != null) {
      ContextualQuestionFilter filter = contextualQuestionsFilter;
      // The filter's observers are changed only on the main thread.
      AsyncUtil.checkMainThread();
      if (filter.articleLists != null) {
        for (DataList dataList : (ArrayList<DataList>) filter.articleLists) {
          // Stops each article list from invalidating the filter once the view is gone; nulling
          // the field afterwards makes a second call a no-op.
          dataList.unregisterDataObserver(filter.invalidatingObserver);
        }
      }
      filter.articleLists = null;
    }
  }

  public final void onDetach() {
    fragment.getNSActivity().removeActivityResultHandler(203, this);
  }

  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Added on every view creation; the listener is handed this mixin so it can act on the shared
    // filter.
    EventSender.addListener(fragment, ContextualQuestionTopicSelectTreeEvent.class, new ContextualQuestionMixin$$ExternalSyntheticLambda1(this));
  }
}
