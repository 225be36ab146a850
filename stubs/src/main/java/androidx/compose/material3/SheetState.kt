/*
 * Stand-in for Compose Material 3's bottom sheet state (androidx.compose.material3; Android's Compose is not served),
 * with only the members the project calls. Compose here is a plain stand-in: no sheet is drawn or animated; the state
 * holds whether the sheet is shown, which hide() clears.
 */
package androidx.compose.material3

class SheetState(val skipPartiallyExpanded: Boolean = false) {
  var isVisible: Boolean = true
    private set

  suspend fun hide() {
    isVisible = false
  }
}
