package com.google.apps.dots.android.modules.revamp.shared.account

/** Holds the primary and secondary content editions.  */
data class ContentEditionState(@JvmField val primaryContentEdition: String, @JvmField val secondaryContentEditions: List<*>)
