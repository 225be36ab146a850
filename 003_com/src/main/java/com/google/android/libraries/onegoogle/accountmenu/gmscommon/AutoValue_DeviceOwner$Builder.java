/*
 * Collects DeviceOwner properties one setter at a time, each returning the builder for chaining,
 * and build() turns them into an immutable AutoValue_DeviceOwner. Only accountName and isG1User
 * are required. setAccountName rejects null at once, and build() throws IllegalStateException
 * naming whichever of the two is still unset.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

/** The generated builder of {@link DeviceOwner}; callers also set its fields directly. */
public final class AutoValue_DeviceOwner$Builder extends DeviceOwner$Builder {
  public String accountName;
  public String displayName;
  public String givenName;
  public String familyName;
  public String obfuscatedGaiaId;
  public String avatarUrl;
  /**
   * Boxed so that null can mean "never set", which build() checks. DeviceOwner.newBuilder sets it
   * to false, so builders made there always pass that check.
   */
  public Boolean isG1User;

  @Override
  public DeviceOwner$Builder setAccountName(String accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    return this;
  }

  @Override
  public DeviceOwner$Builder setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @Override
  public DeviceOwner$Builder setGivenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public DeviceOwner$Builder setFamilyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  @Override
  public DeviceOwner$Builder setObfuscatedGaiaId(String obfuscatedGaiaId) {
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    return this;
  }

  @Override
  public DeviceOwner$Builder setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    return this;
  }

  @Override
  public DeviceOwner$Builder setIsG1User(boolean isG1User) {
    this.isG1User = isG1User;
    return this;
  }

  @Override
  public DeviceOwner build() {
    // A builder with neither property set throws "Missing required properties: accountName
    // isG1User"; with only one missing, only that name appears.
    if (accountName == null || isG1User == null) {
      throw new IllegalStateException(
          "Missing required properties:" + (accountName == null ? " accountName" : "")
              + (isG1User == null ? " isG1User" : ""));
    }
    return new AutoValue_DeviceOwner(
        accountName, displayName, givenName, familyName, obfuscatedGaiaId, avatarUrl, isG1User);
  }
}
