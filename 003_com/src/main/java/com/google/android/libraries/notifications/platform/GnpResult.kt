package com.google.android.libraries.notifications.platform

/** The outcome of a GnpSdk operation: a [Success] carrying its value, or a [Failure]. */
sealed interface GnpResult<out T> {
  /** The value of a [Success]; a [Failure] throws its exception. */
  fun getOrThrow(): T =
    when (this) {
      is Success -> value
      is Failure -> throw exception
    }
}
