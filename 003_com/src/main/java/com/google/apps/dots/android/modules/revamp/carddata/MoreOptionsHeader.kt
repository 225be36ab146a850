/*
 * A plain value holding a header's title, subtitle and call-to-action text, with equality, hashing
 * and the string form written out over all three strings in that order.
 */
package com.google.apps.dots.android.modules.revamp.carddata

class MoreOptionsHeader(
  val title: String,
  val subtitle: String,
  val cta: String
) {
  /**
   * Compares the three strings in order and stops at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoreOptionsHeader) return false

    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (cta != other.cta) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + cta.hashCode()
    return result
  }

  override fun toString(): String {
    return "MoreOptionsHeader(" +
      "title=$title, " +
      "subtitle=$subtitle, " +
      "cta=$cta)"
  }
}
