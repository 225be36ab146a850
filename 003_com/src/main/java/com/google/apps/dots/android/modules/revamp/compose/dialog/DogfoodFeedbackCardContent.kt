/*
 * Renders a scrollable card that first asks for a feedback category and then shows a submission
 * form for that category. The shared MutableState drives the switch: while its value is UNKNOWN
 * the selector shows, and once the selector writes a type, recomposition swaps in the form.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.google.android.libraries.material.compose.Card
import com.google.android.libraries.material.compose.CardDefaults
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

@Composable
private fun DogfoodFeedbackCardContent(
  selectedFeedbackType: MutableState<FeedbackType>,
  callbacks: DialogCallbacks,
  dogfoodFeedbackState: DogfoodFeedbackState,
) {
  Card(Modifier.cardPadding().fillMaxWidth(), colors = CardDefaults.cardColors(NewsTheme.colors.dialog)) {
    Column(
      Modifier.cardPadding().fillMaxWidth().verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      CardTitle()
      ThinDivider()
      // UNKNOWN stands for no category chosen yet, so this branch also covers a freshly opened
      // dialog.
      if (selectedFeedbackType.value == FeedbackType.UNKNOWN) {
        DogfoodFeedbackCategorySelector(selectedFeedbackType)
      } else {
        val context = LocalContext.current
        // Remembered so recompositions reuse one action, rebuilt only when callbacks, state or
        // context change; the MutableState is not a key, so changing the type alone keeps the same
        // action.
        val submitDogfoodFeedback =
          remember(callbacks, dogfoodFeedbackState, context) {
            DogfoodFeedbackSubmitAction(callbacks, dogfoodFeedbackState, selectedFeedbackType, context)
          }
        // The form gets the current type's value, while the action holds the state itself.
        DogfoodFeedbackSubmissionForm(selectedFeedbackType.value, submitDogfoodFeedback)
      }
    }
  }
}
