/*
 * Chooses, at construction, the network stack mode string the app uses, and keeps the Gservices
 * override flag mirrored into preferences. The constructor checks the stored override first, then
 * the client experiment flags. It falls back to "cronet_http2_quic" for values that are
 * unreadable, empty or unknown, and then starts an asynchronous refresh of the override.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.GservicesUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Retrieves and contains network stack mode used to determine which client to return. */
public class NetworkStackModeFetcher {
  public static final Logd LOGD = Logd.get(NetworkStackModeFetcher.class);
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context appContext;
  public final Preferences preferences;
  public String networkStackMode;

  // Valid network stack modes.
  private static final String DEFAULT_NETWORK_STACK_MODE = "cronet_http2_quic";
  private static final ImmutableSet<String> VALID_NETWORK_STACK_MODES = ImmutableSet.of(
      "google_http_client", "cronet_http", "cronet_http2", "cronet_http2_quic");

  /**
   * Fetches the "newsstand:network_override" flag, defaulting to false, and stores it on the disk
   * queue. It leaves networkStackMode untouched, so a new value only takes effect when a later
   * fetcher is constructed. A failure is only logged and leaves the stored flag unchanged.
   */
  public void onGservicesUpdate() {
    ListenableFuture<Boolean> forceApacheHttpClientFuture = GservicesUtil.getBoolean(
        appContext,
        "newsstand:network_override",
        false);
    Async.addCallback(forceApacheHttpClientFuture, new FutureCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean result) {
        preferences.setGServicesForceHttpClient(result);
      }

      @Override
      public void onFailure(Throwable e) {
        LOGD.d("Failed to retrieve force http client GServices flag: %s", e);
      }
    }, Queues.impl.disk);
  }

  public NetworkStackModeFetcher(
      Context appContext,
      Preferences preferences,
      ExperimentsUtil experimentsUtil) {
    this.appContext = appContext;
    this.preferences = preferences;

    if (preferences.getGServicesForceHttpClient()) {
      // If the GServices flag forcing the HTTP client is set, always use it.
      networkStackMode = "google_http_client";
    } else {
      // Otherwise read the mode from the client experiment flags.
      try {
        networkStackMode =
            experimentsUtil.getClientExperimentFlags(preferences.getAccount())
                .getAndroidNetworkStack();
      } catch (IllegalArgumentException e) {
        // Could not get a valid value from flags, so just set to default.
        logger.atSevere().withCause(e).log(
            "Unable to fetch network stack mode from client experiment flags.");
        networkStackMode = DEFAULT_NETWORK_STACK_MODE;
      }

      // Catches flag values that are null, empty or outside the valid set; for example, a flag
      // value of "okhttp" becomes "cronet_http2_quic".
      if (Platform.stringIsNullOrEmpty(networkStackMode) ||
              !VALID_NETWORK_STACK_MODES.contains(networkStackMode)) {
        networkStackMode = DEFAULT_NETWORK_STACK_MODE;
      }
    }

    // Runs after the mode is chosen, so this instance decided using the previously stored
    // override.
    onGservicesUpdate();
  }
}
