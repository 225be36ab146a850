/*
 * Keeps a tag string in a function object whose invoke draws CategoryTag with that string, without
 * passing on its own arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.functions.Function2

class CategoryTagRestart(tag: String, _changed: Int) : Function2<Composer, Int, Unit> {
  val tag: String = tag
  val _changed: Int = _changed
  override fun invoke(composer: Composer, instance: Int) {
    CategoryTag(
      tag,
    )
  }
}
