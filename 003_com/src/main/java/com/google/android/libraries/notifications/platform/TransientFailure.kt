package com.google.android.libraries.notifications.platform

/** Failed result to be used when failure is recoverable */
interface TransientFailure : Failure
