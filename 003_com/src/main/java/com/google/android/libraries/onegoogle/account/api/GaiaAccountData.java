package com.google.android.libraries.onegoogle.account.api;

/** What is known of a Google account beyond its names: membership flags, each possibly unknown. */
public final class GaiaAccountData {
  /** A flag that may not be known yet. */
  public enum TriState {
    UNKNOWN,
    FALSE,
    TRUE
  }

  public static final GaiaAccountData UNKNOWN = new GaiaAccountData(TriState.UNKNOWN, TriState.UNKNOWN);

  private final TriState isG1User;
  private final TriState isUnicornUser;

  public GaiaAccountData(TriState isG1User, TriState isUnicornUser) {
    this.isG1User = isG1User;
    this.isUnicornUser = isUnicornUser;
  }

  public static GaiaAccountData forG1User(boolean isG1User) {
    return new GaiaAccountData(isG1User ? TriState.TRUE : TriState.FALSE, TriState.UNKNOWN);
  }

  public TriState isG1User() {
    return isG1User;
  }

  public TriState isUnicornUser() {
    return isUnicornUser;
  }
}
