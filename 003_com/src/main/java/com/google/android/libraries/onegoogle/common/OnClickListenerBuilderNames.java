package com.google.android.libraries.onegoogle.common;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/** Carrier of the nested name OnClickListenerBuilder.Logger, which callers also write flat. */
public interface OnClickListenerBuilderNames {
  /** The nested name of {@link OnClickListenerBuilder$Logger}. */
  class Logger<T> extends OnClickListenerBuilder$Logger<T> {
    public Logger(
        OneGoogleEventLogger<T> logger, OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext,
        AccountsModel<T> accountsModel) {
      super(logger, loggingContext, accountsModel);
    }
  }
}
