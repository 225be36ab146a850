/*
 * Declares the chained setters and the build() that AutoValue_DeviceOwner$Builder implements. The
 * three $ar$ds variants call the matching setter and drop its return value, for callers that don't
 * chain.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

/** Builder of {@link DeviceOwner}: the account name is required, the rest may stay null. */
public abstract class DeviceOwner$Builder {
  public abstract DeviceOwner$Builder setAccountName(String accountName);

  public abstract DeviceOwner$Builder setDisplayName(String displayName);

  public abstract DeviceOwner$Builder setGivenName(String givenName);

  public abstract DeviceOwner$Builder setFamilyName(String familyName);

  public abstract DeviceOwner$Builder setObfuscatedGaiaId(String obfuscatedGaiaId);

  public abstract DeviceOwner$Builder setAvatarUrl(String avatarUrl);

  public abstract DeviceOwner$Builder setIsG1User(boolean isG1User);

  public abstract DeviceOwner build();

  /**
   * With the generated builder this still throws NullPointerException on a null name, because it
   * forwards to setAccountName.
   */
  public final void setAccountName$ar$ds(String accountName) {
    setAccountName(accountName);
  }

  public final void setObfuscatedGaiaId$ar$ds(String obfuscatedGaiaId) {
    setObfuscatedGaiaId(obfuscatedGaiaId);
  }

  public final void setIsG1User$ar$ds(boolean isG1User) {
    setIsG1User(isG1User);
  }
}
