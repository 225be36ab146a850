package com.google.android.libraries.onegoogle.logger;

import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/** Base of the loggers that send the events to Clearcut. */
public abstract class OneGoogleClearcutEventLoggerBase<T> implements OneGoogleEventLogger<T> {
  @Override
  public void recordEventAnonymous(OnegoogleMobileEvent$OneGoogleMobileEvent event) {
    recordEvent(null, event);
  }
}
