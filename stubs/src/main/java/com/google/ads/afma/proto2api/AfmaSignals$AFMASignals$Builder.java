// Stand-in builder of AfmaSignals$AFMASignals (see it).
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class AfmaSignals$AFMASignals$Builder extends GeneratedMessageLite$Builder {
  /**
   * Public here, whereas generated builder constructors are private.
   */
  public AfmaSignals$AFMASignals$Builder() {
    super(AfmaSignals$AFMASignals.DEFAULT_INSTANCE);
  }
}
