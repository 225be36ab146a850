// Stand-in builder of AfmaSignals$FallbackSignals (see it).
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class AfmaSignals$FallbackSignals$Builder extends GeneratedMessageLite$Builder {
  /**
   * Public here, whereas generated builder constructors are private.
   */
  public AfmaSignals$FallbackSignals$Builder() {
    super(AfmaSignals$FallbackSignals.DEFAULT_INSTANCE);
  }
}
