package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.android.libraries.logging.ve.ClientVisualElement

/**
 * A dialog's state: whether the dialog shows, and the visual element it opens under. The state
 * classes override these; DialogState.java is the Java form of this interface (a second copy).
 */
interface DialogState {
  val isOpen: Boolean
  val parentCve: ClientVisualElement?
}
