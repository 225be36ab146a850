/*
 * Pairs a ClientId with an Experiments value for initializing accounts. Instances come from
 * createInstanceWithExperiments, and equals and hashCode both combine the two fields, so equal
 * configs hash alike.
 */
package com.google.social.graph.autocomplete.client.common;

/**
 * The configuration object for initializing accounts. Two configs are equal when both their
 * clientId and their experiments are equal.
 */
public final class ClientConfig {
  public final ClientId clientId;
  /**
   * Starts as an empty Experiments build, but createInstanceWithExperiments overwrites it with the
   * caller's value.
   */
  public Experiments experiments = new Experiments.Builder().build();

  private ClientConfig(ClientId clientId) {
    this.clientId = clientId;
  }

  public static ClientConfig createInstanceWithExperiments(
      ClientId clientId, Experiments experiments) {
    ClientConfig config = new ClientConfig(clientId);
    config.experiments = experiments;
    return config;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ClientConfig)) {
      return false;
    }
    ClientConfig that = (ClientConfig) obj;
    return clientId.equals(that.clientId) && experiments.equals(that.experiments);
  }

  @Override
  public final int hashCode() {
    return clientId.hashCode() ^ experiments.hashCode();
  }
}
