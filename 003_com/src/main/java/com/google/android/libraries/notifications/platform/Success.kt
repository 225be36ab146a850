package com.google.android.libraries.notifications.platform

/** Success result containing an optional value */
data class Success(val value: Any?) : GnpResult()
