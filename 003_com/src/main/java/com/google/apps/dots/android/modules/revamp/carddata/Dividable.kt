package com.google.apps.dots.android.modules.revamp.carddata

/** Describes the dividers to be applied top and bottom of a view. Kotlin form of Dividable.java. */
interface Dividable {
  val dividerStyles: DividerStyles

  /**
   * Override this only when large screens need different dividers.
   */
  val largeScreenDividerStyles: DividerStyles
    get() = dividerStyles
}
