/*
 * Holds the client library's name and version and the platform it runs on as a parcelable value;
 * callers get one from builder(), set its fields and finish with build().
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

/** The name and version of the client library and the platform it runs on. */
public abstract class ClientVersion implements Parcelable {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  ClientVersion() {}

  public abstract String getClientName();

  public abstract String getClientVersion();

  public abstract Platform getPlatform();

  public static Builder builder() {
    // Hands out the generated builder, whose build() makes the concrete value.
    return new $AutoValue_ClientVersion.Builder();
  }

  public abstract static class Builder {
    Builder() {}

    public abstract Builder setClientName(String clientName);

    public abstract Builder setClientVersion(String clientVersion);

    public abstract Builder setPlatform(Platform platform);

    public abstract ClientVersion build();
  }
}
