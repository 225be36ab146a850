package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.common.base.Function;

/** Play services refused the event (an ApiException): the event is dropped and the log call succeeds. */
public final class GmsHeadClearcutTransmitterImpl$$ExternalSyntheticLambda1 implements Function {
  public static final GmsHeadClearcutTransmitterImpl$$ExternalSyntheticLambda1 INSTANCE =
      new GmsHeadClearcutTransmitterImpl$$ExternalSyntheticLambda1();

  @Override
  public final Object apply(Object apiException) {
    return null;
  }
}
