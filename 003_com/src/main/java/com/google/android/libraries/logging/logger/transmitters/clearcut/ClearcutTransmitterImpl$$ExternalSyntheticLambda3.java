package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.android.gms.clearcut.LogVerifier;

/** The verifier of events that bring none: every payload may be logged. */
public final class ClearcutTransmitterImpl$$ExternalSyntheticLambda3 implements LogVerifier {
  @Override
  public final boolean canLog(Object message) {
    return true;
  }
}
