package com.google.apps.dots.android.dotslib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.feedback.FeedbackInformation;
import com.google.apps.dots.android.dotslib.feedback.FeedbackMechanism;

/**
 * Sends feedback through the configured {@link FeedbackMechanism} when started.
 */
public class StartFeedbackActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FeedbackMechanism feedbackManager = DotsDepend.feedbackMechanism();
    // A recreated activity, for example after rotation, has a savedInstanceState and does not
    // send the feedback again.
    FeedbackInformation feedbackInformation = new FeedbackInformation(this);

    if (savedInstanceState == null) {
      feedbackManager.sendFeedback(feedbackInformation);
    }
  }
}
