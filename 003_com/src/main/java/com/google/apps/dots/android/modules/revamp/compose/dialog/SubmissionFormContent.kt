/*
 * Renders DogfoodFeedbackSubmissionForm for a feedback type captured at construction, passing
 * along its String callback. Later changes to the type state do not reach this instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

/** Helper for showing the dogfood feedback form. */
private class SubmissionFormContent(
  private val type: FeedbackType,
  private val onSubmissionClicked: (String) -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodFeedbackSubmissionForm(type, onSubmissionClicked)
  }
}
