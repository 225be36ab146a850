/*
 * Singleton that gives clearcut logging fixed compliance data: one product id, tagged as coming
 * from a logger override provider. It is built once and returned unchanged on every call.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import com.google.android.gms.clearcut.ComplianceDataProvider;
import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

public final class PeopleKitComplianceDataProvider implements ComplianceDataProvider {
  public static final PeopleKitComplianceDataProvider INSTANCE = new PeopleKitComplianceDataProvider();

  private final ComplianceProductData loggerProductData = ComplianceProductData.create(109303191, Compliance$ComplianceData$ProductIdOrigin.LOGGER_OVERRIDE_PROVIDER);

  /**
   * Private, so INSTANCE is the only instance and every logger shares the same product data.
   */
  private PeopleKitComplianceDataProvider() {
  }

  @Override
  public final ComplianceProductData getCurrentComplianceProductData() {
    return this.loggerProductData;
  }
}
