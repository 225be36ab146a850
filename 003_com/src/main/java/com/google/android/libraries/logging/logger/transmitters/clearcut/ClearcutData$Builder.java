package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.common.base.Verify;
import com.google.protobuf.MessageLite;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

/**
 * Builder for {@link ClearcutData}, the arguments handed to clearcut's log event builder.
 */
public abstract class ClearcutData$Builder {

  public abstract void setMessage$ar$ds(MessageLite message);

  public abstract void setLogSource$ar$ds(String logSource);

  public abstract void setQosTier$ar$ds();

  public abstract ClearcutData autoBuild();

  /**
   * Builds, then throws a VerifyException if compliance product data is present with a
   * ProductIdOrigin other than EVENT_OVERRIDE or EVENT_DEFERRING. Absent compliance data always
   * passes.
   */
  public final ClearcutData build() {
    ClearcutData result = autoBuild();

    // The cast expects autoBuild to return the generated AutoValue_ClearcutData.
    ComplianceProductData complianceProductData =
        ((AutoValue_ClearcutData) result).complianceProductData;
    // If a ComplianceProductData was specified, ensure that it has a ProductIdOrigin that is
    // allowed at the event-level.
    if (complianceProductData != null) {
      Compliance$ComplianceData$ProductIdOrigin productIdOrigin =
          complianceProductData.getProductIdOrigin();
      Verify.verify(
          productIdOrigin == Compliance$ComplianceData$ProductIdOrigin.EVENT_OVERRIDE
              || productIdOrigin == Compliance$ComplianceData$ProductIdOrigin.EVENT_DEFERRING);
    }
    return result;
  }
}
