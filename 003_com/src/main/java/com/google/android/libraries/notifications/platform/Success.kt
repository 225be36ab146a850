package com.google.android.libraries.notifications.platform

/** Success result containing an optional value */
data class Success<out T>(@JvmField val value: T) : GnpResult<T>
