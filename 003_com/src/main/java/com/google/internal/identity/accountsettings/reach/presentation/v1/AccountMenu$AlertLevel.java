package com.google.internal.identity.accountsettings.reach.presentation.v1;

/**
 * How urgent the account messages are. Only ALERT is read (the account menu shows its messages
 * card for it); its number and the unspecified level's 0 are this program's choice.
 */
public enum AccountMenu$AlertLevel {
  ALERT_LEVEL_UNSPECIFIED(0),
  ALERT(1);

  private final int value;

  AccountMenu$AlertLevel(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** Unknown numbers give null. */
  public static AccountMenu$AlertLevel forNumber(int value) {
    for (AccountMenu$AlertLevel level : values()) {
      if (level.value == value) {
        return level;
      }
    }
    return null;
  }
}
