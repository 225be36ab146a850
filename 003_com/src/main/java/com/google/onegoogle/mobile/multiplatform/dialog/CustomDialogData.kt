package com.google.onegoogle.mobile.multiplatform.dialog

import android.content.Context

/**
 * A dialog the account menu asks its fragment to show: a title, HTML content, an action button
 * (its label and what it does) and an optional dismiss button. The dialog fragment reads the same
 * fields as the message and the positive and negative buttons.
 */
data class CustomDialogData(
  val title: String,
  val htmlContent: String,
  val actionButtonLabel: String,
  val actionOnClicked: (Context?) -> Unit,
  val dismissButtonLabel: String?,
) {
  val message: String
    get() = htmlContent

  val positiveButtonText: String
    get() = actionButtonLabel

  val negativeButtonText: String?
    get() = dismissButtonLabel

  val onPisitiveButtonClicked: (Context?) -> Unit
    get() = actionOnClicked
}
