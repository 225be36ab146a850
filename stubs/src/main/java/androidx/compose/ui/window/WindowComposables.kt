/*
 * Stand-in for Compose UI's dialog window (androidx.compose.ui.window; Android's Compose is not served), with only the
 * members the project calls. Compose here is a plain stand-in: the dialog shows no window; its content runs once.
 */
package androidx.compose.ui.window

import androidx.compose.runtime.Composable

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
  content()
}

/** A view hosted in a dialog's window gives that window (no dialog window is made here, so no view provides one). */
interface DialogWindowProvider {
  fun `getWindow_2`(): android.view.Window
}
