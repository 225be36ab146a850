/*
 * Declares an empty interface type for the usage reporting client.
 */
package com.google.android.gms.usagereporting;

public interface UsageReportingClient {
}
