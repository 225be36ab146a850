/*
 * Immutable value holding the parts of one clearcut event, filled by
 * AutoValue_ClearcutData$Builder.autoBuild, which has already checked that logSource is non-null.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.protobuf.MessageLite;

/** The fields of one clearcut event; the optional ones are null when unset. */
public final class AutoValue_ClearcutData extends ClearcutData {
  public final String logSource;
  public final MessageLite message;
  public final ClientVisualElements$ClientVisualElementsProto visualElements;
  public final Integer eventCode;
  /**
   * The arrays are held by reference, not copied, so a caller that changes them after building
   * changes this value too.
   */
  public final int[] experimentIds;
  public final int[] testCodes;
  public final LogVerifier logVerifier;
  public final ComplianceProductData complianceProductData;

  /**
   * The constructor makes no checks; the builder enforces the one required field.
   */
  AutoValue_ClearcutData(String logSource, MessageLite message,
      ClientVisualElements$ClientVisualElementsProto visualElements, Integer eventCode, int[] experimentIds,
      int[] testCodes, LogVerifier logVerifier, ComplianceProductData complianceProductData) {
    this.logSource = logSource;
    this.message = message;
    this.visualElements = visualElements;
    this.eventCode = eventCode;
    this.experimentIds = experimentIds;
    this.testCodes = testCodes;
    this.logVerifier = logVerifier;
    this.complianceProductData = complianceProductData;
  }

  /**
   * Only the source, event code and visual elements are shown; the message, experiment ids, test
   * codes, verifier and compliance data are left out.
   */
  @Override
  public final String toString() {
    return "ClearcutData{logSource=" + logSource + ", eventCode=" + eventCode + ", visualElements="
        + visualElements + "}";
  }
}
