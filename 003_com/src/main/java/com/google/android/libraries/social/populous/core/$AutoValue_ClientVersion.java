/*
 * Holds a client's name, version and package strings plus an int platform code, with value
 * equality and hashing over all four.
 */
package com.google.android.libraries.social.populous.core;

/** The client's name, version and package, and its platform (1 Android). */
public abstract class $AutoValue_ClientVersion extends ClientVersion {
  public final String clientName;
  public final String clientVersion;
  public final String packageName;
  public final int platform$ar$edu;

  $AutoValue_ClientVersion(String clientName, String clientVersion, String packageName, int platform) {
    // All three strings must be non-null, which lets equals and hashCode call methods on them
    // without checks; the platform int is stored unchecked.
    if (clientName == null || clientVersion == null || packageName == null) {
      throw new NullPointerException("Null clientName, clientVersion or packageName");
    }
    this.clientName = clientName;
    this.clientVersion = clientVersion;
    this.packageName = packageName;
    this.platform$ar$edu = platform;
  }

  @Override
  public String getClientName() {
    return clientName;
  }

  @Override
  public String getClientVersion() {
    return clientVersion;
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  @Override
  public int getPlatform$ar$edu() {
    return platform$ar$edu;
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any ClientVersion and reads its values through the getters, so a different
    // implementation with the same four values counts as equal.
    if (!(o instanceof ClientVersion)) {
      return false;
    }
    ClientVersion other = (ClientVersion) o;
    return clientName.equals(other.getClientName()) && clientVersion.equals(other.getClientVersion())
        && packageName.equals(other.getPackageName()) && platform$ar$edu == other.getPlatform$ar$edu();
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field, so field order
    // changes the result; the platform code goes in last, unscaled.
    return ((clientName.hashCode() * 1000003 ^ clientVersion.hashCode()) * 1000003
        ^ packageName.hashCode()) * 1000003 ^ platform$ar$edu;
  }

  @Override
  public String toString() {
    return "ClientVersion{clientName=" + clientName + ", clientVersion=" + clientVersion
        + ", packageName=" + packageName + ", platform=" + platform$ar$edu + "}";
  }
}
