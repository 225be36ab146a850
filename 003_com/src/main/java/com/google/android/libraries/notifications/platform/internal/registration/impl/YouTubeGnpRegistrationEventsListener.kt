package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.notifications.frontend.data.common.RegistrationReason

/** Told before each registration of the video app's signed-out visitor. */
interface YouTubeGnpRegistrationEventsListener {
  suspend fun onPreRegistration(registrationReason: RegistrationReason, pseudonymousCookie: String?)
}
