/*
 * Holds a metrics data entry together with the account name and client interface current when it
 * was created, for PeopleKitEventHandler to turn into a SendKitExtension; all fields are final.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.text.TextUtils;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

import java.util.Arrays;

import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;

/**
 * Wraps metric events recorded via {@link PeopleKitLogger}. Contains all of data needed by
 * PeopleKitEventHandler for logging.
 */
public final class PeopleKitMetricEvent implements AnalyticsEvent {
  private final String accountName;
  public final SendKitMetricsDataEntry dataEntry;
  public final SendKitClientInterface clientInterface;

  public PeopleKitMetricEvent(String accountName, SendKitMetricsDataEntry dataEntry, SendKitClientInterface clientInterface) {
    this.accountName = accountName;
    this.dataEntry = dataEntry;
    this.clientInterface = clientInterface;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof PeopleKitMetricEvent) {
      PeopleKitMetricEvent peopleKitMetricEvent = (PeopleKitMetricEvent) object;
      // accountName is compared with TextUtils.equals, which accepts null, but dataEntry and
      // clientInterface must be non-null on this event or equals throws; hashCode hashes the same
      // three fields, so equal events hash alike.
      return TextUtils.equals(accountName, peopleKitMetricEvent.accountName) &&
          dataEntry.equals(peopleKitMetricEvent.dataEntry) &&
          clientInterface.equals(peopleKitMetricEvent.clientInterface);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{accountName, dataEntry, clientInterface});
  }

  @Override
  public final void onRecord$ar$ds() {}
}
