// Stand-in for the data client's RPC service configuration: the service's name (calls to one service
// share a channel).
package com.google.frameworks.client.data.android;

import java.util.Objects;

public final class RpcServiceConfig {
  public final String serviceName;

  public RpcServiceConfig(String serviceName) {
    this.serviceName = serviceName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RpcServiceConfig && Objects.equals(serviceName, ((RpcServiceConfig) o).serviceName);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(serviceName);
  }
}
