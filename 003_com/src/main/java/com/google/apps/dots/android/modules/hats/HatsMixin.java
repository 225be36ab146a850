/*
 * Records completed HaTS surveys for a fragment. The constructor registers the mixin on the
 * lifecycle; attach then adds it to the activity's result handlers for request code 206, and
 * detach removes it. When a matching OK result arrives, onActivityResult parses the survey
 * response bytes from the intent and reads the survey id and response status. Only for a non-empty
 * id with status 1 does it track a USER_SURVEY_COMPLETED A2 event on a HaTS survey element path
 * tagged with that id.
 */
package com.google.apps.dots.android.modules.hats;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnAttach;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDetach;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnActivityResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.SimpleInSessionA2Event;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.hats.protos.HatsSurveyData$ResponseStatus;
import com.google.hats.protos.HatsSurveyData$Survey;
import com.google.hats.protos.HatsSurveyData$SurveyResponse;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Listens for HaTS survey results delivered to the activity of a {@link NSFragment} and tracks
 * completed surveys.
 */
public final class HatsMixin implements ActivityResultHandler, LifecycleObserver,
    FragmentInterfaces$OnAttach, FragmentInterfaces$OnDetach,
    LifecycleInterfaces$OnActivityResult {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/hats/HatsMixin");

  private final NSFragment fragment;


  /**
   * Registering in the constructor lets the lifecycle deliver onAttach and onDetach, which add and
   * remove the result handler.
   */
  public HatsMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    lifecycle.addObserver$ar$ds(this);
  }

  // Request code 206 is the HaTS survey request.
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other request code, or any result code other than RESULT_OK, is ignored.
    if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
      HatsSurveyData$SurveyResponse response = null;
      byte[] bytes = data.getByteArrayExtra("ExtraResultSurveyResponse");
      // A missing extra and bytes that fail to parse both leave response null. A parse failure is
      // logged, not rethrown.
      if (bytes != null) {
        try {
          response =
              GeneratedMessageLite.parseFrom(HatsSurveyData$SurveyResponse.DEFAULT_INSTANCE,
                  bytes, ExtensionRegistryLite.getGeneratedRegistry());
        } catch (InvalidProtocolBufferException ex) {
          logger.atSevere().withCause(ex).log("Failed to parse survey response");
        }
      }
      String surveyId = null;
      if (response != null) {
        HatsSurveyData$Survey survey = response.survey_;
        // A response with no survey message reads its id from the default Survey instance.
        surveyId = (survey == null ? HatsSurveyData$Survey.DEFAULT_INSTANCE : survey).surveyId_;
      }
      int responseStatus;
      // A null response gives status 2, a lookup result of 0 becomes 1, and any other value is
      // kept. So an unparsable response never tracks, while a status the lookup maps to 0 tracks
      // like status 1.
      if (response != null) {
        responseStatus = HatsSurveyData$ResponseStatus.forNumber$ar$edu$3aa646ba_0(response.responseStatus_);
        if (responseStatus == 0) {
          responseStatus = 1;
        }
      } else {
        responseStatus = 2;
      }
      if (!Platform.stringIsNullOrEmpty(surveyId) && responseStatus == 1) {
            A2Path path = A2Elements.create(DotsConstants$ElementType.HATS_SURVEY_ELEMENT);
            // The survey id is stored on the path as the HaTS site id before the A2 context is
            // built from that path, so the event carries the id.
            NSInject.get(A2Elements.class).setHatsSiteId(path, surveyId);

            A2Context a2Context = NSInject.get(A2ContextFactory.class).fromPath(path);
            SimpleInSessionA2Event a2Event = new SimpleInSessionA2Event(
                DotsConstants$EventType.USER_SURVEY_COMPLETED);
            a2Event.fromA2Context(a2Context).track$ar$ds$26e7d567_0(false);
          }
        }
      }

  @Override
  public final void onAttach$ar$ds$542ecfcc_0() {
    // The request code must match the one onActivityResult checks, and onDetach must remove the
    // same pairing, so the activity stops routing results to a detached fragment's mixin.
    fragment.getNSActivity().addActivityResultHandler(206, this);
  }

  @Override
  public final void onDetach() {
    fragment.getNSActivity().removeActivityResultHandler(206, this);
  }
}
