package com.google.internal.identity.accountsettings.reach.presentation.v1;

/**
 * Why account messages are fetched (OneGoogleTriggeringEvent's reason). Only the reason the account
 * menu sends is named: 1, the number AccountMessagesCard writes when the menu asks for them.
 */
public enum OneGoogleTriggeringReason {
  MEINE_GOOGLE_ACCOUNT(1);

  private final int value;

  OneGoogleTriggeringReason(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** Unknown numbers give null. */
  public static OneGoogleTriggeringReason forNumber(int value) {
    for (OneGoogleTriggeringReason reason : values()) {
      if (reason.value == value) {
        return reason;
      }
    }
    return null;
  }
}
