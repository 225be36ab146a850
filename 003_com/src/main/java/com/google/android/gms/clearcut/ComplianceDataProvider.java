package com.google.android.gms.clearcut;

/** Adds the compliance data a log event needs. */
public interface ComplianceDataProvider {
  ComplianceProductData getCurrentComplianceProductData();
}
