/*
 * Holds one device owner's properties as final fields, set once by the builder and returned
 * unchanged by the accessors. Equality and hashing cover all seven properties, so two owners that
 * differ only in avatarUrl count as different. Nullable strings are compared with Objects.equals.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

import java.util.Objects;

/** Value class of {@link DeviceOwner}: equal when every property is equal. */
final class AutoValue_DeviceOwner extends DeviceOwner {
  private final String accountName;
  private final String displayName;
  private final String givenName;
  private final String familyName;
  private final String obfuscatedGaiaId;
  private final String avatarUrl;
  private final boolean isG1User;

  AutoValue_DeviceOwner(String accountName, String displayName, String givenName, String familyName,
      String obfuscatedGaiaId, String avatarUrl, boolean isG1User) {
    this.accountName = accountName;
    this.displayName = displayName;
    this.givenName = givenName;
    this.familyName = familyName;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.avatarUrl = avatarUrl;
    this.isG1User = isG1User;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String givenName() {
    return givenName;
  }

  @Override
  public String familyName() {
    return familyName;
  }

  @Override
  public String obfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public boolean isG1User() {
    return isG1User;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeviceOwner)) {
      return false;
    }
    DeviceOwner that = (DeviceOwner) o;
    // accountName uses plain equals because the generated builder never lets it be null; the other
    // strings may be null. Any DeviceOwner implementation can compare equal through its accessors,
    // not only this class.
    return accountName.equals(that.accountName())
        && Objects.equals(displayName, that.displayName())
        && Objects.equals(givenName, that.givenName())
        && Objects.equals(familyName, that.familyName())
        && Objects.equals(obfuscatedGaiaId, that.obfuscatedGaiaId())
        && Objects.equals(avatarUrl, that.avatarUrl())
        && isG1User == that.isG1User();
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountName, displayName, givenName, familyName, obfuscatedGaiaId, avatarUrl, isG1User);
  }

  @Override
  public String toString() {
    // givenName and familyName are left out here, although equals and hashCode include them.
    return "DeviceOwner{accountName=" + accountName + ", displayName=" + displayName
        + ", obfuscatedGaiaId=" + obfuscatedGaiaId + ", avatarUrl=" + avatarUrl + ", isG1User=" + isG1User + "}";
  }
}
