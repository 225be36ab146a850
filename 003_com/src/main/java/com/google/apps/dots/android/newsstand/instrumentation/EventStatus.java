package com.google.apps.dots.android.newsstand.instrumentation;

/**
 * Enum to define the possible status' of an application event.
 */
enum EventStatus {

  /**
   * A name moves one way only, COLD then RUNNING_COLD then WARM, and never goes back.
   */
  COLD,
  RUNNING_COLD,
  WARM
}
