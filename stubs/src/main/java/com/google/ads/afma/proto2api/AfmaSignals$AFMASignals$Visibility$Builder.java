// Stand-in builder of AfmaSignals$AFMASignals$Visibility (see it).
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class AfmaSignals$AFMASignals$Visibility$Builder extends GeneratedMessageLite$Builder {
  /**
   * Public here, whereas generated builder constructors are private.
   */
  public AfmaSignals$AFMASignals$Visibility$Builder() {
    super(AfmaSignals$AFMASignals$Visibility.DEFAULT_INSTANCE);
  }
}
