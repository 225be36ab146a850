package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.GDI$TokenResponse;

/**
 * Notifies the listener when the SMS code has been verified. The listener can receive the response
 * if it's not null, indicating the activity is not being configured.
 */
public interface EnterSmsCodePresenter$Listener {
  /**
   * Called on the UI thread when verification completes, or when attaching after it already
   * completed.
   */
  void onSmsCodeVerified(GDI$TokenResponse tokenResponse);
}
