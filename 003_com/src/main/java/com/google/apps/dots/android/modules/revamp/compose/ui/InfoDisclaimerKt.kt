/*
 * Shows a full-width row with the disclaimer's title and an info icon button, plus an alert dialog
 * that the button opens. A remembered boolean links the two: the button sets it, and the dialog's
 * dismiss request, its dismiss button and its confirm button all clear it. The dialog shows the
 * detailed message, and its confirm button also passes the disclaimer's link to the client-link
 * callback.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.AlertDialog
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.InfoDisclaimer
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun InfoDisclaimerComposable(infoDisclaimer: InfoDisclaimer, callbacks: MiscCallbacks) {
  // Remembered so the open flag survives recomposition; it starts false, so the dialog is hidden
  // when the row first appears.
  val openAlertDialog = remember { mutableStateOf(false) }

  // SpaceBetween together with fillMaxWidth keeps the title at the start and the icon button at
  // the end, with both centered vertically.
  Row(
    modifier =
      Modifier.background(MaterialTheme.colorScheme.secondary)
        .cardClusterChildPadding()
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      infoDisclaimer.title,
      color = MaterialTheme.colorScheme.onSecondary,
      style = NewsTheme.typography.disclaimer
    )

    // Only the open flag changes here; the dialog below appears on the next recomposition.
    IconButton(onClick = onClickWithLogging { openAlertDialog.value = true }) {
      Icon(Icons.AutoMirrored.Outlined.Info, contentDescription = "Info")
    }
  }

  // The dialog stays in the composition only while the flag is true, so clearing the flag is all
  // it takes to close it.
  if (openAlertDialog.value) {
    AlertDialog(
      containerColor = NewsTheme.colors.alertDialog,
      onDismissRequest = { openAlertDialog.value = false },
      title = null,
      text = { Text(infoDisclaimer.detailedMessage) },
      dismissButton = {
        TextButton(
          onClick = { openAlertDialog.value = false },
          text = stringResource(R.string.dismiss)
        )
      },
      confirmButton = {
        TextButton(
          onClick = onClickWithLogging {
            // The dialog closes first, and only then is the link handed on; of the three ways to
            // close the dialog, only this button is wrapped for click logging.
            openAlertDialog.value = false
            callbacks.onClientLinkClicked(infoDisclaimer.link)
          },
          text = stringResource(R.string.learn_more)
        )
      },
    )
  }
}
