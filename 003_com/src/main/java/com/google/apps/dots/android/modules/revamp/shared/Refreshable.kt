package com.google.apps.dots.android.modules.revamp.shared

import java.time.Instant

/**
 * Something shown with the time it was last refreshed. Kotlin form of Refreshable.java (its
 * implementers override the property, which a Java getter cannot take); the Java form names the
 * desugared j$.time.Instant, the Kotlin sources java.time.Instant.
 */
interface Refreshable {
  val lastUpdated: Instant?
}
