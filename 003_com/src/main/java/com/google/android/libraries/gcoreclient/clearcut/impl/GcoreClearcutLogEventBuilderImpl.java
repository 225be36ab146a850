/*
 * Forwards each setter to a Play services log event builder it holds, and logAsync asks that
 * builder to log. Visual elements arrive as bytes from a producer and are parsed into their proto
 * before being stored on the builder.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutMessageProducer;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** One Clearcut event: its account, event code and visual elements, then logged. */
@Deprecated
final class GcoreClearcutLogEventBuilderImpl implements GcoreClearcutLogEventBuilder {
  private final AbstractLogEventBuilder builder;

  GcoreClearcutLogEventBuilderImpl(AbstractLogEventBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final GcorePendingResultImpl logAsync$ar$class_merging() {
    // The returned pending result is already complete, with success and a null result, so it
    // reports nothing about the logging itself.
    builder.logAsync();
    return new GcorePendingResultImpl<>(
        PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, null), GcoreResultImpl::new);
  }

  /** The producer gives the serialized visual elements of the event. */
  @Override
  public final void setClientVisualElementsProducer$ar$ds(GcoreClearcutMessageProducer messageProducer) {
    try {
      // The producer's bytes are read and parsed at this call, and the parsed message replaces the
      // builder's field.
      builder.clientVisualElements =
          GeneratedMessageLite.parseFrom(
              ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE,
              messageProducer.toProtoBytes());
    } catch (InvalidProtocolBufferException e) {
      // Bytes that don't parse as the visual elements proto are reported unchecked, with the parse
      // failure as the cause.
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final void setEventCode$ar$ds$e4aefdc4_0(int eventCode) {
    builder.setEventCode$ar$ds(eventCode);
  }

  @Override
  public final void setUploadAccountName$ar$ds$675b49eb_0(String accountName) {
    builder.setUploadAccountName$ar$ds(accountName);
  }
}
