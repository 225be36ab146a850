package com.google.android.libraries.notifications.platform

/** The outcome of a GnpSdk operation: a [Success] carrying its value, or a [Failure]. */
sealed interface GnpResult<out T>
