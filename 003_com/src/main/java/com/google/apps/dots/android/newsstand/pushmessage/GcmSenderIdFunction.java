/*
 * Reduces fetched GcmSettings to the sender ID string, which the later stages of the chain
 * consume.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.proto.DotsShared$GcmSettings;
import com.google.common.base.Function;

final class GcmSenderIdFunction implements Function {

  public GcmSenderIdFunction() {
  }

  @Override
  public final Object apply(Object settings) {
    return ((DotsShared$GcmSettings) settings).gcmSenderId_;
  }
}
