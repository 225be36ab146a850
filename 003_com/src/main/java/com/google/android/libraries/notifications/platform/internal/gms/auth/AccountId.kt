package com.google.android.libraries.notifications.platform.internal.gms.auth

/** The GAIA id of a Google account on the device, as the account id lookup returns it. */
typealias AccountId = String
