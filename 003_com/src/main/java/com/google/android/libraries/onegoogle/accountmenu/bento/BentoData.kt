/*
 * Pairs an optional entry point with app state data as a value with field-by-field equality.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

/**
 * Holds the Bento entry point together with the app state data.
 */
class BentoData(val bentoEntryPoint: BentoEntryPoint?, val appStateData: AppStateDataInterface) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BentoData) return false

    if (bentoEntryPoint != other.bentoEntryPoint) return false
    if (appStateData != other.appStateData) return false

    return true
  }

  override fun hashCode(): Int {
    // A null entry point hashes as 0, so two instances with null entry points and equal app state
    // data get the same hash code and compare equal.
    var result = bentoEntryPoint?.hashCode() ?: 0
    result = 31 * result + appStateData.hashCode()
    return result
  }

  override fun toString(): String {
    return "BentoData(bentoEntryPoint=$bentoEntryPoint, appStateData=$appStateData)"
  }
}
