// Stand-in (Material 3, grown): the Kotlin-form Surface the Kotlin files call. Nothing is drawn: the
// content runs once, as the stand-in's other containers do.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  content()
}
