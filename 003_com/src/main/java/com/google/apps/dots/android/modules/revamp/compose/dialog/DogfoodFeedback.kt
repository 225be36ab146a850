/*
 * Builds the internal feedback dialog in Compose: a title, then either collapsible lists of
 * feedback types or, once a type is picked, a form with a text field, a disclaimer checkbox and a
 * send button. DogfoodFeedback owns the selected type as MutableState starting at
 * FeedbackType.UNKNOWN. The type rows write into that state, which recomposes the dialog into the
 * form. The form keeps its own text and checkbox state, enables sending only while the checkbox is
 * ticked, and hands the typed text to DogfoodFeedbackSubmitAction. Expand and collapse flags live
 * in remembered state local to each category and to the disclaimer.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Checkbox
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.TextField
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ExpandIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.images.dpToPx
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType
import kotlin.math.roundToInt

/**
 * Header row shared by both dialog phases: a decorative icon, so it has no content description,
 * followed by the uppercased title.
 */
@Composable
fun CardTitle() {
  Row(
    modifier = Modifier.cardClusterPadding(),
    horizontalArrangement =
      Arrangement.spacedBy(space = NewsTheme.dimensions.spacingExtraSmall),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.gs_dogfood_fill1_vd_theme_24),
      contentDescription = null,
      tint = NewsTheme.colors.onDialog,
    )
    // uppercase() with no locale argument converts the resolved string using the device's default
    // locale.
    Text(
      text = stringResource(id = R.string.internal_article_feedback_title).uppercase(),
      color = NewsTheme.colors.dialogTitle,
      style = NewsTheme.typography.dialogTitle,
    )
  }
}

/**
 * Toggles the shared isExpanded flag owned by DogfoodDisclaimer; the caller's row height reads the
 * same flag, so one click both resizes the text and flips the icon.
 */
@Composable
fun DisclaimerExpandButton(isExpanded: MutableState<Boolean>) {
  // While collapsed, the button is shifted up by half its height so it overlaps the disclaimer text.
  val verticalShiftOffset = if (isExpanded.value) 0 else (-NewsTheme.dimensions.dogfoodFeedbackCollapsedDisclaimerHeight.dpToPx() / 2f).roundToInt()

  // The transparent-to-dialog-colour gradient drawn over the overlapped area fades the cut-off
  // disclaimer text into the background. The offset is converted to pixels because IntOffset takes
  // whole pixels: a 40dp height at density 2.5 is 100 px, giving an offset of -50.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(height = NewsTheme.dimensions.dogfoodFeedbackCollapsedDisclaimerHeight)
      .clickable(onClick = { isExpanded.value = !isExpanded.value })
      .offset { IntOffset(x = 0, y = verticalShiftOffset) }
      .background(
        brush = Brush.verticalGradient(
          listOf(Color.Transparent, NewsTheme.colors.dialog),
        ),
      ),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Bottom,
  ) {
    ExpandIcon(isExpanded.value, contentDescription = null)
  }
}

/**
 * This composable gets the user input for the additional feedback field.
 */
@Composable
fun DogfoodAdditionalFeedbackField(userFeedback: MutableState<String>) {
  // Every keystroke is written back into the caller's state, so the form reads the latest text at
  // submit time without any callback of its own.
  TextField(
    value = userFeedback.value,
    onValueChange = { userFeedback.value = it },
    modifier = Modifier.fillMaxWidth(),
    singleLine = false,
    label = { Text(text = "Additional Details") },
    colors = TextFieldDefaults.colors(
      focusedContainerColor = MaterialTheme.colorScheme.background,
      unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
    ),
  )
}

/**
 * The Disclaimer for the feedback form.
 */
@Composable
fun DogfoodDisclaimer(isDisclaimerChecked: MutableState<Boolean>) {
  // Starts collapsed and is remembered here, so each disclaimer instance keeps its own expansion
  // across recompositions.
  val isExpanded = remember { mutableStateOf(false) }
  // animateContentSize comes before the height modifier in the chain so that it measures the size
  // change the height modifier causes and can animate it.
  val disclaimerModifier = Modifier
    .animateContentSize()
    .then(
      if (isExpanded.value) {
        // IntrinsicSize.Min makes the row as tall as its children need at the given width, so the
        // full disclaimer text is shown when expanded.
        Modifier.height(IntrinsicSize.Min)
      } else Modifier.height(NewsTheme.dimensions.dogfoodFeedbackCollapsedDisclaimerHeight),
    )

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = disclaimerModifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The checked value lives in the form's state; it is the only input that enables
      // SubmitButton.
      Checkbox(
        checked = isDisclaimerChecked.value,
        onCheckedChange = { isDisclaimerChecked.value = it },
      )
      Text(
        text = stringResource(R.string.dogfood_feedback_disclaimer),
        style = NewsTheme.typography.dialogBody,
      )
    }
    DisclaimerExpandButton(isExpanded)
  }
}

/**
 * Dialog to collect user feedback for the state of dots. Includes the Issue, Additional Details,
 * Data Attestation, and Submit Button.
 */
@Composable
fun DogfoodFeedback(articleFeedbackState: DogfoodFeedbackState, onDismissRequest: DialogCallbacks) {
  // UNKNOWN serves as the "nothing picked yet" value. Remembering it keeps the choice across
  // recompositions while the dialog stays in composition.
  val selectedFeedbackType = remember { mutableStateOf(FeedbackType.UNKNOWN) }
  val context = LocalContext.current

  // Dismissing by back press or an outside tap reports the same articleFeedbackState through the
  // callbacks that the submit path receives.
  Dialog(
    onDismissRequest = { onDismissRequest.onDialogDismissed(articleFeedbackState) },
    properties = DialogProperties(usePlatformDefaultWidth = true),
  ) {
    Column(modifier = Modifier.background(NewsTheme.colors.dialog)) {
      CardTitle()
      // Choosing a type replaces the category lists with the form in the same column, so both
      // phases appear inside one dialog window.
      if (selectedFeedbackType.value == FeedbackType.UNKNOWN) {
        DogfoodFeedbackCategorySelector(selectedFeedbackType)
      } else {
        // The submit action is built on each submit call from the dialog callbacks, feedback
        // state, selected-type state and context, and the resulting function is then given the
        // typed text.
        DogfoodFeedbackSubmissionForm(selectedFeedbackType.value) { userFeedback ->
          DogfoodFeedbackSubmitAction(onDismissRequest, articleFeedbackState, selectedFeedbackType, context)(userFeedback)
        }
      }
    }
  }
}

/**
 * Renders the Dogfood Feedback category with its feedback types as children; clicking a feedback
 * type stores it in [selectedFeedbackType].
 *
 * @see [FeedbackType]
 * @param categoryName The string representation of the feedback category
 * @param feedbackItems A list of the children feedback types for the parent category
 */
@Composable
fun DogfoodFeedbackCategory(
  selectedFeedbackType: MutableState<FeedbackType>,
  categoryName: String,
  feedbackItems: List<FeedbackType>,
  isStartExpanded: Boolean = true,
) {
  // With the default isStartExpanded = true, the list starts collapsed and the header toggles it.
  // With false, the list starts shown and stays open, because the header click is disabled and no
  // expand icon is drawn.
  val isExpanded = remember { mutableStateOf(!isStartExpanded) }

  Column(
    modifier = Modifier.animateContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Title
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = { isExpanded.value = !isExpanded.value }, enabled = isStartExpanded)
        .cardPadding(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = categoryName,
        fontWeight = FontWeight.Bold,
        style = NewsTheme.typography.dialogSubtitle,
      )
      if (isStartExpanded) {
        ExpandIcon(isExpanded.value, contentDescription = null)
      }
    }
    ThinDivider()

    // Feedback Types
    if (isExpanded.value) {
      // A divider follows each type row, so the list ends with a divider below its last item.
      feedbackItems.forEach { feedbackType ->
        DogfoodFeedbackType(selectedFeedbackType, feedbackType)
        ThinDivider()
      }
    }
  }
}

/**
 * Renders all of the parent feedback categories for users to choose one category that they will
 * further specify in DogfoodFeedbackType
 */
@Composable
fun DogfoodFeedbackCategorySelector(selectedFeedbackType: MutableState<FeedbackType>) {
  // Each map entry pairs a category string resource with its feedback types. The keys are resource
  // ids, resolved to text before rendering.
  val feedbackCategories = DogfoodFeedbackConstants.FEEDBACK_CATEGORIES
  for ((category, feedbackTypes) in feedbackCategories.entries.iterator()) {
    val categoryName = stringResource(category)
    DogfoodFeedbackCategory(selectedFeedbackType, categoryName, feedbackTypes)
  }
  // The "Other" group is always rendered last and is always open; see isStartExpanded in
  // DogfoodFeedbackCategory.
  DogfoodFeedbackCategory(
    selectedFeedbackType,
    stringResource(R.string.feedback_category_other),
    DogfoodFeedbackConstants.OTHER_FEEDBACK_TYPES,
    isStartExpanded = false,
  )
}

/**
 * Renders the chosen feedback categories and additional feedback field, and passes the string that the user wrote inside the optional field to [onDismissRequest] on submit.
 */
@Composable
fun DogfoodFeedbackSubmissionForm(
  selectedFeedbackType: FeedbackType,
  onDismissRequest: (String) -> Unit,
) {
  // Null when the type has no entry in the resource map; the label below then falls back to
  // "Other".
  val selectedFeedbackTypeName =
    DogfoodFeedbackConstants.FEEDBACK_TYPE_TO_RESOURCE_INT[selectedFeedbackType]

  // Both values are local to the form: they start empty and unchecked each time the form enters
  // composition.
  val userFeedback = remember { mutableStateOf("") }
  val isDisclaimerChecked = remember { mutableStateOf(false) }

  Column(
    modifier = Modifier.cardClusterPadding(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = "Feedback Type: " + (selectedFeedbackTypeName?.let { stringResource(it) } ?: "Other"),
    )
    DogfoodAdditionalFeedbackField(userFeedback)
    DogfoodDisclaimer(isDisclaimerChecked)
    // The lambda reads userFeedback.value only when clicked, so it sends the text as it stands at
    // that moment.
    SubmitButton(
      isDisclaimerChecked = isDisclaimerChecked.value,
      onDismissRequest = { onDismissRequest(userFeedback.value) },
    )
  }
}

@Composable
fun DogfoodFeedbackType(
  selectedFeedbackGroup: MutableState<FeedbackType>,
  selectedFeedbackType: FeedbackType,
) {
  // A type missing from the resource map yields null, and the apply block below is skipped, so
  // such a type renders no row and cannot be chosen.
  val feedbackTypeNameId =
    DogfoodFeedbackConstants.FEEDBACK_TYPE_TO_RESOURCE_INT[selectedFeedbackType]

  feedbackTypeNameId?.apply {
    val feedbackTypeText = stringResource(id = this)

    // Clicking stores this row's type in the shared state; DogfoodFeedback then sees a value other
    // than UNKNOWN and switches to the submission form.
    Text(
      text = feedbackTypeText,
      color = NewsTheme.colors.onDialog,
      modifier = Modifier
        .fillMaxWidth()
        .clickable(
          onClick = { selectedFeedbackGroup.value = selectedFeedbackType },
        )
        .cardPadding()
        .padding(
          start = 16.dp,
        ),
      style = NewsTheme.typography.dialogSubtitle,
    )
  }
}

/**
 * The submit button to send the feedback form.
 */
@Composable
fun SubmitButton(isDisclaimerChecked: Boolean, onDismissRequest: () -> Unit) {
  // The row's End arrangement pushes the single button to the trailing edge. While disabled it
  // ignores clicks, so the callback can only fire after the disclaimer is checked.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.Top,
  ) {
    TextButton(
      onClick = onDismissRequest,
      text = stringResource(R.string.internal_feedback_send_button),
      enabled = isDisclaimerChecked,
    )
  }
}
