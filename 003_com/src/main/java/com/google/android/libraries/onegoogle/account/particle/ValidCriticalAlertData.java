package com.google.android.libraries.onegoogle.account.particle;

import com.google.android.gms.inappreach.CriticalAlertData;

/**
 * A critical alert of an account that can be shown: the account's id with the alert. Only
 * {@link #validate} makes one.
 */
public final class ValidCriticalAlertData {
  private final String accountId;
  private final CriticalAlertData criticalAlertData;

  private ValidCriticalAlertData(String accountId, CriticalAlertData criticalAlertData) {
    this.accountId = accountId;
    this.criticalAlertData = criticalAlertData;
  }

  /**
   * The alert of the account as a valid one, or null when it cannot be shown: when the account id
   * or the alert's id is empty, or the alert lacks one of the texts a critical alert card shows
   * (title, subtitle, action text, short action text).
   */
  public static ValidCriticalAlertData validate(String accountId, CriticalAlertData alert) {
    if (isEmpty(accountId)
        || alert == null
        || isEmpty(alert.getId())
        || isEmpty(alert.getTitle())
        || isEmpty(alert.getSubtitle())
        || isEmpty(alert.getActionText())
        || isEmpty(alert.getActionShortText())) {
      return null;
    }
    return new ValidCriticalAlertData(accountId, alert);
  }

  private static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public String accountId() {
    return accountId;
  }

  public CriticalAlertData criticalAlertData() {
    return criticalAlertData;
  }
}
