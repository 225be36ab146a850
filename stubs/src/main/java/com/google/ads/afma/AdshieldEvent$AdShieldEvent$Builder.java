// Stand-in builder of AdshieldEvent$AdShieldEvent (see it).
package com.google.ads.afma;

import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Starts from the message's default instance.
 */
public final class AdshieldEvent$AdShieldEvent$Builder extends GeneratedMessageLite$Builder {
  public AdshieldEvent$AdShieldEvent$Builder() {
    super(AdshieldEvent$AdShieldEvent.DEFAULT_INSTANCE);
  }
}
