// Stand-in for AndroidX core-ktx's ViewGroup extensions (androidx.core.view.ViewGroupKt): the member
// the program calls (children), as the library defines it.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** The group's child views, in order. */
val ViewGroup.children: Sequence<View>
  get() =
    object : Sequence<View> {
      override fun iterator(): Iterator<View> =
        object : MutableIterator<View> {
          private var index = 0

          override fun hasNext(): Boolean = index < childCount

          override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

          override fun remove() = removeViewAt(--index)
        }
    }
