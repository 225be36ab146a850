package com.google.android.libraries.social.populous.core;

/** The configuration a client opens Populous with, named by its {@link ClientId}. */
public abstract class ClientConfig {
  public final ClientId clientId;
  public final Experiments experiments;

  protected ClientConfig(ClientId clientId, Experiments experiments) {
    this.clientId = clientId;
    this.experiments = experiments;
  }

  public final ClientId getClientId() {
    return clientId;
  }
}
