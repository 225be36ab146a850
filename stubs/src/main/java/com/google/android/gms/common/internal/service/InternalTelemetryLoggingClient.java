// Stand-in for Play services' telemetry client. This machine has no Play services: logging ends
// at once with the unavailable API's failure.
package com.google.android.gms.common.internal.service;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class InternalTelemetryLoggingClient extends GoogleApi<TelemetryLoggingOptions>
    implements TelemetryLoggingClient {
  private static final Api<TelemetryLoggingOptions> API =
      new Api<>("ClientTelemetry.API", new Api$AbstractClientBuilder() {}, new Api$ClientKey());

  public InternalTelemetryLoggingClient(Context context, TelemetryLoggingOptions options) {
    super(context, API, options, GoogleApi$Settings.DEFAULT_SETTINGS);
  }

  @Override
  public Task<Void> log(TelemetryData data) {
    TaskApiCall$Builder builder = new TaskApiCall$Builder();
    // The call body is empty and never uses data, unlike the real client, whose call hands the
    // data to the telemetry service.
    builder.execute = (client, source) -> {};
    return doBestEffortWrite(builder.build());
  }
}
