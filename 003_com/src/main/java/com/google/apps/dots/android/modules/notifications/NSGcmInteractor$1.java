package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.proto.DotsShared$GcmSettings;
import com.google.common.base.Function;

/**
 * The GCM settings fetch's step that extracts the sender ID field (GcmSettingsFetchTask); an empty
 * value passes through unchanged. The same step as newsstand/pushmessage's GcmSenderIdFunction.
 */
final class NSGcmInteractor$1 implements Function {

  public NSGcmInteractor$1() {
  }

  @Override
  public final Object apply(Object settings) {
    return ((DotsShared$GcmSettings) settings).gcmSenderId_;
  }
}
