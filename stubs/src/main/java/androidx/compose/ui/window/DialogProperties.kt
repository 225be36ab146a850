/*
 * Stand-in for Compose UI's dialog properties (androidx.compose.ui.window; Android's Compose is not served), with only
 * the members the project calls: the flags a dialog is shown with (held, read by nothing here).
 */
package androidx.compose.ui.window

class DialogProperties(
  val dismissOnBackPress: Boolean = true,
  val dismissOnClickOutside: Boolean = true,
  val usePlatformDefaultWidth: Boolean = true,
) {
  /**
   * The form the Java callers use: its argument is the defaults mask of the three flags (7: each at its default); a
   * flag whose bit is clear keeps its default too, no value being passed for it.
   */
  constructor(defaultsMask: Int) : this()
}
