package com.google.apps.dots.android.modules.analytics.ve;

import android.content.Context;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

/**
 * The app's clearcut data for visual element events, built by DotsClearcutEventDataProvider_Factory
 * from the app context, config, preferences, experiments, server URIs and resource config. It
 * keeps what it is given; no file gives the log source or payload it would supply to the clearcut
 * handler (compare OneGoogleGilDaggerModule$1), so it declares no more than its factory uses.
 */
public final class DotsClearcutEventDataProvider {
  public final Context context;
  public final ConfigUtil configUtil;
  public final Preferences prefs;
  public final ExperimentsUtil experimentsUtil;
  public final ServerUris serverUris;
  public final ResourceConfigUtil resourceConfigUtil;

  public DotsClearcutEventDataProvider(Context context, ConfigUtil configUtil, Preferences prefs,
      ExperimentsUtil experimentsUtil, ServerUris serverUris,
      ResourceConfigUtil resourceConfigUtil) {
    this.context = context;
    this.configUtil = configUtil;
    this.prefs = prefs;
    this.experimentsUtil = experimentsUtil;
    this.serverUris = serverUris;
    this.resourceConfigUtil = resourceConfigUtil;
  }
}
