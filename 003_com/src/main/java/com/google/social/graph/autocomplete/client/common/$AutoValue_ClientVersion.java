/*
 * Describes a client by name, version string and platform as an immutable value. Name and version
 * may be null, but platform is required. The nested Builder enforces that rule at build time, and
 * equals and hashCode treat the two strings null-tolerantly.
 */
package com.google.social.graph.autocomplete.client.common;

/** Fields, accessors, value equality and the builder of {@link ClientVersion}. */
abstract class $AutoValue_ClientVersion extends ClientVersion {
  private final String clientName;
  private final String clientVersion;
  private final Platform platform;

  $AutoValue_ClientVersion(String clientName, String clientVersion, Platform platform) {
    this.clientName = clientName;
    this.clientVersion = clientVersion;
    this.platform = platform;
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
  public Platform getPlatform() {
    return platform;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientVersion) {
      ClientVersion that = (ClientVersion) o;
      // Two null names or two null versions count as equal. Platform is compared directly because
      // build() never lets it be null.
      return (clientName == null ? that.getClientName() == null : clientName.equals(that.getClientName()))
          && (clientVersion == null ? that.getClientVersion() == null
              : clientVersion.equals(that.getClientVersion()))
          && platform.equals(that.getPlatform());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null string contributes 0 before mixing. For example, a null name gives (0 ^ 1000003) *
    // 1000003 as the first running value.
    int h = ((clientName == null ? 0 : clientName.hashCode()) ^ 1000003) * 1000003;
    h = (h ^ (clientVersion == null ? 0 : clientVersion.hashCode())) * 1000003;
    return h ^ platform.hashCode();
  }

  @Override
  public String toString() {
    return "ClientVersion{clientName=" + clientName + ", clientVersion=" + clientVersion
        + ", platform=" + platform + "}";
  }

  static final class Builder extends ClientVersion.Builder {
    private String clientName;
    private String clientVersion;
    private Platform platform;

    Builder() {}

    @Override
    public ClientVersion.Builder setClientName(String clientName) {
      this.clientName = clientName;
      return this;
    }

    @Override
    public ClientVersion.Builder setClientVersion(String clientVersion) {
      this.clientVersion = clientVersion;
      return this;
    }

    @Override
    public ClientVersion.Builder setPlatform(Platform platform) {
      this.platform = platform;
      return this;
    }

    @Override
    public ClientVersion build() {
      // Only platform is checked. A builder with no name or version still builds, carrying nulls
      // for them.
      if (platform == null) {
        throw new IllegalStateException("Missing required properties: platform");
      }
      return new AutoValue_ClientVersion(clientName, clientVersion, platform);
    }
  }
}
