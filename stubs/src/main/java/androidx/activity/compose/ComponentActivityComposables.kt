// Stand-in for androidx.activity.compose's setContent (not served): the activity's content view becomes a ComposeView
// over the given content, which (without a composition host) runs at once, as the ComposeView stand-in runs it. The
// content comes in the composer form its Java callers hand it (a composable lambda); it is invoked with a fresh
// stand-in composer.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: Any? = null, content: (Composer, Int) -> Unit) {
  val view = ComposeView(this)
  view.setParentContext(parent)
  setContentView(
    view,
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
  )
  view.setContent { content(currentComposer, 0) }
}
