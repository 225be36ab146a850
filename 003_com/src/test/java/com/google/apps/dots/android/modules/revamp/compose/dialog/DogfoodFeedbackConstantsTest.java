/*
 * Looks up the feedback types listed under the rendering category and resolves each one's string
 * resource to its label. The labels must all be distinct, so no two options in that category show
 * the same text.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;
import host.ProgramTestRunner;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feedback dialog's options and the labels it shows for them. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class DogfoodFeedbackConstantsTest {

  @Test
  public void eachRenderingOptionShowsALabelOfItsOwn() {
    List<DotsInternalFeedback$InternalFeedback$FeedbackType> options =
        DogfoodFeedbackConstants.FEEDBACK_CATEGORIES.get(R.string.feedback_category_rendering);
    Set<String> labels = new HashSet<>();
    for (DotsInternalFeedback$InternalFeedback$FeedbackType option : options) {
      labels.add(RuntimeEnvironment.getApplication()
          .getString(DogfoodFeedbackConstants.FEEDBACK_TYPE_TO_RESOURCE_INT.get(option)));
    }

    // A set keeps one copy of each label, so its size equals the list's only when every option's
    // label differs and no option is listed twice.
    assertEquals(options.size(), labels.size());
  }
}
