/*
 * Each message becomes a Play services event builder on the held logger, wrapped in the gcore
 * event builder. A producer is turned into bytes and takes the same path.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger;
import com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger$LogEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutMessageProducer;
import com.google.protobuf.ByteString;

/** Starts events of one Clearcut logger; a producer's bytes are read when the event starts. */
@Deprecated
final class GcoreClearcutLoggerImpl implements GcoreClearcutLogger {
  private final RestrictedByteStringClearcutLogger logger;

  GcoreClearcutLoggerImpl(RestrictedByteStringClearcutLogger logger) {
    this.logger = logger;
  }

  @Override
  public final GcoreClearcutLogEventBuilder newEvent(byte[] message) {
    // ByteString.copyFrom copies the array, so changes to message after this call don't reach the
    // event.
    return new GcoreClearcutLogEventBuilderImpl(
        new RestrictedByteStringClearcutLogger$LogEventBuilder(logger, ByteString.copyFrom(message)));
  }

  @Override
  public final GcoreClearcutLogEventBuilder newEvent(GcoreClearcutMessageProducer messageProducer) {
    // The producer runs here, so its bytes reflect its state at this call, not at logging time.
    return newEvent(messageProducer.toProtoBytes());
  }
}
