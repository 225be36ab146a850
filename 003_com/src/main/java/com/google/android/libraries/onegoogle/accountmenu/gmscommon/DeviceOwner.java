package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

/** An account the device holds, with what the People data adds to it (names, avatar, G1). */
public abstract class DeviceOwner {
  public abstract String accountName();

  /** Null until the owner's profile is known. */
  public abstract String displayName();

  public abstract String givenName();

  public abstract String familyName();

  public abstract String obfuscatedGaiaId();

  public abstract String avatarUrl();

  public abstract boolean isG1User();

  public static DeviceOwner$Builder newBuilder() {
    AutoValue_DeviceOwner$Builder builder = new AutoValue_DeviceOwner$Builder();
    builder.setIsG1User$ar$ds(false);
    return builder;
  }
}
