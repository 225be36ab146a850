package com.google.apps.dots.android.newsstand;

/** List of Flags controlling app functionality. */
public class Flags {
  /**
   * Plain string names of the flags that are on. Nothing checks the spelling at compile time, so
   * an entry must match the name used at lookup exactly.
   */
  public static final String[] ENABLED_FLAGS = new String[]{
    // Add Dynamic App Shortcuts.
    "SHORTCUTS",

    // Use continuations when forming Home lists.
    "CONTINUATIONS",

    // Enable unified Neue UI.
    "NEUE_UI",

    // Trace node load times with Prime.
    "PRIMES",

    // Weather snapshot.
    "WEATHER_SNAPSHOT",

    // Enable AMP ads support for Neue apps
    "AMP_ADS",

    // Have GCM import/export sync operations deferred.
    "DEFERRED_GCM",

    // Make Read now tabs deferred.
    "DEFERRED_READ_NOW_TABS",

    // Construct image urls using the overall aspect ratio as the computed aspect ratio to make
    // Fife bucketing still able to use the cache.
    "FIFE_BUCKETS",

    // Show the frictionless metering banner when needed.
    "FRICTIONLESS_METER",

    // Rendering "Got It In Highlights" banner.
    "GOT_IT_IN_HIGHLIGHTS",

    // Leverage Immersive mode (edge-to-edge UI) in browsing experiences.
    "IMMERSIVE_BROWSING",

    // Show latency monitor overlays when new ui is enabled.
    "LATENCY_MONITOR",

    // Network quality detection in browsing
    "NETWORK_QUALITY_LOOKUP",

    // Pixel tracking.
    "PIXEL_TRACKING",

    // Prepopulate the view pool in Home.
    "VIEW_POOL_PREPOPULATING",

    "SUGGEST_ITEM_NODE_FORMAT",

    // Venus Framework.
    "VENUS",
  };

  /**
   * Debug-only options, kept apart from ENABLED_FLAGS.
   */
  public static final String[] DEBUG_OPTION_FLAGS = new String[]{
    // Send the debug info to the client.
    "SEND_DEBUG_INFO_TO_CLIENT",
  };
}
