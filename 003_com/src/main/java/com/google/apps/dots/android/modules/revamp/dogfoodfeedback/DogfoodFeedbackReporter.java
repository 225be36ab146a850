package com.google.apps.dots.android.modules.revamp.dogfoodfeedback;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** Sends a tester's feedback on a page: the page, the comment, a screenshot and its kind. */
public interface DogfoodFeedbackReporter {
  void sendDogfoodFeedback$ar$ds(DotsShared$WebPageSummary webPageSummary, String comment,
      Bitmap screenshot, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType);
}
