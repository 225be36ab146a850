package com.google.android.libraries.onegoogle.logger;

import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/** Records the events of OneGoogle components. */
public interface OneGoogleEventLogger<T> {
  /** Records the event for the account (null when no account is selected). */
  void recordEvent(T account, OnegoogleMobileEvent$OneGoogleMobileEvent event);

  /** Records the event with no account. */
  void recordEventAnonymous(OnegoogleMobileEvent$OneGoogleMobileEvent event);
}
