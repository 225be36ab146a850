package com.google.onegoogle.mobile.multiplatform.data;

public final class AccountState {
  /**
   * Maps state codes to names: 1 gives ACTIVE, 2 gives APP_DEACTIVATED, and any other value,
   * including 0 or a negative, gives CHECKPOINT_DEACTIVATED.
   */
  public static String toStringGenerated4215e1e90836327d(int value) {
    switch (value) {
      case 2:
        return "APP_DEACTIVATED";
      case 1:
        return "ACTIVE";
      default:
        return "CHECKPOINT_DEACTIVATED";
    }
  }
}
