/*
 * Holds, in final fields set once by the constructor, the provider, Android context, client
 * config, phone number helper and metric logger used to load device contacts A to Z. It has no
 * behaviour of its own.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.Context;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;

/** What loading the device contacts A to Z needs; the session does the loading. */
public final class AZDeviceContactLoaderImpl {
  public final AZDeviceContactProviderImpl azDeviceContactProvider$ar$class_merging;
  public final Context context;
  public final ClientConfigInternal clientConfigInternal;
  public final AndroidPhoneNumbers phoneNumbers;
  public final MetricLogger metricLogger;

  public AZDeviceContactLoaderImpl(AZDeviceContactProviderImpl provider, Context context,
      ClientConfigInternal clientConfigInternal, AndroidPhoneNumbers phoneNumbers,
      MetricLogger metricLogger) {
    // Arguments are stored as given, with no null checks.
    this.azDeviceContactProvider$ar$class_merging = provider;
    this.context = context;
    this.clientConfigInternal = clientConfigInternal;
    this.phoneNumbers = phoneNumbers;
    this.metricLogger = metricLogger;
  }
}
