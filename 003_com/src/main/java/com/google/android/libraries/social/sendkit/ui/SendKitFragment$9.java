/*
 * Resumes the fragment's feedback flow once a future completes, moving onto the activity's UI
 * thread and passing along the captured options builder.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

final class SendKitFragment$9 implements FutureCallback {
   final SendKitFragment fragment;
   final GcoreFeedbackOptions$Builder feedbackOptionsBuilder;

   SendKitFragment$9(SendKitFragment fragment, GcoreFeedbackOptions$Builder feedbackOptionsBuilder) {
      this.fragment = fragment;
      this.feedbackOptionsBuilder = feedbackOptionsBuilder;
   }

   @Override
   public final void onSuccess(Object result) {
      // The future must yield an Iterable; any other type throws ClassCastException here, before
      // the UI-thread hop.
      Iterable iterable = (Iterable)result;
      this.fragment.getLifecycleActivity().runOnUiThread(() -> {
         this.fragment.continueFeedback(this.feedbackOptionsBuilder, iterable);
      });
   }

   @Override
   public final void onFailure(Throwable t) {
      this.fragment.getLifecycleActivity().runOnUiThread(() -> {
         // A failed future still finishes feedback, just with an empty list of items.
         this.fragment.continueFeedback(this.feedbackOptionsBuilder, new ArrayList());
      });
   }
}
