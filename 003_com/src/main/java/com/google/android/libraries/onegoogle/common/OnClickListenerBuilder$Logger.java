/*
 * Builds a click event from a fixed template event by setting its event category, and records it
 * for the account selected when the click happens.
 */
package com.google.android.libraries.onegoogle.common;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

/** Logs click events of the account menu on a fixed logging context, for the selected account. */
public class OnClickListenerBuilder$Logger<T> {
  public final OneGoogleEventLogger<T> logger;
  public final OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext;
  public final AccountsModel<T> accountsModel;

  public OnClickListenerBuilder$Logger(
      OneGoogleEventLogger<T> logger, OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext,
      AccountsModel<T> accountsModel) {
    this.logger = logger;
    this.loggingContext = loggingContext;
    this.accountsModel = accountsModel;
  }

  public void logEvent(OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory) {
    // Works on a builder copy so the shared loggingContext keeps its own values for later clicks;
    // copyOnWrite gives the builder its own instance before fields are written directly.
    OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder =
        (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) loggingContext.toBuilder();
    builder.copyOnWrite();
    OnegoogleMobileEvent$OneGoogleMobileEvent event = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
    event.event_ = eventCategory.value;
    // Sets the presence bit of the event field, so the category just written counts as set.
    event.bitField0_ |= 1;
    // The selected account is read on each call, so a change of account between clicks shows in
    // the log.
    logger.recordEvent(
        accountsModel.getSelectedAccount(), (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build());
  }
}
