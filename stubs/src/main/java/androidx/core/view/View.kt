// Stand-in for AndroidX core-ktx's View extensions (androidx.core.view.ViewKt): the members the
// program calls (isVisible, isGone, updateLayoutParams), as the library defines them.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** True when the view is VISIBLE; setting false makes it GONE. */
inline var View.isVisible: Boolean
  get() = visibility == View.VISIBLE
  set(value) {
    visibility = if (value) View.VISIBLE else View.GONE
  }

/** True when the view is GONE; setting false makes it VISIBLE. */
inline var View.isGone: Boolean
  get() = visibility == View.GONE
  set(value) {
    visibility = if (value) View.GONE else View.VISIBLE
  }

/** Runs [block] on the view's layout params (as [T]) and sets them back on the view. */
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
  val params = layoutParams as T
  block(params)
  layoutParams = params
}
