/*
 * Renders the empty-state and error UI for feeds. IceCreamCone is the shared layout: an image, a
 * centred message and an optional button. EmptyResultsComposable and LargeError build on it, and
 * LargeError picks its message from an integer error type and adds a retry button. The feed
 * variants send retries to MiscCallbacks: LargeFeedError calls onPullDown with the section's
 * state, while SmallFeedError draws its own compact layout and calls onApproachingEndOfList.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.android.libraries.material.compose.TextButton as MaterialTextButton
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

// Error types accepted by LargeError; anything else is treated as offline.
private const val TYPE_NETWORK_ERROR = 1
private const val TYPE_SERVER_ERROR = 2
private const val TYPE_GENERIC_ERROR = 3

@Composable
fun EmptyResultsComposable() {
  // The same caption is passed as both visible text and image description, with no button text, so
  // no button is drawn.
  IceCreamCone(
    stringResource(R.string.empty_list_caption_edition),
    stringResource(R.string.empty_list_caption_edition)
  )
}

@Composable
fun IceCreamCone(text: String, description: String, buttonText: String? = null, onClick: () -> Unit = {}) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_empty_error),
      contentDescription = description,
      modifier = Modifier.cardPadding()
    )
    Text(
      text = text,
      modifier = Modifier.cardPadding(),
      color = NewsTheme.colors.text,
      textAlign = TextAlign.Center,
      style = NewsTheme.typography.feedErrorOrMessage
    )
    // With a null buttonText, no button is composed and any onClick passed in is never used.
    if (buttonText != null) {
      TextButton(
        onClick = onClick,
        text = buttonText
      )
    }
  }
}

@Composable
fun LargeError(type: Int, onRetry: () -> Unit) {
  // Unknown codes fall to the else branch, so type 0 or 4 both show the offline message.
  val errorMessage = when (type) {
    TYPE_NETWORK_ERROR -> {
      stringResource(R.string.content_error_network)
    }

    TYPE_SERVER_ERROR -> {
      stringResource(R.string.content_error_server)

    }
    TYPE_GENERIC_ERROR -> {
      stringResource(R.string.content_error_generic)
    }
    else -> {
      stringResource(R.string.content_error_offline)
    }
  }
  val buttonText = stringResource(R.string.retry)
  // The chosen message is passed twice, so the image's content description matches the visible
  // text.
  IceCreamCone(
    errorMessage,
    errorMessage,
    buttonText,
    onClickWithLogging {
        onRetry()
    })
}

@Composable
fun LargeFeedError(
  callbacks: MiscCallbacks,
  selectedSections: MutableState<Section>?,
  type: Int
) {
  // This lambda reads selectedSections.value only when retry runs, so it acts on the section
  // selected at click time, not at composition time.
  LargeError(type) {
    val section = selectedSections?.value
    // Prefer the facet section's state when the selected section has one.
    val latestPullDownSection =
      if (section != null)
        section.optFacetSection ?: selectedSections
      else selectedSections
    // If selectedSections is null, null is passed to onPullDown.
    callbacks.onPullDown(latestPullDownSection)
  }
}

@Composable
fun SmallFeedError(
  callbacks: MiscCallbacks,
  selectedSection: MutableState<Section>?
) {
  // Unlike LargeError, this compact layout has no image and uses cluster padding and the smaller
  // feedErrorSmall style.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .cardClusterPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(id = R.string.continuation_retry_text),
      modifier = Modifier.cardClusterChildPadding(),
      color = NewsTheme.colors.text,
      textAlign = TextAlign.Center,
      style = NewsTheme.typography.feedErrorSmall
    )
    MaterialTextButton(
      onClick = onClickWithLogging {
        // Retry calls onApproachingEndOfList with the selected section and true, which may be
        // null.
        callbacks.onApproachingEndOfList(selectedSection, true)
      },
      modifier = Modifier.cardClusterChildPadding(),
    ) {
      Text(text = stringResource(R.string.retry))
    }
  }
}
