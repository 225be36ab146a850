package com.google.apps.dots.android.modules.revamp.carddata

/** Kotlin form of Griddable.java (Kotlin properties cannot override the Java getter). */
interface Griddable {
  fun id(): String

  /**
   * When true, the item spans every grid column.
   */
  val spansAllColumns: Boolean
}
