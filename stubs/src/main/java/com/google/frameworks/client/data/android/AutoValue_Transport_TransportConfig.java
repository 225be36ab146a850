// Stand-in for the data client's generated transport configuration: the server address and the
// executor the transport's calls run on.
package com.google.frameworks.client.data.android;

import android.net.Uri;
import java.util.concurrent.Executor;

public final class AutoValue_Transport_TransportConfig extends Transport$TransportConfig {
  public final Uri uri;
  public final Executor transportExecutor;

  public AutoValue_Transport_TransportConfig(Uri uri, Executor transportExecutor) {
    this.uri = uri;
    this.transportExecutor = transportExecutor;
  }

  @Override
  public String toString() {
    return String.valueOf(uri);
  }
}
