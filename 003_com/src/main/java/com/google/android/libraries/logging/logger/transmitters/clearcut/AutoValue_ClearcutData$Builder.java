/*
 * Mutable builder for AutoValue_ClearcutData. The setters fill public fields, and autoBuild copies
 * them into the immutable value once the log source is set. Fields without a setter here stay null
 * unless they are assigned directly.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.protobuf.MessageLite;

/** The builder the handlers fill; the log source is required. */
public final class AutoValue_ClearcutData$Builder extends ClearcutData$Builder {
  public String logSource;
  public MessageLite message;
  public ClientVisualElements$ClientVisualElementsProto visualElements;
  public Integer eventCode;
  public int[] experimentIds;
  public int[] testCodes;
  public LogVerifier logVerifier;
  public ComplianceProductData complianceProductData;

  @Override
  public final void setMessage$ar$ds(MessageLite message) {
    this.message = message;
  }

  @Override
  public final void setLogSource$ar$ds(String logSource) {
    // Null is refused when it is set, so the check in autoBuild only fires when the source was
    // never set.
    if (logSource == null) {
      throw new NullPointerException("Null logSource");
    }
    this.logSource = logSource;
  }

  /** Clearcut's default tier is the only one the handlers use. */
  @Override
  public final void setQosTier$ar$ds() {
  }

  @Override
  public final ClearcutData autoBuild() {
    // Every other field may be null in the built value.
    if (logSource == null) {
      throw new IllegalStateException("Missing required properties: logSource");
    }
    // The arrays and messages are passed by reference, so later changes to them show in the built
    // value.
    return new AutoValue_ClearcutData(logSource, message, visualElements, eventCode, experimentIds, testCodes,
        logVerifier, complianceProductData);
  }
}
