/*
 * Shows a modal bottom sheet where the user ticks one or more issue types and submits a
 * bad-content report. BadContentReport keeps the chosen IssueType values as a remembered set. Each
 * CheckboxRow tracks its own tick and calls back to add or remove its issue from that set. The
 * report button passes the state and the set to callbacks.onReportBadContent, hides the sheet, and
 * calls onDismiss once hiding ends. LearnMoreLink adds legal text with a styled link under the
 * rows.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Checkbox
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.proto.`BadContentReporting$BadContentReport$IssueType` as IssueType

import kotlinx.coroutines.launch

@Composable
fun BadContentReport(
  state: ReportBadContentState,
  callbacks: BottomSheetCallbacks,
  onDismiss: () -> Unit,
) {
  // The set starts empty and is replaced, not mutated, on each toggle, so writing it triggers
  // recomposition; pressing Report with nothing ticked passes an empty set.
  val selectedIssues = remember { mutableStateOf(emptySet<IssueType>()) }
  val scope = rememberCoroutineScope()
  // In material3 this flag skips the partially expanded state, so the sheet opens fully expanded
  // and hides straight to hidden.
  val sheetState = rememberModalBottomSheetState(
    true,
  )
  ModalBottomSheet(
    sheetState = sheetState,
    onDismissRequest = { onDismiss() },
    content = {
      Column {
        // One row per entry, in the order of state.issues.
        state.issues.forEach { issue ->
          CheckboxRow(issue.stringId) {
            // Adds the issue to the selection, or removes it if already selected.
            val issueType = issue.issueType
            if (selectedIssues.value.contains(issueType)) {
              // Minus and plus return new sets, for example {A, B} minus A gives {B}, so the
              // assignment always holds a fresh value.
              selectedIssues.value = selectedIssues.value - issueType
            } else {
              selectedIssues.value = selectedIssues.value + issueType
            }
          }
        }
        LearnMoreLink()
        // Hides the sheet first and dismisses once the animation is done.
        val hideAndDismiss = {
          scope.launch {
            // hide suspends until the animation ends; invokeOnCompletion also fires if the
            // coroutine is cancelled, so onDismiss still runs then.
            sheetState.hide()
          }.invokeOnCompletion { onDismiss() }
        }
        // The callback receives the selection before hiding starts, so it sees the set as it was
        // when the button was pressed.
        TextButton(
          onClick = {
            callbacks.onReportBadContent(state, selectedIssues.value)
            hideAndDismiss()
          },
        ) {
          Text(stringResource(R.string.report))
        }
      }
    },
  )
}

@Composable
fun CheckboxRow(@StringRes labelResId: Int, onToggle: () -> Unit) {
  // This flag is local to the row, and onToggle carries no value; the parent flips membership on
  // its own, and the two match because both start unselected.
  val (checked, setChecked) = remember { mutableStateOf(false) }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .toggleable(
        value = checked,
        role = Role.Checkbox,
        onValueChange = {
          setChecked(it)
          onToggle()
        },
      )
      .minimumInteractiveComponentSize()
      .padding(NewsTheme.dimensions.bottomSheet.menuItemPadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The null click handler leaves the box for display only; the toggleable Row handles clicks
    // and exposes the whole row as one checkbox.
    Checkbox(checked, null)
    Spacer(Modifier.width(16.dp))
    Text(
      stringResource(labelResId),
      color = NewsTheme.colors.bottomSheet.primaryText,
      style = NewsTheme.typography.bottomSheetMenu,
    )
  }
}

@Composable
fun LearnMoreLink() {
  val text = stringResource(R.string.bad_content_report_legal)
  val textLink = stringResource(R.string.learn_more)
  val textLinkButtonColor = NewsTheme.colors.textButton

  val annotatedString = buildAnnotatedString {
    append(text)
    append(" ")
    withLink(
      LinkAnnotation.Url(
        "https://support.google.com/legal/answer/3110420",
      )
    ) {
      // The range starts just after the space, for example text of length 10 puts the link at 11
      // up to 11 plus the link length, which covers exactly the textLink appended next.
      addStyle(
        SpanStyle(
          color = textLinkButtonColor,
          textDecoration = TextDecoration.Underline,
        ),
        text.length + 1,
        text.length + textLink.length + 1,
      )
      append(textLink)
    }
  }

  Text(
    annotatedString,
    modifier = Modifier
      .semantics(mergeDescendants = true) {}
      .padding(NewsTheme.dimensions.bottomSheet.menuItemPadding),
    color = NewsTheme.colors.bottomSheet.primaryText,
    style = NewsTheme.typography.bottomSheetDisclaimer,
  )
}
