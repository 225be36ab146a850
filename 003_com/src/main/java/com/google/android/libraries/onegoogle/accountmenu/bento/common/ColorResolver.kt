package com.google.android.libraries.onegoogle.accountmenu.bento.common

import com.google.onegoogle.mobile.multiplatform.protos.Color

/**
 * Resolves [Color]s to the actual color value that should be used for Bento views. This resolver
 * promises that the value returned will be a color value and will not try to dynamically resolve
 * anything at call time.
 */
class ColorResolver {
  /**
   * Null until bound; while null, both isLightTheme and resolve throw IllegalArgumentException.
   */
  @JvmField var data: Data? = null

  fun isLightTheme(): Boolean {
    return requireNotNull(data).isLightTheme
  }

  @Throws(IllegalArgumentException::class)
  fun resolve(color: Color): Int {
    val d: Data = this.data ?: throw IllegalArgumentException("Color resolver not bound to Context. ")
    // A color missing from the map throws instead of falling back, so the bound data must hold
    // every color a view asks for.
    val resolved: Number = d.resolvedColorsMap[color] ?: throw IllegalArgumentException(color.name + " Failed to resolve.")
    return resolved.toInt()
  }

  /** Wrapper class for the data backing this resolver. */
  data class Data(val isLightTheme: Boolean, val resolvedColorsMap: Map<Color, Number>)
}
