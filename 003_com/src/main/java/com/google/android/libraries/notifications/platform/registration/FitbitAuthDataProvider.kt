package com.google.android.libraries.notifications.platform.registration

import com.google.android.libraries.notifications.platform.GnpResult

/** The app's side of a Fitbit account: its encoded id and the auth token of its registration. */
interface FitbitAuthDataProvider {
  fun getFitbitEncodedId(): String

  /** The account's auth token (the current Fitbit account's, without an id). */
  suspend fun getFitbitAuthTokenResult(fitbitId: String? = null): GnpResult<String>
}
