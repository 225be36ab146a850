// Stand-in for the data client's gRPC channel configuration; the channel stack's server transport
// is not reached here, so it carries no settings and no auth context manager.
package com.google.frameworks.client.data.android;

import com.google.frameworks.client.data.android.auth.AuthContextManager;

public class ChannelConfig {
  public AuthContextManager authContextManager() {
    return null;
  }
}
