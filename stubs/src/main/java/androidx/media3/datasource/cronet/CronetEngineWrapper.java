// Stand-in for media3's CronetEngineWrapper: holds the Cronet engine media is read with.
package androidx.media3.datasource.cronet;

import org.chromium.net.CronetEngine;

public final class CronetEngineWrapper {
  final CronetEngine cronetEngine;

  public CronetEngineWrapper(CronetEngine cronetEngine) {
    this.cronetEngine = cronetEngine;
  }

  public CronetEngine getCronetEngine() {
    return cronetEngine;
  }
}
